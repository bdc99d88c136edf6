// Stand-in for androidx.compose.foundation.layout.ColumnKt/RowKt (Jetpack Compose foundation) under
// the invented name d0.ColumnLayoutHelper: measurePolicy = columnMeasurePolicy, rowMeasurePolicy.
package d0;

import androidx.compose.runtime.Composer;

public final class ColumnLayoutHelper {
    private ColumnLayoutHelper() { }
    public static composestub.Policy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return v_2.a(arrangement, alignment, composer, changed); }
    public static composestub.Policy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return z0_2.a(arrangement, alignment, composer, changed); }
}
