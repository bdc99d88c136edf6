// Stand-in for the eID card SDK's reader log (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): its levels are android.util.Log's; lines and exceptions go to android.util.Log.
package com.veltefen.idocr.device;

import android.util.Log;

public final class Logger2 {
    public static final int DEBUG_TAG = Log.DEBUG;
    public static final int TAG = Log.VERBOSE;
    public static final int TAG_INFO = Log.INFO;
    public static final int TAG_WARN = Log.WARN;

    private Logger2() { }

    public static void log(String message, int level) { Log.println(level, "eIDReader", String.valueOf(message)); }

    public static void log(Throwable e) { Log.e("eIDReader", String.valueOf(e.getMessage()), e); }
}
