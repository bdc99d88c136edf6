package app.wallet4

import androidx.compose.runtime.MutableState
import app.chat.model.GroupMember

/**
 * A group member's row tapped (TokenListItemLambda variant 0): the member's id goes into the
 * selected ids, or out again; only where the row allows it ([allowed]) and not for the user
 * [userId] himself.
 */
class TokenSelectAction(
    private val allowed: Boolean,
    private val member: GroupMember,
    private val userId: String,
    private val selected: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (!allowed || member.userID == userId) return
        val ids = (selected.value as? Set<*>).orEmpty()
        selected.value = if (member.userID in ids) ids - member.userID else ids + member.userID
    }
}
