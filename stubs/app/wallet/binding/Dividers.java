// Stand-in for material3's HorizontalDivider (Jetpack Compose) under the invented name
// app.wallet.binding.Dividers: horizontal(modifier, color, composer, flags, defaults).
package app.wallet.binding;

public final class Dividers {
    private Dividers() { }
    public static void horizontal(Object... a) { v0.i4_2.g(a); }
}
