// Stand-in for androidx.compose.foundation.layout.RowKt (Jetpack Compose foundation) under the
// invented name app.layout.BoxDefaults: rowMeasurePolicy(arrangement, alignment, composer, flags).
package app.layout;

public final class BoxDefaults {
    private BoxDefaults() { }
    public static composestub.Policy rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return d0.z0_2.a(arrangement, alignment, composer, changed);
    }
}
