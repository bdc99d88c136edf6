// Stand-in for kotlin.io.CloseableKt (Kotlin stdlib) under the name R8 gave it. R8 merged it with
// a base class that the files extend (relay.events.MessageBase), so it can be extended.
package a6;

import java.io.Closeable;

public class f_2 {
    public f_2() {
    }

    /** closeFinally: closes the resource; a close failure is added to the pending one as suppressed. */
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
