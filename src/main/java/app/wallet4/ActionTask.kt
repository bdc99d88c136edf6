package app.wallet4

import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Smile pager's overview action (SwapScreenContent page 0, the conversation list's header button),
 * kind 4: reloads the conversation list from the IM SDK on [scope]. [onOpen] (conversation ID, group ID,
 * user ID, name, type) is the pager's open callback it was built with.
 */
class ActionTask(
    private val scope: CoroutineScope,
    private val repository: OpenIMManager,
    private val onOpen: kk.Callback,
    private val kind: Int,
) : kk.ClickAction {
    override fun invoke(): Any? {
        scope.launch { repository.refreshConversations() }
        return Unit
    }
}
