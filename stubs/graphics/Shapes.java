// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (Jetpack Compose ui-graphics) under the
// invented name graphics.Shapes: rectangle = RectangleShape.
package graphics;

public final class Shapes {
    private Shapes() { }
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
}
