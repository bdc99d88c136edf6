// Stand-in for OkHttp's stripped ResponseBody (type and length kept, no content) under R8's name mn.a_2.
package mn;

public class a_2 extends kn.o0_2 {
    public final kn.z_2 contentType;
    public final long contentLength;

    public a_2(kn.z_2 contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public long h() {
        return contentLength;
    }

    @Override
    public kn.z_2 t() {
        return contentType;
    }

    @Override
    public io.l_2 U() {
        throw new IllegalStateException("Unreadable ResponseBody! These Response objects have bodies that are stripped by the network layer.");
    }

    @Override
    public void close() {
    }
}
