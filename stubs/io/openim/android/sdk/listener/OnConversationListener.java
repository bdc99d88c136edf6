// Stand-in for the OpenIM SDK's conversation listener (io.openim.android.sdk, not served): new and
// changed conversations of the logged-in user and the total of their unread counts.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.ConversationInfo;
import java.util.List;

public interface OnConversationListener {
    void onConversationChanged(List<ConversationInfo> list);

    void onNewConversation(List<ConversationInfo> list);

    void onTotalUnreadMessageCountChanged(int count);
}
