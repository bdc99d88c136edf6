package app.chat2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the task a chat message points at: launchTask makes the message's target the current task.
 */
class MessageViewModel : ViewModel() {

    private val _activeTaskId = MutableStateFlow<String?>(null)
    val activeTaskId: StateFlow<String?> = _activeTaskId

    suspend fun launchTask(targetId: String) {
        _activeTaskId.value = targetId
    }
}
