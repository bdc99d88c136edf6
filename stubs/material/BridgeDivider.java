// Stand-in for androidx.compose.material3.ProgressIndicatorKt (Jetpack Compose material3) under the
// invented name material.BridgeDivider: a / render(modifier, color, strokeWidth, trackColor,
// strokeCap, composer, flags...) = CircularProgressIndicator.
package material;

public final class BridgeDivider {
    private BridgeDivider() { }
    public static void a(Object... a) { v0.d4_2.a(a); }
    public static void render(Object... a) { v0.d4_2.a(a); }
}
