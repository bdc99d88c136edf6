// Stand-in for the OpenIM SDK's group model (io.openim.android.sdk, not served). As a setGroupInfo
// request, only the fields that are set (non-null) change.
package io.openim.android.sdk.models;

public class GroupInfo {
    public String groupID;
    public String groupName;
    public String notification;
    public String introduction;
    public String faceURL;
    public String ownerUserID;
    public Integer groupType = 2;
    public Integer memberCount = 0;
    public Long createTime = 0L;
    public Integer status = 0;
}
