package members

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** Kind 1: the group list's member header (app.wallet4.MeetingContent; lowered item content): "Members (n)", n the members of [membersState]. */
class MemberHeaderLambda(private val membersState: MutableState<Any?>, @Suppress("unused") private val groupState: MutableState<Any?>, @Suppress("unused") private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        Text(stringResource(R.string.group_member_list) + " (" + (membersState.value as List<*>).size + ")")
        return Unit
    }
}
