// Stand-in for the eID card SDK's reply codec and argument checks (com.veltefen.idocr.device, a vendor SDK the
// tree holds only in part): a reply's hex passes as it is; a read's arguments are refused (-13002, the
// reader's "no request code" error) when one is empty, else accepted (0).
package com.veltefen.idocr.device;

import android.text.TextUtils;

public final class ResultCodec {
    private static final ResultCodec INSTANCE = new ResultCodec();

    private ResultCodec() { }

    public static ResultCodec getInstance() { return INSTANCE; }

    public String decode(String hex) { return hex == null ? "" : hex.toUpperCase(); }

    public int verifyEcCard(String idCarrier, String random, String sign, long expiredTime) {
        return TextUtils.isEmpty(idCarrier) || TextUtils.isEmpty(random) || TextUtils.isEmpty(sign) ? -13002 : 0;
    }

    public int verifyAppeid(String cardPayload, String requestCode, String sessionId, long expireTime) {
        return TextUtils.isEmpty(requestCode) || TextUtils.isEmpty(sessionId) ? -13002 : 0;
    }
}
