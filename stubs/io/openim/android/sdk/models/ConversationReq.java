// Stand-in for the OpenIM SDK's conversation settings request (io.openim.android.sdk, not served):
// only the settings that are set (non-null) change.
package io.openim.android.sdk.models;

public class ConversationReq {
    public Boolean isPinned;

    public void setPinned(Boolean pinned) {
        this.isPinned = pinned;
    }
}
