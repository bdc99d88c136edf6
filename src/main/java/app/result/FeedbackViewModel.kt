package app.result

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.callavia.phoneos.db.entity.FeedbackEntity

/** The feedback page: a title, a type and a description, kept and sent by [action]. */
class FeedbackViewModel(private val action: SuspendAction) : ViewModel() {

    private val _state = MutableStateFlow<FeedbackState>(EditingState)
    val state: MutableStateFlow<FeedbackState> = _state

    /** Sends the feedback; a blank title or description is refused before anything is kept. */
    fun submit(title: String, type: String, description: String, appVersion: String?, walletAddress: String = "", rpcEndpoint: String = "") {
        if (title.isBlank() || description.isBlank()) {
            _state.value = ErrorResult("请填写标题和描述 / Please enter a title and a description")
            return
        }
        if (_state.value === SubmittedState) return
        _state.value = SubmittedState
        val entity = FeedbackEntity(
            title = title.trim(), type = type, description = description.trim(),
            deviceModel = Build.MODEL ?: "", osVersion = Build.VERSION.RELEASE ?: "", appVersion = appVersion ?: "",
            walletAddress = walletAddress, rpcEndpoint = rpcEndpoint, timestamp = System.currentTimeMillis(),
        )
        viewModelScope.launch {
            _state.value = action.execute(entity).fold(
                onSuccess = { SentState },
                onFailure = { ErrorResult(it.message ?: "提交失败, 请稍后重试 / Submission failed") },
            )
        }
    }

    /** Back to editing after a result was shown. */
    fun reset() {
        _state.value = EditingState
    }
}
