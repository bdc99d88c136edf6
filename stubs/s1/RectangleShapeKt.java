// Stand-in for Compose ui's RectangleShapeKt (Jetpack Compose) under R8's package s1: a = RectangleShape.
package s1;

public final class RectangleShapeKt {
    private RectangleShapeKt() { }
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
}
