// Stand-in for the OpenIM SDK's conversation manager (io.openim.android.sdk, not served): the
// logged-in user's conversations on the in-process server.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.ConversationReq;
import java.util.List;
import stubserver.im.ImServer;

/**
 * Each call runs at once on the in-process ImServer as the logged-in user and reports on the
 * calling thread; nothing goes over a network, unlike the SDK.
 */
public class ConversationManager {
    private final OpenIMClient client;

    public ConversationManager(OpenIMClient client) {
        this.client = client;
    }

    public void setOnConversationListener(OnConversationListener listener) {
        client.conversationListener = listener;
    }

    public void getAllConversationList(OnBase<List<ConversationInfo>> callback) {
        OpenIMClient.call(callback, () -> ImServer.get().conversations(client.requireUser()));
    }

    public void setConversation(OnBase<String> callback, String conversationID, ConversationReq req) {
        OpenIMClient.call(callback, () -> {
            if (req.isPinned != null) ImServer.get().setPinned(client.requireUser(), conversationID, req.isPinned);
            if (req.recvMsgOpt != null) ImServer.get().setRecvMsgOpt(client.requireUser(), conversationID, req.recvMsgOpt);
            return "";
        });
    }

    public void markConversationMessageAsRead(OnBase<String> callback, String conversationID) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().markRead(client.requireUser(), conversationID);
            return "";
        });
    }

    public void deleteConversationAndDeleteAllMsg(OnBase<String> callback, String conversationID) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().deleteConversation(client.requireUser(), conversationID);
            return "";
        });
    }
}
