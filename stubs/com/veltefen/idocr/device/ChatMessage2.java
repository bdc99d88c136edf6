// Stand-in for the eID card SDK's id store (com.veltefen.idocr.device, a vendor SDK the tree holds only in part):
// the device id the SDK stored on an earlier run (app preferences "eid_device", key "stored_id"), or null.
package com.veltefen.idocr.device;

import android.content.Context;

public final class ChatMessage2 {
    private ChatMessage2() { }

    public static String getStoredId() {
        Context context = AgentChat.context;
        return context == null ? null : context.getSharedPreferences("eid_device", Context.MODE_PRIVATE).getString("stored_id", null);
    }
}
