// Stand-in for RoundedCornerShapeKt.RoundedCornerShape(size.dp) (Jetpack Compose foundation) under the
// invented name shape.Alignment2DCompanion: fromDp(r) = the rounded shape of radius r dp.
package shape;

public final class Alignment2DCompanion {
    private Alignment2DCompanion() { }
    public static Alignment2D fromDp(int radius) { return new Alignment2D(radius); }
}
