// Stand-in for androidx.compose.material3 ButtonKt/IconButtonKt/DividerKt (Jetpack Compose) under
// R8's name v0.i4_2: b/j = Button/OutlinedButton, h/l = IconButton (onClick, modifier, enabled, ...,
// content, composer, flags), g = HorizontalDivider, n = SwitchDefaults.colors, c = Card (modifier, shape,
// colors, elevation, border, content, composer, flags, defaults), m = CardDefaults.cardColors.
package v0;

import composestub.Lowered;

public final class i4_2 {
    private i4_2() { }
    public static void b(Object... a) { Lowered.call("button", 0, 1, a); }
    public static void j(Object... a) { Lowered.call("button", 0, 1, a); }
    public static void h(Object... a) { Lowered.call("button", 0, 1, a); }
    public static void l(Object... a) { Lowered.call("button", 0, 1, a); }
    public static void g(Object... a) { Lowered.call("divider", -1, 0, a); }
    /** HorizontalDivider(modifier, thickness, color, composer, flags) as the address card calls it. */
    public static void d(Object... a) { Lowered.call("divider", -1, 0, a); }
    public static void c(Object... a) { Lowered.call("column", -1, 0, a); }
    public static androidx.compose.material3.CardColors m(Object... a) { return new androidx.compose.material3.CardColors(); }
    public static androidx.compose.material3.SwitchColors n(Object... a) { return new androidx.compose.material3.SwitchColors(); }
}
