// Stand-in for OkHttp's ResponseBody under the invented name the files use: a response's body, its bytes
// (none once closed).
package app.net;

import java.io.Closeable;

public class SolBalance implements Closeable {
    private byte[] bytes;

    public SolBalance(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }

    @Override
    public void close() {
        bytes = new byte[0];
    }
}
