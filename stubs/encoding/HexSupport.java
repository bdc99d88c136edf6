// Stand-in for BouncyCastle's Hex (its shared HexEncoder) under the invented name encoding.HexSupport:
// encoder's table is the encoding table, the lower-case hex digits by nibble value.
package encoding;

import app.json.codec.Cause;

public final class HexSupport {
    public static final Cause encoder = new Cause(new byte[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'});

    private HexSupport() {
    }
}
