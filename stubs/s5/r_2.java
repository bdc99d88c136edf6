// Stand-in for helpers R8 merged under the name s5.r_2: v(bitmap) = zxing's luminance source of the
// bitmap's pixels (a QR scanning library's); g(entry, holder, content, composer, changed) = navigation-compose's
// NavBackStackEntry.LocalOwnersProvider, which runs the content; j(holder, content, composer, changed) = SaveableStateProvider, which runs it too (as the stand-in's NavHost does: it keeps no
// saved state in the holder); x() = a material-icons getter (the wind card's title icon; no line names which
// icon, so a placeholder vector under the name Filled.Air).
package s5;

import android.graphics.Bitmap;

public final class r_2 {
    private r_2() {
    }

    /** SaveableStateHolder.SaveableStateProvider(content): runs the content (the stand-in keeps no saved state). */
    public static void j(i1.d_2 holder, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composestub.Lowered.content(composer, content, null);
    }

    public static void g(androidx.navigation.NavBackStackEntry entry, i1.d_2 holder, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composestub.Lowered.content(composer, content, null);
    }

    public static y1.e_2 x() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Air");
    }

    public static com.google.zxing.LuminanceSource v(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new com.google.zxing.RGBLuminanceSource(width, height, pixels);
    }
}
