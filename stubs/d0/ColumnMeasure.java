// Stand-in for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose foundation) under the
// invented name d0.ColumnMeasure: columnMeasurePolicy(arrangement, alignment, composer, changed).
package d0;

import androidx.compose.runtime.Composer;

public final class ColumnMeasure {
    private ColumnMeasure() { }
    public static composestub.Policy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return v_2.a(arrangement, alignment, composer, changed); }
}
