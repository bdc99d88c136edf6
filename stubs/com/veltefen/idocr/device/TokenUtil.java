// Stand-in for the eID card SDK's upload token (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): the SHA-256 hex of the terminal id, the token type and the hour it is made in.
package com.veltefen.idocr.device;

public final class TokenUtil {
    public static final String TOKEN_TYPE = "monitor";

    private TokenUtil() { }

    public static String createToken(String terminalId, String type) {
        return AppState.digestHex((terminalId + ":" + type + ":" + System.currentTimeMillis() / 3_600_000L).getBytes());
    }
}
