package app.wallet4

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import app.chat.model.GroupInfo

/**
 * Two sections of the group list (MeetingContent; lowered item content). Kind 0, the group's info:
 * its card (GroupInfoComponents.GroupInfoCard, the group of [groupState]); for an admin, Edit opens
 * the info editor ([editState] true) and the announcement's opens its own ([announcementState] true).
 * Kind 1, the actions: an admin's Invite opens the invite ([editState] true).
 */
class WithdrawScreenLambda private constructor(
    private val kind: Int, private val isAdmin: Boolean, private val groupState: MutableState<Any?>,
    private val editState: MutableState<Any?>, private val announcementState: MutableState<Any?>?,
) : (Any?, Any?, Any?) -> Any? {
    constructor(isAdmin: Boolean, groupState: MutableState<Any?>, infoState: MutableState<Any?>, announcementState: MutableState<Any?>) :
        this(0, isAdmin, groupState, infoState, announcementState)

    @Suppress("UNUSED_PARAMETER")
    constructor(isAdmin: Boolean, context: Context, actionState: MutableState<Any?>, groupState: MutableState<Any?>) :
        this(1, isAdmin, groupState, actionState, null)

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            GroupInfoComponents.GroupInfoCard(groupState.value as GroupInfo?, isAdmin, { editState.value = true }, { announcementState?.value = true })
        } else if (isAdmin) {
            TextButton(onClick = { editState.value = true }) { Text(stringResource(R.string.group_invite_member)) }
        }
        return Unit
    }
}
