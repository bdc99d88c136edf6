// Stand-in for OkHttp's RequestBody (the byte-array body toRequestBody builds) under the invented name
// http.ChainInfo: a kn.i0_2 of the given media type, length and bytes.
package http;

public class ChainInfo extends kn.i0_2 {
    private final AppScope mediaType;
    private final int length;
    private final byte[] bytes;

    public ChainInfo(AppScope mediaType, int length, byte[] bytes) {
        this.mediaType = mediaType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public kn.z_2 b() {
        return mediaType;
    }

    @Override
    public long a() {
        return length;
    }

    @Override
    public void d(io.j_2 sink) {
        sink.real.write(bytes, 0, length);
    }
}
