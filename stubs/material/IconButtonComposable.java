// Stand-in for androidx.compose.material3.IconKt (Jetpack Compose material3) under the invented
// name material.IconButtonComposable: render / iconButton / b(icon, description, modifier, tint, composer, flags, mask) = Icon.
package material;

/**
 * render, iconButton and b each pass their seven arguments unchanged to v0.i2_2.b, so the three
 * names are interchangeable.
 */
public final class IconButtonComposable {
    private IconButtonComposable() { }
    public static void render(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        v0.i2_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
    public static void iconButton(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        v0.i2_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
    public static void b(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        v0.i2_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
