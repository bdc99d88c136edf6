// Stand-in for the eID card SDK's state and digest helper (com.veltefen.idocr.device, a vendor SDK the tree holds
// only in part): digestHex is the SHA-256 digest of the bytes in lower-case hex.
package com.veltefen.idocr.device;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppState {
    private AppState() { }

    public static String digestHex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b & 0xFF));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
