// Stand-in for Okio's ByteString.encodeUtf8 under the invented name the files use.
package n9;

public final class BytesFactory {
    private BytesFactory() {
    }

    public static io.Bytes fromString(String text) {
        return new io.Bytes(okio.ByteString.encodeUtf8(text));
    }
}
