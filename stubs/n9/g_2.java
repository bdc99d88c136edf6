// Stand-in for Okio's ByteString factory under R8's name n9.g_2: i(text) is ByteString.encodeUtf8,
// giving the io.m ByteString that bo.g_2 sends.
package n9;

public final class g_2 {
    private g_2() {
    }

    public static io.m i(String text) {
        return io.m.of(text);
    }
}
