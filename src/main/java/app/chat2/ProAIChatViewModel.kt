package app.chat2

import app.chat2.Provider2 as ModelType
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ExchangeApi
import app.exchange.ExchangeRepo
import com.probe.phone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the AI Chat screen.
 *
 * Owns:
 *  - messages list
 *  - busy / error state
 *  - live agent-status state (polled every 30s)
 */
class ProAIChatViewModel(
    internal val context: Context,
    internal val session: ChatRepository,
    internal val repository: ExchangeRepo,
    internal val voicePlayer: SttRecorder,

    internal val ttsEngine: TtsPlayer,
    private val sessionStore: ExchangeApi,
) : ViewModel() {

    // ── UI State ────────────────────────────────────────────

    internal val messages = MutableStateFlow<List<ChatMessage2>>(emptyList())
    val messagesFlow = messages.asStateFlow()
    internal val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()
    internal val streaming = MutableStateFlow(false)
    val streamingFlow = streaming.asStateFlow()
    internal val selectedModel = MutableStateFlow(ModelType.QWEN)
    val selectedModelFlow = selectedModel.asStateFlow()
    internal val errorMessage =  MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()
    /**
     * Stays at 88 unless the health endpoint returns a parseable total.
     */
    internal val toolCount =  MutableStateFlow(88)
    val toolCountFlow = toolCount.asStateFlow()
    internal val ready = MutableStateFlow(true)
    val readyFlow = ready.asStateFlow()
    internal val connected = MutableStateFlow(true)
    val connectedFlow = connected.asStateFlow()

    internal val headline = MutableStateFlow<AirdropBalanceState?>(null)
    val headlineFlow = headline.asStateFlow()

    internal val summary =  MutableStateFlow<InviteStats?>(null)

    val summaryFlow = summary.asStateFlow()

    internal val enabled = MutableStateFlow(true)
    val enabledFlow = enabled.asStateFlow()
    internal val busy = MutableStateFlow(false)
    val busyFlow = busy.asStateFlow()

    val lastAnswer = MutableStateFlow<String?>(null)
    val lastAnswerFlow = lastAnswer.asStateFlow()


    private val sidebarState =  MutableStateFlow<List<Conversation>>(emptyList())
    val sidebarStateFlow = sidebarState.asStateFlow()

    private val listState =  MutableStateFlow<List<ChatMessage2>>(emptyList())
    val listStateFlow = listState.asStateFlow()

    internal val elapsedMillis = MutableStateFlow(0L)
    val elapsedMillisFlow = elapsedMillis.asStateFlow()

    init {

        // Runs once per ViewModel; values already set are not fetched again.
        viewModelScope.launch {
            tryLoadHeadlineAndSummary()
        }
        // Network call, kept off the main thread
        viewModelScope.launch(Dispatchers.IO) {
            fetchToolCount()
        }
        // Loops until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            pollAgentInfo()
        }
    }

    override fun onCleared() {
        ttsEngine.stop()
        // Only an active recording is stopped; the TTS player is stopped unconditionally.
        if (voicePlayer.recording) {
            voicePlayer.cancel()
        }
    }

    /**
     * Reloads the agent info from the repository once.
     */
    fun startStatusPolling() {

        viewModelScope.launch {
            // One immediate refresh, made without the login check that the periodic poll applies.
            lastAnswer.value = session.getAgentInfo(refresh = true)?.status

        }
    }

    // ── Actions ─────────────────────────────────────────────

    /** A tap on the user's [message] in the chat list reads it aloud (the view model's speech player, off the main thread). */
    fun onMessageClick(message: UserMessage) {
        viewModelScope.launch(Dispatchers.IO) { ttsEngine.speak(message.text) }
    }

    /**
     * Sends the user's message.
     *
     * Blank input is ignored; without a login only an error is shown.
     * Otherwise the user bubble is appended and the request is launched.
     */
    fun sendMessage(text: String) {
        val trimmed = text.trim()
        // Whitespace-only input returns silently, with no error shown.
        if (trimmed.isBlank()) return

        // Must be logged in to send
        if (!session.store.isAuthenticated()) {
            errorMessage.value = context.getString(R.string.proai_err_login_required)
            return
        }

        // Show user bubble immediately
        addMessage(UserMessage(nextMessageId( "u"), trimmed))
        // Launched after the bubble is appended, so the user's text shows before any response.
        viewModelScope.launch {
            sendMessageWithAttachments(trimmed)
        }
    }

    /** The chat screen's send: [text] as the user's message ([sessionId] is the screen's one conversation with the assistant). */
    fun send(text: String, @Suppress("UNUSED_PARAMETER") sessionId: String) = sendMessage(text)

    /** The settings' "voice input by default" switch, saved under its preference key. */
    fun setDefaultVoiceInput(value: Boolean) {
        viewModelScope.launch { context.proaiPrefs.edit { writeDefaultVoiceMode(it, value) } }
    }

    /** The settings' "read replies aloud" switch: the auto-speak flag, saved under its preference key. */
    fun setAutoRead(value: Boolean) {
        ready.value = value
        viewModelScope.launch { context.proaiPrefs.edit { writeAutoSpeak(it, value) } }
    }

    // ── Internal helpers ────────────────────────────────────

    internal fun addMessage(message: ChatMessage2) {
        // Assigns a new list so the StateFlow registers a changed value and emits.
        messages.value = messages.value + message
    }



    internal fun removePlaceholders() {
        messages.value = messages.value.filter { it !is PendingStatus }
    }

    /**
     * Posts the message to the assistant with the selected model. A placeholder bubble stands in
     * for the answer while it is on its way; a failed request shows an error instead.
     */
    private suspend fun sendMessageWithAttachments(text: String) {
        addMessage(PendingStatus())
        streaming.value = true
        val reply = session.sendMessage(text, selectedModel.value.key)
        removePlaceholders()
        streaming.value = false
        if (reply == null) {
            errorMessage.value = context.getString(R.string.proai_err_parse_exception)
            return
        }
        addMessage(AssistantMessage(reply.id, reply.content))
    }

    private var counter = 0L

    /**
     * The counter keeps IDs distinct within the same millisecond, e.g. "u_<millis>_3".
     */
    internal fun nextMessageId(type: String): String {
        counter++
        return "${type}_${System.currentTimeMillis()}_$counter"
    }

    companion object {
        /** A reply has arrived: its placeholder goes and the chat no longer waits. */
        @JvmStatic
        fun markReplyReceived(viewModel: ProAIChatViewModel) {
            viewModel.removePlaceholders()
            viewModel.streaming.value = false
        }

        // Inline voice tag: [voice:<id>] or [voice:<id>:<label>]
        private val VOICE_TAG_REGEX = Regex("\\[voice:(\\d+)(?::([^\\]]+))?\\]")
    }

}
