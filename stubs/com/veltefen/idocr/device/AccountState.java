// Stand-in for the eID card SDK's text helpers (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): the padding that fills a device id up to 17 characters, and decrypted bytes as text.
package com.veltefen.idocr.device;

import java.nio.charset.StandardCharsets;

public final class AccountState {
    private AccountState() { }

    public static String padding(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append('0');
        return sb.toString();
    }

    public static String toText(byte[] bytes) { return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8); }
}
