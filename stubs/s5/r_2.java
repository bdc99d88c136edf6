// Stand-in for helpers R8 merged under the name s5.r_2: v(bitmap) = zxing's luminance source of the
// bitmap's pixels (a QR scanning library's).
package s5;

import android.graphics.Bitmap;

public final class r_2 {
    private r_2() {
    }

    public static com.google.zxing.LuminanceSource v(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new com.google.zxing.RGBLuminanceSource(width, height, pixels);
    }
}
