// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (Jetpack Compose foundation) under
// the invented name shape.Alignment2D: a shape with four equal rounded corners (dp).
package shape;

public class Alignment2D extends androidx.compose.foundation.shape.RoundedCornerShape {
    public Alignment2D(float radius) { super(radius, radius, radius, radius); }
}
