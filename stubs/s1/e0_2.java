// Stand-in for androidx.compose.ui.graphics.RadialGradient (Jetpack Compose ui-graphics) under R8's
// name s1.e0_2: a brush of colors around a center (packed offset) with a radius.
package s1;

public final class e0_2 extends androidx.compose.ui.graphics.Brush {
    public final java.util.List colors;
    public final long center;
    public final float radius;

    public e0_2(java.util.List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
