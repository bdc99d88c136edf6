// Stand-in for Jetpack Compose's Modifier.border (foundation) and sp (ui-unit) under the invented
// name app.modifiers.BorderModifierKt: border(modifier, width, color, shape), sp(n).
package app.modifiers;

public final class BorderModifierKt {
    private BorderModifierKt() { }
    public static l1.o_2 border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return wn.g_2.a(modifier, width, color, shape);
    }
    public static long sp(int value) { return wn.g_2.s(value); }
}
