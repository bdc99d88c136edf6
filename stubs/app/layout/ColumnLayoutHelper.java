// Stand-in for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose foundation) under the
// invented name app.layout.ColumnLayoutHelper: columnMeasurePolicy(arrangement, alignment, composer, changed).
package app.layout;

public final class ColumnLayoutHelper {
    private ColumnLayoutHelper() { }
    public static composestub.Policy columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return d0.v_2.a(arrangement, alignment, composer, changed);
    }
}
