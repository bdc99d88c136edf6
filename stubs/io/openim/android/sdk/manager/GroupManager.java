// Stand-in for the OpenIM SDK's group manager (io.openim.android.sdk, not served): group calls on
// the in-process server, made as the logged-in user.
package io.openim.android.sdk.manager;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.SetGroupMemberInfo;
import java.util.List;
import stubserver.im.ImServer;

/**
 * Group calls go straight to the in-process ImServer as the logged-in user, with the result or the
 * ImException reported on the calling thread.
 */
public class GroupManager {
    private final OpenIMClient client;

    public GroupManager(OpenIMClient client) {
        this.client = client;
    }

    public void setOnGroupListener(OnGroupListener listener) {
        client.groupListener = listener;
    }

    public void getJoinedGroupList(OnBase<List<GroupInfo>> callback) {
        OpenIMClient.call(callback, () -> ImServer.get().joinedGroups(client.requireUser()));
    }

    public void getGroupsInfo(OnBase<List<GroupInfo>> callback, List<String> groupIDs) {
        OpenIMClient.call(callback, () -> {
            client.requireUser();
            return ImServer.get().groupsInfo(groupIDs);
        });
    }

    /** filter is accepted and not used: every member is listed. */
    public void getGroupMemberList(OnBase<List<GroupMembersInfo>> callback, String groupID, int filter, int offset, int count) {
        OpenIMClient.call(callback, () -> ImServer.get().members(client.requireUser(), groupID, offset, count));
    }

    public void inviteUserToGroup(OnBase<String> callback, String groupID, String reason, List<String> userIDs) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().invite(client.requireUser(), groupID, userIDs);
            return "";
        });
    }

    public void quitGroup(OnBase<String> callback, String groupID) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().quit(client.requireUser(), groupID);
            return "";
        });
    }

    public void dismissGroup(OnBase<String> callback, String groupID) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().dismiss(client.requireUser(), groupID);
            return "";
        });
    }

    /**
     * reason is dropped here and in inviteUserToGroup; the SDK sends it with the request.
     */
    public void kickGroupMember(OnBase<String> callback, String groupID, List<String> userIDs, String reason) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().kick(client.requireUser(), groupID, userIDs);
            return "";
        });
    }

    /** Mutes for the given seconds; 0 lifts the mute. */
    public void changeGroupMemberMute(OnBase<String> callback, String groupID, String userID, long seconds) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().mute(client.requireUser(), groupID, userID, seconds);
            return "";
        });
    }

    /**
     * Only roleLevel is applied; nickname is ignored, unlike the SDK, which updates it too.
     */
    public void setGroupMemberInfo(SetGroupMemberInfo info, OnBase<String> callback) {
        OpenIMClient.call(callback, () -> {
            if (info.roleLevel != null) ImServer.get().setRole(client.requireUser(), info.groupID, info.userID, info.roleLevel);
            return "";
        });
    }

    public void setGroupInfo(GroupInfo info, OnBase<String> callback) {
        OpenIMClient.call(callback, () -> {
            ImServer.get().setInfo(client.requireUser(), info);
            return "";
        });
    }
}
