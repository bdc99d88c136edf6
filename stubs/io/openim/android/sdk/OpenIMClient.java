// Stand-in for the OpenIM SDK's client (io.openim.android.sdk, not served). Each instance is one
// device: it keeps the logged-in user and the app's listeners and works on the in-process server
// stubserver.im.ImServer, which calls back the listeners of every device where a user is logged
// in. getInstance() is this process's device; setInstance lets a run act as a second device (two
// users in one process). Callbacks run on the calling thread.
package io.openim.android.sdk;

import android.app.Application;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.GroupManager;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.InitConfig;
import io.openim.android.sdk.models.Message;
import java.util.Collections;
import stubserver.im.ImServer;

public class OpenIMClient {
    private static OpenIMClient instance = new OpenIMClient();

    public static synchronized OpenIMClient getInstance() {
        return instance;
    }

    /** Makes the given device the one getInstance() returns. */
    public static synchronized void setInstance(OpenIMClient client) {
        instance = client;
    }

    public final MessageManager messageManager = new MessageManager(this);
    public final GroupManager groupManager = new GroupManager(this);
    public final ConversationManager conversationManager = new ConversationManager(this);

    InitConfig config;
    OnConnListener connListener;
    volatile String loginUserID;
    public volatile OnAdvanceMsgListener advancedMsgListener;
    public volatile OnConversationListener conversationListener;
    public volatile OnGroupListener groupListener;

    public boolean initSDK(Application application, InitConfig config, OnConnListener listener) {
        this.config = config;
        this.connListener = listener;
        return true;
    }

    public void login(OnBase<String> callback, String userID, String token) {
        if (config == null) {
            callback.onError(ImServer.ERR_NOT_LOGGED_IN, "sdk not initialized");
            return;
        }
        if (connListener != null) connListener.onConnecting();
        try {
            if (loginUserID != null) ImServer.get().logout(this, loginUserID);
            ImServer.get().login(this, userID, token);
        } catch (ImServer.ImException e) {
            loginUserID = null;
            if (connListener != null) {
                if (e.code == ImServer.ERR_TOKEN && e.getMessage().contains("expired")) connListener.onUserTokenExpired();
                else connListener.onConnectFailed(e.code, e.getMessage());
            }
            callback.onError(e.code, e.getMessage());
            return;
        }
        loginUserID = userID;
        if (connListener != null) connListener.onConnectSuccess();
        callback.onSuccess("");
    }

    public void logout(OnBase<String> callback) {
        String uid = loginUserID;
        if (uid != null) ImServer.get().logout(this, uid);
        loginUserID = null;
        callback.onSuccess("");
    }

    public String getLoginUserID() {
        return loginUserID;
    }

    /** The logged-in user, or ImException(ERR_NOT_LOGGED_IN). */
    public String requireUser() {
        String uid = loginUserID;
        if (uid == null) throw new ImServer.ImException(ImServer.ERR_NOT_LOGGED_IN, "not logged in");
        return uid;
    }

    /** Runs one call for a callback: its value to onSuccess, a refusal to onError. */
    public static <T> void call(OnBase<T> callback, java.util.function.Supplier<T> work) {
        T value;
        try {
            value = work.get();
        } catch (ImServer.ImException e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess(value);
    }

    /** Called by the server: a new message for this device's user. */
    public void pushMessage(Message message) {
        OnAdvanceMsgListener l = advancedMsgListener;
        if (l != null) l.onRecvNewMessage(message);
    }

    /** Called by the server: this device's user was added to a group. */
    public void pushJoinedGroup(GroupInfo info) {
        OnGroupListener l = groupListener;
        if (l != null) l.onJoinedGroupAdded(info);
    }

    /** Called by the server: one of this user's conversations is new or changed. */
    public void pushConversation(ConversationInfo info, boolean isNew, int totalUnread) {
        OnConversationListener l = conversationListener;
        if (l == null) return;
        if (isNew) l.onNewConversation(Collections.singletonList(info));
        else l.onConversationChanged(Collections.singletonList(info));
        l.onTotalUnreadMessageCountChanged(totalUnread);
    }
}
