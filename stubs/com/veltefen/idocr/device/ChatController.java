// Stand-in for the eID card SDK's logger (com.veltefen.idocr.device, a vendor SDK the tree holds only in part):
// lines go to android.util.Log at the given level.
package com.veltefen.idocr.device;

import android.util.Log;

public final class ChatController {
    public static int logLevel = Log.DEBUG;

    private ChatController() { }

    public static void log(String message, int level) { Log.println(level, "eID", message); }

    public static void logException(Exception e) { Log.e("eID", String.valueOf(e.getMessage()), e); }
}
