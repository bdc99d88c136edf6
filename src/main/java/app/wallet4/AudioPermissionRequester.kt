/*
 * Runs one voice-recording attempt. It reports the audio-recording permission to the host, starts
 * recording, and then suspends on the requester. Depending on the requester's answer and the
 * live-mode flag, it either finishes the recording through one of two routines or stops it. The
 * recorder and status holders are passed to every start, finish and stop call, so those calls act
 * on the same recording state.
 */
package app.wallet4

import android.content.Context
import app.chat.model.OpenIMManager
import app.launcher.LauncherEventHandler
import kotlinx.coroutines.CoroutineScope
import z0.b1_2
import z0.v0_2

class AudioPermissionRequester(
    private val host: LauncherEventHandler,
    private val useLiveMode: Boolean,
    private val context: Context,
    private val recorder: v0_2<Any?>,
    private val statusName: v0_2<Any?>,
    private val bar: b1_2,
    private val crashlytics: v0_2<Any?>,
    private val coroutineScope: CoroutineScope,
    private val liveModeState: v0_2<Any?>,
    private val openimmanager: OpenIMManager,
    private val coinsMintPersonaState: v0_2<Any?>,
    private val audioTranscriptionStatus: v0_2<Any?>,
    private val voiceInputType: Int,
    private val voiceInputId: String,
    private val audioTranscriptionError: String,
    private val requester: suspend () -> Boolean,
) {
    suspend fun run() {
        host.sendEvent("android.permission.RECORD_AUDIO")
        // Recording starts before the requester is awaited. Because of that, each path below must
        // end in a finish or a stop call, or the recording would keep running.
        startRecording(context, recorder, statusName, bar, crashlytics)
        // Any failure while waiting or finishing stops the recording
        try {
            // Only a true answer keeps the recording. A false answer discards it through
            // stopRecording.
            if (requester()) {
                // Live mode finishes through the voice-message routine using the live-mode state.
                // Otherwise the voice-input routine receives the input type, input id and
                // transcription-error text instead.
                if (useLiveMode) {
                    finishVoiceMessage(
                        context,
                        coroutineScope,
                        crashlytics,
                        bar,
                        recorder,
                        statusName,
                        liveModeState,
                        openimmanager,
                        coinsMintPersonaState,
                        audioTranscriptionStatus,
                    )
                } else {
                    finishVoiceInput(
                        context,
                        coroutineScope,
                        crashlytics,
                        bar,
                        recorder,
                        statusName,
                        voiceInputType,
                        voiceInputId,
                        openimmanager,
                        audioTranscriptionError,
                        coinsMintPersonaState,
                        audioTranscriptionStatus,
                    )
                }
            } else {
                stopRecording(crashlytics, recorder, statusName)
            }
        } catch (t: Throwable) {
            // Catching Throwable also catches coroutine cancellation. The throwable is not
            // rethrown, so run returns normally after the recording is stopped.
            stopRecording(crashlytics, recorder, statusName)
        }
    }
}
