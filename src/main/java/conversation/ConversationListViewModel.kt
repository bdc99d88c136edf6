package conversation

import androidx.lifecycle.ViewModel
import app.chat.model.OpenIMManager
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.ConversationReq
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The conversation menu's actions (AssetActionsLambda's PageSetup): mute or unmute a conversation's notifications, delete it. */
class ConversationListViewModel(private val manager: OpenIMManager) : ViewModel() {
    /** [enabled] false mutes the conversation's notifications (its messages still arrive), true unmutes them; the list reloads. */
    suspend fun setConversationEnabled(conversation: ConversationInfo, enabled: Boolean) {
        val req = ConversationReq().apply { setRecvMsgOpt(if (enabled) 0 else 2) }
        val done = suspendCancellableCoroutine { cont ->
            OpenIMClient.getInstance().conversationManager.setConversation(object : OnBase<String> {
                override fun onError(code: Int, error: String?) { if (cont.isActive) cont.resume(false) }
                override fun onSuccess(data: String) { if (cont.isActive) cont.resume(true) }
            }, conversation.conversationID, req)
        }
        if (done) manager.refreshConversations()
    }

    /** Deletes the conversation with its messages (OpenIMManager drops it from the list). */
    suspend fun deleteConversation(conversation: ConversationInfo) {
        manager.deleteConversation(conversation.conversationID)
    }
}
