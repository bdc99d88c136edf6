/*
 * Runs one of four chat screen actions on a ChatViewModel, picked by caseIndex, as a function
 * object that can be passed wherever a () -> Unit callback is expected. Each action writes the
 * view model's state holders directly, and it cancels sendJob or loadJob where a running job would
 * conflict.
 */
package app.wallet4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model2.DownloadingState
import app.model2.IdleState
import com.probe.phone.R

class ChatCommand(private val viewModel: ChatViewModel, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val typingState = viewModel.typingState
                // Leaving typing mode also cancels any in-flight send, clears the draft and resets
                // the sending flag.
                if (typingState.value) {
                    viewModel.sendJob?.cancel()
                    typingState.value = false
                    viewModel.inputState.value = ""
                    viewModel.sendingState.value = false
                } else {
                    typingState.value = true
                }
            }
            1 -> {
                viewModel.sendJob?.cancel()
                viewModel.sendingState.value = false
                viewModel.inputState.value = ""
                // The stored history is cleared, and the visible list is replaced (not appended
                // to) by a single welcome message stamped with the current time.
                viewModel.settings.history.clear()
                viewModel.messageState.value = listOf(ChatMessageUi("welcome", viewModel.context.getString(R.string.chat_welcome), false, System.currentTimeMillis(), false))
            }
            2 -> {
                val loadJob = viewModel.loadJob
                // A new load starts only when there is no job or the last one has finished or been
                // cancelled, so two loads never run at once from here.
                if (loadJob == null || !loadJob.isActive) {
                    viewModel.loadJob = viewModel.viewModelScope.launch { LocalModelReset(viewModel, 2).run() }
                }
            }
            else -> {
                // Any index other than 0 to 2 cancels the load. The model state falls back to
                // IdleState, except during a download, which is left as it is.
                viewModel.loadJob?.cancel()
                val modelState = viewModel.modelManager._state
                if (modelState.value !is DownloadingState) {
                    modelState.value = IdleState
                }
            }
        }
    }
}
