package app.wallet4

import androidx.compose.runtime.MutableState
import app.chat.model.GroupMember

/**
 * Kind 0: a member's row in the group list (MeetingContent; lowered item content: scope, index,
 * composer, changed): ChatComponents.SettingsRow of the member at the index ("me" for
 * [currentUserId]); an admin's tap on another member opens that member's actions ([memberActionState]).
 */
class MemberItemLambda(
    private val members: List<*>, private val currentUserId: String, private val isAdmin: Boolean,
    private val memberActionState: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val member = members[index as Int] as GroupMember
        val me = member.userID == currentUserId
        ChatComponents.SettingsRow(member, false, {}, {}, {}, { if (isAdmin && !me) memberActionState.value = member }, me)
        return Unit
    }
}
