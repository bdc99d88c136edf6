// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (Jetpack Compose ui-graphics) under the
// invented name app.graphics.GraphicsShapes: defaultShape = RectangleShape.
package app.graphics;

public final class GraphicsShapes {
    private GraphicsShapes() { }
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
}
