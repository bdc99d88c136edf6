/*
 * Wraps a body so that reads go through an ErrorCapturingSource given this object, while length,
 * content type and close go straight to the delegate.
 */
package app.im;

import java.io.IOException;

public final class ExceptionCatchingResponseBody extends kn.o0_2 {

    public final kn.o0_2 delegate;

    public final io.d0_2 source;

    public IOException thrownException;

    public ExceptionCatchingResponseBody(kn.o0_2 responseBody) {
        this.delegate = responseBody;
        // Built once, so the delegate's U() is called only here and every U() on this object
        // returns the same source.
        ErrorCapturingSource errorCapturingSource = new ErrorCapturingSource(this, responseBody.U());
        this.source = new io.d0_2(errorCapturingSource);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long h() {
        return this.delegate.h();
    }

    @Override
    public final kn.z_2 t() {
        return this.delegate.t();
    }

    @Override
    public final io.l_2 U() {
        return this.source;
    }
}
