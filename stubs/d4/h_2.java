// Stand-in for androidx.core's HandlerCompat.Api28Impl under R8's name d4.h_2: b(looper) = an
// asynchronous Handler on the looper (Handler.createAsync).
package d4;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private h_2() {
    }

    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
