// Stand-in for the OpenIM SDK's conversation settings request (io.openim.android.sdk, not served):
// only the settings that are set (non-null) change.
package io.openim.android.sdk.models;

public class ConversationReq {
    public Boolean isPinned;
    public Integer recvMsgOpt;

    public void setPinned(Boolean pinned) {
        this.isPinned = pinned;
    }

    /** 0 receives and notifies, 1 receives nothing, 2 receives without notifying. */
    public void setRecvMsgOpt(Integer recvMsgOpt) {
        this.recvMsgOpt = recvMsgOpt;
    }
}
