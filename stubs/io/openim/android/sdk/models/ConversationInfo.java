// Stand-in for the OpenIM SDK's conversation model (io.openim.android.sdk, not served): one chat of
// the logged-in user with a user (conversationType 1) or a group (3).
package io.openim.android.sdk.models;

/**
 * A plain holder; copy() is shallow, so a copy shares latestMsg with its source.
 */
public class ConversationInfo {
    public String conversationID;
    public int conversationType;
    public String userID;
    public String groupID;
    public String showName;
    public String faceURL;
    public int unreadCount;
    public Message latestMsg;
    public long latestMsgSendTime;
    public boolean isPinned;
    public int recvMsgOpt;
    public String draftText;

    public String getConversationID() {
        return conversationID;
    }

    public long getLatestMsgSendTime() {
        return latestMsgSendTime;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public ConversationInfo copy() {
        ConversationInfo c = new ConversationInfo();
        c.conversationID = conversationID;
        c.conversationType = conversationType;
        c.userID = userID;
        c.groupID = groupID;
        c.showName = showName;
        c.faceURL = faceURL;
        c.unreadCount = unreadCount;
        c.latestMsg = latestMsg;
        c.latestMsgSendTime = latestMsgSendTime;
        c.isPinned = isPinned;
        c.recvMsgOpt = recvMsgOpt;
        c.draftText = draftText;
        return c;
    }
}
