// Stand-in for OkHttp's buffered ResponseBody under R8's name kn.n0_2 (type, length, buffer).
package kn;

public class n0_2 extends o0_2 {
    public final z_2 contentType;
    public final long contentLength;
    public final io.j_2 source;

    public n0_2(z_2 contentType, long contentLength, io.j_2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long h() {
        return contentLength;
    }

    @Override
    public z_2 t() {
        return contentType;
    }

    @Override
    public io.l_2 U() {
        return source;
    }
}
