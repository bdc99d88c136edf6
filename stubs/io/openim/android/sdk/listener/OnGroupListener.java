// Stand-in for the OpenIM SDK's group listener (io.openim.android.sdk, not served): the groups the
// logged-in user joins. As the SDK's, its callbacks are default methods; the stand-in calls this one.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.GroupInfo;

public interface OnGroupListener {
    /** The user was added to a group (made with them as a member, invited, admitted). */
    default void onJoinedGroupAdded(GroupInfo info) {}
}
