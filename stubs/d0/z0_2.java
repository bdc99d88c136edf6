// Stand-in for androidx.compose.foundation.layout.RowKt (Jetpack Compose) under R8's name d0.z0_2:
// a(arrangement, alignment, composer, changed) = rowMeasurePolicy.
package d0;

public final class z0_2 {
    private z0_2() { }
    public static composestub.Policy a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return composestub.Policy.ROW; }
}
