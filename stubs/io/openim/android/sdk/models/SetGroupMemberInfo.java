// Stand-in for the OpenIM SDK's member update request (io.openim.android.sdk, not served): only
// the fields that are set (non-null) change.
package io.openim.android.sdk.models;

public class SetGroupMemberInfo {
    public String groupID;
    public String userID;
    public Integer roleLevel;
    public String nickname;
}
