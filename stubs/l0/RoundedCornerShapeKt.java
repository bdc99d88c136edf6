// Stand-in for Compose foundation's RoundedCornerShapeKt (Jetpack Compose) under R8's package l0:
// b(size) = RoundedCornerShape(size.dp).
package l0;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() { }
    public static RoundedCornerShape b(float size) { return new RoundedCornerShape(size); }
}
