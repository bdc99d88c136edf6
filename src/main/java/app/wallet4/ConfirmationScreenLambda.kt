package app.wallet4

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import app.chat.model.GroupInfo

/**
 * Two sections of the group list (MeetingContent; lowered item content). Kind 0, the announcement:
 * the group's (of [first]) announcement card, which an admin ([flag]) edits ([second] true). Kind 1,
 * leave or dismiss: a member who may leave ([flag]) gets Leave, which asks first ([first] true), the
 * owner Dismiss ([second] true).
 */
class ConfirmationScreenLambda(
    private val flag: Boolean, private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            InfoCardComposable.groupAnnouncementCard((first.value as GroupInfo?)?.notification ?: "", flag) { second.value = true }
        } else {
            val state = if (flag) first else second
            TextButton(onClick = { state.value = true }) { Text(stringResource(if (flag) R.string.group_leave else R.string.group_dismiss)) }
        }
        return Unit
    }
}
