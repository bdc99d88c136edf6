// Stand-in for Okio's checkOffsetAndCount (okio -Util) under the invented name app.threads.IoUtils: throws
// ArrayIndexOutOfBoundsException when offset and count do not fit in size; OkHttp's closeQuietly (a close whose
// failure is ignored).
package app.threads;

public final class IoUtils {
    private IoUtils() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
