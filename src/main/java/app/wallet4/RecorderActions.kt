/*
 * Maps one integer action id onto a recording action of a ProAIChatViewModel: start, stop or
 * cancel speech recording, flip the busy flag, or read the input level. Each invoke runs only the
 * branch for the id fixed at construction. Suspending steps are launched in the view model's scope
 * and not awaited, so invoke returns before they finish. Only id 4 returns a value, a Float; every
 * other id returns Unit.
 */
package app.wallet4

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat2.ProAIChatViewModel
import app.chat2.startRecording
import app.chat2.stopRecording
import kotlinx.coroutines.launch

class RecorderActions(
    private val viewModel: ProAIChatViewModel,
    private val actionId: Int
) : () -> Any {

    /**
     * Ids 3 and any id outside 0..5 stop the recording with no check on loading, unlike id 1.
     */
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.startRecording()
                }
            }
            1 -> {
                // Stops the recording and sends its words only while loading (recording) is set;
                // otherwise this id does nothing.
                if (viewModel.loading.value) {
                    viewModel.viewModelScope.launch {
                        viewModel.stopRecording()
                    }
                }
            }
            2 -> {
                // Cancels the voice player and clears loading directly, without launching
                // stopRecording.
                viewModel.voicePlayer.cancel()
                viewModel.loading.value = false
            }
            3 -> {
                viewModel.viewModelScope.launch {
                    viewModel.stopRecording()
                }
            }
            4 -> {
                // Current input level, scaled to 0..1
                val recorder = viewModel.voicePlayer
                var level = 0.0f
                if (recorder.recording) {
                    try {
                        val mediaRecorder = recorder.recorder
                        // A reading of 16384 gives about 0.5. A null recorder counts as 0, and the
                        // clamp keeps the result in 0..1.
                        level = ((mediaRecorder?.maxAmplitude ?: 0) / 32767.0f).coerceIn(0.0f, 1.0f)
                    } catch (e: Exception) {
                        Log.w("SttRecorder", "getMaxAmplitude failed", e)
                    }
                }
                return level
            }
            5 -> {
                val busyFlow = viewModel.busy
                // Flips busy, and starts a recording only when it turns on.
                val newVal = !busyFlow.value
                busyFlow.value = newVal
                if (newVal) {
                    viewModel.viewModelScope.launch {
                        viewModel.startRecording()
                    }
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.stopRecording()
                }
            }
        }
        return Unit
    }
}
