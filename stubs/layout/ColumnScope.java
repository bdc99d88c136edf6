// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose) under the invented
// name layout.ColumnScope.
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    /** R8's static form of the scope's Modifier.weight on a plain Modifier (fill true). */
    static l1.o_2 weight(androidx.compose.foundation.layout.ColumnScope scope, float weight) {
        return scope.weight(l1.o_2.a, weight, true);
    }
}
