// Stand-in for the eID card SDK's reply parser (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): a decrypted reply's bytes as a CardResult of their text.
package com.veltefen.idocr.device;

import java.nio.charset.StandardCharsets;

public class ResponseDecoder {
    public CardResult decode(byte[] reply) { return new CardResult(new String(reply, StandardCharsets.UTF_8).trim()); }
}
