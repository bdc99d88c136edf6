// Stand-in for androidx.compose.material3.IconKt (Jetpack Compose) under R8's name v0.i2_2:
// b(imageVector, contentDescription, modifier, tint, composer, changed, default) = Icon.
package v0;

import androidx.compose.runtime.Composer;

public final class i2_2 {
    private i2_2() { }
    public static void b(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, Composer composer, int changed, int defaults) {
        composestub.Lowered.image(composer, contentDescription != null ? contentDescription : (icon != null ? icon.getName() : null), modifier);
    }
}
