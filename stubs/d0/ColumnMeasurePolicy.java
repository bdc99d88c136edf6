// Stand-in for androidx.compose.ui.layout.MeasurePolicy of a Column (Jetpack Compose) under the
// invented name d0.ColumnMeasurePolicy; the stand-in's policies (composestub.Policy) are one.
package d0;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy { }
