/*
 * Each call launches a ChatSyncCoroutine in the given scope with the captured message type, ids,
 * text, path, pager and shared message and error states. The launched Job is returned wrapped in a
 * DisposableJob.
 */
package app.wallet4

import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import app.ui.ChatSyncCoroutine
import app.ui.tasks.MessagePager
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatLauncher(
    private val scope: CoroutineScope,
    private val repository: OpenIMManager,
    private val type: Int,
    private val sendId: String,
    private val text: String,
    private val sender: MessagePager,
    private val path: String,
    private val messages: MutableState<List<Message>>,
    private val errors: MutableState<Pair<Int, String?>?>
) : (Any) -> DisposableJob {
    /**
     * The argument is ignored, and every call launches a new coroutine, so calls made before an
     * earlier sync ends run concurrently.
     */
    override fun invoke(p1: Any): DisposableJob {
        val job = scope.launch(block = ChatSyncCoroutine(type, null, sender, sendId, text, path, repository, messages, errors))
        return DisposableJob(job, 0)
    }
}
