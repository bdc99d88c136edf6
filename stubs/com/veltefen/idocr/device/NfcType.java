// Stand-in for the eID card SDK's NFC technologies (com.veltefen.idocr.device, a vendor SDK the tree holds only
// in part).
package com.veltefen.idocr.device;

public final class NfcType {
    public static final int NFC_ISO_DEP = 1;

    private NfcType() { }
}
