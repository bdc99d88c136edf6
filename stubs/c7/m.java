// Stand-in for a QR scanning library's decode listener under R8's name c7.m: r(result, bitmap, hints,
// source) receives a decoded frame with its luminance source.
package c7;

import android.graphics.Bitmap;

import java.util.Map;

public interface m {
    void r(s6.a_2 result, Bitmap bitmap, Map hints, com.google.zxing.LuminanceSource source);
}
