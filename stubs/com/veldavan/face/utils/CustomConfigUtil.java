// Stand-in for the face/eID reader SDK's custom UI configuration (com.veldavan.face, not served): the
// configured screens' JSON (nfcConfig, docConfig, as the SDK's configuration call sets them) and the
// images a screen shows: the configured Base64 image, else the image file at the configured path, else
// the bundled resource the caller names.
package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import com.alibaba.fastjson.JSONObject;

public class CustomConfigUtil {
    public static JSONObject nfcConfig;
    public static JSONObject docConfig;

    public static Drawable getCustomDrawable(int resId, String base64, String path) {
        Bitmap bitmap = getCustomUIBitmap(base64, path);
        if (bitmap != null) return new BitmapDrawable(ResourceUtil.context().getResources(), bitmap);
        return resId == 0 ? null : ResourceUtil.context().getDrawable(resId);
    }

    public static Drawable getCustomDrawable(String base64, String path) {
        return getCustomDrawable(0, base64, path);
    }

    public static Bitmap getCustomUIBitmap(String base64, String path) {
        if (base64 != null && !base64.isEmpty()) {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return path != null && !path.isEmpty() ? BitmapFactory.decodeFile(path) : null;
    }

    /** A dialog's configured look; the defaults where nothing is configured. */
    public static class DialogConfig {
    }
}
