// Stand-in for androidx.compose.material3.IconKt (Jetpack Compose material3) under the invented name
// v0.IconComposable: icon(imageVector, contentDescription, modifier, tint, composer, changed, default).
package v0;

public final class IconComposable {
    private IconComposable() { }
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        i2_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
