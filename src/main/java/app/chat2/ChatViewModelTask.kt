/*
 * Adds startup, settings and voice steps to ProAIChatViewModel, each reading or writing the view
 * model's observable state. Polling and the first loads start only after a successful auth
 * refresh. loadSettings reads the autoSpeak preference that toggleSpeech writes. The two recording
 * steps run the speech task on the IO dispatcher, with mode 0 to start and mode 1 to stop, and
 * bracket it with the loading and streaming flags.
 */
package app.chat2

import app.chat2.Provider2 as ModelType
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nothing starts when the refresh fails. History and agent info load in separate viewModelScope
 * coroutines, so this returns without waiting and the two run alongside each other.
 */
suspend fun ProAIChatViewModel.refreshAndStart() {
    val refreshed = repository.refreshAuth()
    if (refreshed) {
        startStatusPolling()
        viewModelScope.launch { loadHistoryMessages() }
        viewModelScope.launch { pollAgentInfo() }
    }
}

/**
 * Null entries are dropped and the rest converted. The whole list is then replaced in one
 * assignment, so observers see a single update, and an empty or failed load clears it.
 */
suspend fun ProAIChatViewModel.loadHistoryMessages() {
    val history = session.loadHistory(20)
    val next = ArrayList<ChatMessage2>()

    history.forEach { it?.let { m -> next.add(m.toMessage()) } }
    messages.value = next
}

/**
 * Reads one snapshot of the preferences, and missing flags default to true. The model is the
 * ModelType whose key equals the stored string, or QWEN when nothing is stored or nothing matches.
 */
suspend fun ProAIChatViewModel.loadSettings() {
    val prefs = context.proaiPrefs.data.first()
    ready.value = prefs[AppSettings.autoSpeakKey] ?: true
    connected.value = prefs[AppSettings.autoSpeakKey] ?: true
    enabled.value = prefs[AppSettings.confirmTradesKey] ?: true
    selectedModel.value = ModelType.values()
        .find { it.key == (prefs[AppSettings.aiModelKey])} ?: ModelType.QWEN
}

suspend fun ProAIChatViewModel.startRecording() {
    try {
        @Suppress("UNCHECKED_CAST")
        val started = withContext(Dispatchers.IO, SttRecordingTask(voicePlayer, null, 0) as suspend CoroutineScope.() -> Boolean)
        // Only a true result marks recording as active and stores its wall-clock start in
        // milliseconds.
        if (started) {
            loading.value = true
            elapsedMillis.value = System.currentTimeMillis()
        } else {
            errorMessage.value = context.getString(R.string.proai_err_record_init_failed)
        }
    } catch (e: Throwable) {
        Log.e("ProAIChatViewModel", "startRecording fatal", e)
        val message = e.message ?: context.getString(R.string.proai_err_record_unknown)
        errorMessage.value = context.getString(R.string.proai_err_record_exception_fmt, message)
        loading.value = false
    }
}

suspend fun ProAIChatViewModel.stopRecording() {
    // Recording ends in the UI state before mode 1 runs. streaming stays true until the heard text
    // has been handled.
    loading.value = false
    streaming.value = true
    @Suppress("UNCHECKED_CAST")
    val heard = withContext(Dispatchers.IO, SttRecordingTask(voicePlayer, null, 1) as suspend CoroutineScope.() -> String?)
    // The words heard are sent as the user's message; without any, the error shows.
    if (heard.isNullOrBlank()) errorMessage.value = context.getString(R.string.proai_err_no_voice) else sendMessage(heard)
    streaming.value = false
}

/**
 * The in-memory flag changes before the write, which stores it under the autoSpeak key that
 * loadSettings reads back.
 */
suspend fun ProAIChatViewModel.toggleSpeech() {
    val updated = !connected.value
    connected.value = updated
    context.proaiPrefs.edit { it[AppSettings.autoSpeakKey] = updated }
}
