// Stand-in for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose foundation) under the
// invented name app.layout.ColumnPolicies: columnMeasurePolicy(arrangement, alignment, composer, changed).
package app.layout;

public final class ColumnPolicies {
    private ColumnPolicies() { }
    public static composestub.Policy columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return d0.v_2.a(arrangement, alignment, composer, changed);
    }
}
