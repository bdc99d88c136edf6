// Stand-in for the OpenIM SDK's history page (io.openim.android.sdk, not served): messages oldest
// first and whether older ones remain.
package io.openim.android.sdk.models;

import java.util.List;

public class AdvancedMessage {
    public List<Message> messageList;
    public boolean isEnd;

    public List<Message> getMessageList() {
        return messageList;
    }
}
