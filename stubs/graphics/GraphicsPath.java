// Stand-in for androidx.compose.ui.graphics.Path (Jetpack Compose ui-graphics) under the invented name
// graphics.GraphicsPath: the type of graphics.Path (what PathFactory.create() makes).
package graphics;

public interface GraphicsPath extends androidx.compose.ui.graphics.Path { }
