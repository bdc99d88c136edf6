// Stand-in for the OpenIM SDK's group member model (io.openim.android.sdk, not served); roleLevel
// 100 = owner, 60 = admin, 1 = member (the app's own setMemberRole writes 2 for admin).
package io.openim.android.sdk.models;

public class GroupMembersInfo {
    public String groupID;
    public String userID;
    public String nickname;
    public String faceURL;
    public int roleLevel;
    public long joinTime;
    /** Milliseconds since the epoch until which the member may not send; 0 = not muted. */
    public long muteEndTime;
}
