// Stand-in for the OpenIM SDK's incoming-message listener (io.openim.android.sdk, not served).
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

public interface OnAdvanceMsgListener {
    void onRecvNewMessage(Message message);
}
