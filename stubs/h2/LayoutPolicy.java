// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Jetpack Compose ui) under the invented name
// h2.LayoutPolicy; the stand-in's policies (composestub.Policy) are one.
package h2;

public interface LayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy { }
