// Stand-in for the OpenIM SDK's send callback (io.openim.android.sdk, not served): the sent
// message as the server stored it, or an error; upload progress in percent.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

public interface OnMsgSendCallback {
    void onError(int code, String error);

    void onProgress(long progress);

    void onSuccess(Message message);
}
