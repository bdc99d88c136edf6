// Stand-in for androidx.compose.material3.DividerKt (Jetpack Compose material3) under the invented
// name app.material.Dividers: FollowTraderStatus(modifier, thickness, color, composer, flags...) =
// HorizontalDivider.
package app.material;

public final class Dividers {
    private Dividers() { }
    public static void FollowTraderStatus(Object... a) { v0.i4_2.g(a); }
}
