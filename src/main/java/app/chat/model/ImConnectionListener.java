/*
 * Receives the IM SDK's connection, conversation and joined-group callbacks and mirrors them into
 * OpenIMManager's shared state. Connection events update connectionState and the loggedIn flag.
 * Conversation events merge into conversationsState and then emit each affected conversation ID on
 * _conversationEvents. Unread totals go straight to unreadCountState. The listener holds no state
 * of its own, so every callback writes only to the manager.
 */
package app.chat.model;

import android.util.Log;

import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;

import java.util.Iterator;
import java.util.List;

public final class ImConnectionListener implements OnConnListener, OnConversationListener, OnGroupListener {
    public final OpenIMManager this$0;

    public ImConnectionListener(OpenIMManager openIMManager) {
        this.this$0 = openIMManager;
    }

    @Override
    public void onConnectFailed(int i, String str) {
        Log.e("OpenIMManager", "SDK connect failed: " + i + " " + str);
        // A failed connect reports DISCONNECTED but leaves loggedIn as it was.
        ConnectionState connectionState = ConnectionState.DISCONNECTED;
        this.this$0.connectionState.setValue(connectionState);
    }

    @Override
    public void onConnectSuccess() {
        // loggedIn becomes true only on this callback, and it is set before CONNECTED is
        // published.
        this.this$0.loggedIn = true;
        ConnectionState connectionState = ConnectionState.CONNECTED;
        this.this$0.connectionState.setValue(connectionState);
    }

    @Override
    public void onConnecting() {
        ConnectionState connectionState = ConnectionState.CONNECTING;
        this.this$0.connectionState.setValue(connectionState);
    }

    @Override
    public void onConversationChanged(List list) {
        // The merged list is published first and the per-conversation events come after, so
        // handlers see the updated list. A null list still goes through the merge, and only the
        // event loop is skipped.
        this.this$0.conversationsState.setValue(OpenIMManager.mergeConversations(this.this$0, list));
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.this$0._conversationEvents.tryEmit(((ConversationInfo) it.next()).getConversationID());
            }
        }
    }

    @Override
    public void onJoinedGroupAdded(GroupInfo info) {
        // A group the user was added to (made with them, an invite): its ID on _joinedGroupEvents, on which the
        // Social tab reloads its groups.
        this.this$0._joinedGroupEvents.tryEmit(info.groupID);
    }

    @Override
    public void onKickedOffline() {
        // Kicks and token expiry both clear loggedIn, but they publish different states so
        // observers can tell the two causes apart.
        this.this$0.loggedIn = false;
        ConnectionState connectionState = ConnectionState.KICKED;
        this.this$0.connectionState.setValue(connectionState);
    }

    @Override
    public void onNewConversation(List list) {
        // New conversations go through the same merge and per-ID emission as changed ones.
        this.this$0.conversationsState.setValue(OpenIMManager.mergeConversations(this.this$0, list));
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                this.this$0._conversationEvents.tryEmit(((ConversationInfo) it.next()).getConversationID());
            }
        }
    }

    @Override
    public void onTotalUnreadMessageCountChanged(int i) {
        // The SDK's total is stored as given, with no clamping or accumulation.
        this.this$0.unreadCountState.setValue(i);
    }

    @Override
    public void onUserTokenExpired() {
        this.this$0.loggedIn = false;
        ConnectionState connectionState = ConnectionState.TOKEN_EXPIRED;
        this.this$0.connectionState.setValue(connectionState);
    }
}
