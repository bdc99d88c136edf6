// Stand-in for the eID card SDK's device ids (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): the primary id is the device's serial, the secondary its Android id (read through AgentChat.context);
// either is null where the device gives none.
package com.veltefen.idocr.device;

import android.os.Build;
import android.provider.Settings;

public final class LoginState {
    private LoginState() { }

    @SuppressWarnings("deprecation")
    public static String getPrimaryId() { return Build.SERIAL; }

    public static String getSecondaryId() {
        return AgentChat.context == null ? null
            : Settings.Secure.getString(AgentChat.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
