package groups

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat.model.JoinGroup
import app.chat.model.OpenIMManager

/**
 * A scanned or opened group link: applies to join the group (the invite code, when there is one,
 * goes as the reason) and shows the server's answer; a failure becomes the screen's error message.
 */
class JoinGroupCoroutine(
    private val joinRepository: OpenIMManager,
    private val action: JoinGroup,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
) {
    suspend fun invoke() {
        joinRepository.loadProfileDetails(action.groupId, action.inviteCode.orEmpty())
            .onSuccess { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            .onFailure { errorMessage.value = it.message }
    }
}
