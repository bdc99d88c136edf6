// Stand-in for the eID card SDK's NFC reader (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part; a device): readCard opens the tag's ISO-DEP connection (android.nfc.tech.IsoDep) and answers 0, or
// -93001 when the tag has none; connection is the open one.
package com.veltefen.idocr.device;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

public final class NfcReaderManager {
    private static final NfcReaderManager INSTANCE = new NfcReaderManager();
    public static IsoDep connection;

    private NfcReaderManager() { }

    public static NfcReaderManager getInstance() { return INSTANCE; }

    public int readCard(int type, Tag tag) {
        IsoDep isoDep = tag == null || type != NfcType.NFC_ISO_DEP ? null : IsoDep.get(tag);
        if (isoDep == null) return -93001;
        try {
            isoDep.connect();
        } catch (java.io.IOException e) {
            return -93001;
        }
        connection = isoDep;
        return 0;
    }
}
