// Stand-in for the eID card SDK's parsed card reply (com.veltefen.idocr.device, a vendor SDK the tree holds only
// in part): the decrypted reply's text.
package com.veltefen.idocr.device;

public class CardResult {
    public final String text;

    public CardResult(String text) { this.text = text; }

    @Override
    public String toString() { return text; }
}
