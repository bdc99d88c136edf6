/*
 * Body that keeps only a content type and length: h() and t() return them, while U() throws
 * IllegalStateException, so its content can never be read.
 */
package app.im;

public final class ConvertedResponseBody extends kn.o0_2 {

    public final long contentLength;

    public final kn.z_2 contentType;

    public ConvertedResponseBody(kn.z_2 contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final long h() {
        return this.contentLength;
    }

    @Override
    public final kn.z_2 t() {
        return this.contentType;
    }

    @Override
    public final io.l_2 U() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
