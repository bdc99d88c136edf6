// Stand-in for material3's DividerKt (Jetpack Compose) under R8's package v0, lowered:
// g(modifier, thickness, color, composer, changed, default) = HorizontalDivider.
package v0;

public final class DividerKt {
    private DividerKt() { }
    public static void g(Object... a) { composestub.Lowered.call("divider", -1, 0, a); }
}
