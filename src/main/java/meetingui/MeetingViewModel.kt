package meetingui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A meeting screen's view model (KycAction's last case): whether the local microphone is on; toggleMic flips it. */
class MeetingViewModel : ViewModel() {
    val micOn = MutableStateFlow(false)

    fun toggleMic() {
        micOn.update { !it }
    }
}
