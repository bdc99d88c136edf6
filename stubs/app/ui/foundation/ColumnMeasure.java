// Stand-in for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose foundation) under the
// invented name app.ui.foundation.ColumnMeasure: measurePolicy(arrangement, alignment, composer, changed).
package app.ui.foundation;

public final class ColumnMeasure {
    private ColumnMeasure() { }
    public static composestub.Policy measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return d0.v_2.a(arrangement, alignment, composer, changed);
    }
}
