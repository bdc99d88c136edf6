// Stand-in for material3's IconKt (Jetpack Compose) under R8's package v0, lowered:
// b(icon, contentDescription, modifier, tint, composer, changed, default) = Icon, as v0.i2_2.b.
package v0;

public final class IconKt {
    private IconKt() { }
    public static void b(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        i2_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
