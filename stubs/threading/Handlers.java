// Stand-in for androidx.core's HandlerCompat under the invented name threading.Handlers: an async
// handler on a looper, handing on to Handler.createAsync.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    private Handlers() {
    }

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
