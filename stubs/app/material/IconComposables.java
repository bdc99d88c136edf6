// Stand-in for androidx.compose.material3.IconKt (Jetpack Compose material3) under the invented name
// app.material.IconComposables: IconButtonComposable(imageVector, contentDescription, modifier, tint,
// composer, changed, default) = Icon.
package app.material;

public final class IconComposables {
    private IconComposables() { }
    public static void IconButtonComposable(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        v0.i2_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
