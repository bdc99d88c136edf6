// Stand-in for androidx.compose.foundation.layout.ColumnKt (Jetpack Compose) under R8's name d0.v_2:
// a(arrangement, alignment, composer, changed) = columnMeasurePolicy.
package d0;

public final class v_2 {
    private v_2() { }
    public static composestub.Policy a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return composestub.Policy.COLUMN; }
}
