// Stand-in for the payload decoder of an event library under the invented name the files use:
// decode(bytes) reads the bytes, asText() gives them as UTF-8 text.
package codec;

public final class PayloadCodec {
    private final byte[] bytes;

    private PayloadCodec(byte[] bytes) {
        this.bytes = bytes;
    }

    public static PayloadCodec decode(byte[] data) {
        return new PayloadCodec(data);
    }

    public String asText() {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
