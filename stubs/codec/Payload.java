// Stand-in for an event's raw payload (the bytes an event library carries) under the invented name
// the files use: getData() gives the bytes.
package codec;

public final class Payload {
    private final byte[] data;

    public Payload(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
