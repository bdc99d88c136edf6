// Stand-in for OkHttp's internal closeQuietly under R8's name mn.c_2.
package mn;

import java.io.Closeable;

public final class c_2 {
    private c_2() {}

    /** closeQuietly: closes, ignoring all but runtime failures. */
    public static void b(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
