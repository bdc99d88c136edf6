// Stand-in for androidx.compose.foundation.layout.RowKt (Jetpack Compose foundation) under the
// invented name layout.RowMeasure: policy(arrangement, alignment, composer, changed) =
// rowMeasurePolicy.
package layout;

public final class RowMeasure {
    private RowMeasure() { }
    public static composestub.Policy policy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return d0.z0_2.a(arrangement, alignment, composer, changed);
    }
}
