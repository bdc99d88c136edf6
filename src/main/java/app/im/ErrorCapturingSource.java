/*
 * Wraps a data source so that an exception thrown by read is recorded before it reaches the
 * caller. In mode 0 an IOException is stored on the response body given at construction, where it
 * can be inspected later. Other exceptions are not stored. In mode 1 any exception is kept in
 * state. In both modes the original exception still propagates unchanged.
 */
package app.im;

import io.BufferedDataSource;
import io.DataBuffer;
import io.DataSource;
import io.DelegatingSource;

import java.io.IOException;

public final class ErrorCapturingSource extends DelegatingSource {
    // mode 1 only: the last exception thrown by read
    public Object state;
    // 0: report I/O errors to the response body held in state; 1: keep the last exception in state
    public final int mode;

    public ErrorCapturingSource(ExceptionCatchingResponseBody body, BufferedDataSource source) {
        super(source);
        this.mode = 0;
        this.state = body;
    }

    /**
     * In this mode state starts null and only holds an exception after a read has failed.
     */
    public ErrorCapturingSource(DataSource delegate) {
        super(delegate);
        this.mode = 1;
    }

    @Override // io.DelegatingSource
    public final long read(DataBuffer sink, long byteCount) {
        try {
            switch (this.mode) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (java.lang.Exception e) {
                        if (e instanceof IOException) {
                            ((ExceptionCatchingResponseBody) this.state).thrownException = (IOException) e;
                        }
                        // Recording comes first and the rethrow follows, so the reader still sees
                        // the failure.
                        throw e;
                    }
                default:
                    try {
                        return super.read(sink, byteCount);
                    } catch (java.lang.Exception e2) {
                        // Each failure overwrites the previous one, so only the most recent
                        // exception is kept.
                        this.state = e2;
                        throw e2;
                    }
            }
        } catch (Throwable th) {
            // Routing through rethrow lets IOException leave read unwrapped, even though read
            // declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type exists so that callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
