// Stand-in for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose foundation) under the
// invented name layout.ColumnMeasure: policy(arrangement, alignment, composer, changed) =
// columnMeasurePolicy.
package layout;

public final class ColumnMeasure {
    private ColumnMeasure() { }
    public static composestub.Policy policy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return d0.v_2.a(arrangement, alignment, composer, changed);
    }
}
