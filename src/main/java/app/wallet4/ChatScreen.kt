package app.wallet4

import android.content.Context
import app.chat.model.AppEntryPoint
import app.chat2.ChatRepository
import app.chat2.Provider2
import app.di3.AppComponent
import android.media.MediaRecorder
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import io.openim.android.sdk.models.Message
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The app's component, as the IM chat screen's background work reaches it. */
private fun component(context: Context) = s7.u0_2.k(context.applicationContext, AppEntryPoint::class.java) as AppComponent

/** The IM chat's "@ProAI": the assistant's answer to [prompt] with the ProAI chat's default model, or null. Blocks. */
fun requestAiReply(context: Context, prompt: String): String? = runBlocking {
    (component(context).chatRepositoryProvider.get() as ChatRepository).sendMessage(prompt, Provider2.QWEN.key)?.content
}

/**
 * Starts recording the microphone (AAC in an m4a file of the cache) for a voice message: the
 * recorder, the file's path and the start time go into [recorder], [path] and [startedAt], and
 * [recording] turns true.
 */
fun startRecording(context: Context, recorder: MutableState<Any?>, path: MutableState<Any?>, startedAt: MutableLongState, recording: MutableState<Any?>) {
    val file = File.createTempFile("voice_", ".m4a", context.cacheDir)
    val mediaRecorder = MediaRecorder(context)
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
    mediaRecorder.setOutputFile(file.path)
    mediaRecorder.prepare()
    mediaRecorder.start()
    recorder.value = mediaRecorder
    path.value = file.path
    startedAt.longValue = System.currentTimeMillis()
    recording.value = true
}

/** Stops and releases the recorder; the recorded file stays at [path]. */
fun stopRecording(recording: MutableState<Any?>, recorder: MutableState<Any?>, path: MutableState<Any?>) {
    (recorder.value as MediaRecorder?)?.let { runCatching { it.stop() }; it.release() }
    recorder.value = null
    recording.value = false
}

/**
 * Ends the recording and sends it into [conversationId] with its length in seconds: [mode] 1 as
 * the recording itself, else as its words (speech-to-text of the file; [unclearError] is shown when
 * none come back).
 */
fun finishVoiceInput(
    context: Context, scope: CoroutineScope, recording: MutableState<Any?>, startedAt: MutableLongState,
    recorder: MutableState<Any?>, path: MutableState<Any?>, mode: Int, conversationId: String, manager: OpenIMManager,
    unclearError: Int, messages: MutableState<List<Message>>, error: MutableState<Pair<Int, String?>?>,
) {
    val file = path.value as String
    val seconds = (System.currentTimeMillis() - startedAt.longValue) / 1000
    stopRecording(recording, recorder, path)
    scope.launch {
        val text = if (mode == 1) null else withContext(Dispatchers.IO, SpeechToTextTask(context, file, null, 3) as suspend CoroutineScope.() -> String?)
        if (mode != 1 && text == null) error.value = Pair(unclearError, null)
        else SendVoiceMessage(mode, file, manager, conversationId, seconds, text, messages, error).run()
    }
}
