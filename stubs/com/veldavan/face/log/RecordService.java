// Stand-in for the face/eID reader SDK's record service (com.veldavan.face, not served): the SDK sends its
// events and exceptions to its own server; here they go to the device log.
package com.veldavan.face.log;

import android.util.Log;
import java.util.Arrays;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("RecordService", "exception", throwable);
    }

    public void recordEvent(int level, String event, String... keysAndValues) {
        Log.i("RecordService", level + " " + event + " " + Arrays.toString(keysAndValues));
    }
}
