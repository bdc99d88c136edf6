package keys

import app.chat.model.GroupMember

/** Kind 11: a group member's row key in the group's list (app.wallet4.MeetingContent): the member's user ID. */
class KeyLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(member: Any?): Any? = (member as GroupMember).userID
}
