// Stand-in for the face/eID reader SDK's resource lookup (com.veldavan.face, not served): a bundled
// image's id by its name (mipmap first, then drawable; 0 when the app has none), in the running app.
package com.veldavan.face.utils;

import android.app.ActivityThread;
import android.content.Context;

public class ResourceUtil {
    static Context context() {
        return ActivityThread.currentApplication();
    }

    public static int getResourceID(String name) {
        Context context = context();
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
