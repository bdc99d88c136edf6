// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (Jetpack Compose) under R8's
// name d0.y_2; a = the scope object.
package d0;

public interface y_2 extends androidx.compose.foundation.layout.ColumnScope {
    y_2 a = composestub.AllScopes.INSTANCE;
}
