/*
 * Keeps chat screen state in mutable state flows that are exposed read-only. Startup runs in a
 * fixed order. Stored cloud settings are first copied into the session and the analyzer. If a
 * large enough local model file exists, it is loaded in the background with progress messages.
 * History loading and a model-state watcher each run in their own coroutine on viewModelScope, so
 * all of them stop when the view model is cleared.
 */
package app.wallet4

import app.chat3.ChatSession
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.probe.phone.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model2.ModelManager
import app.model2.ModelState
import analysis.ScreenAnalysisState
import org.callavia.phoneos.openclaw.vision.ScreenAnalyzer
import app.providers.CartState
import java.io.File

class ChatViewModel(
    val context: Context,
    val settings: ChatSession,
    private val analyzer: ScreenAnalyzer,
    private val chatRepository: ScreenAnalysisState,
    val modelManager: ModelManager,
    private val keyStore: CartState
) : ViewModel() {

    /**
     * loadSettings reads the saved AI settings from this private preferences file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("callavia_ai_settings", Context.MODE_PRIVATE)

    /**
     * The list starts with one non-user welcome message, so the first emission is never empty.
     */
    val messageState = MutableStateFlow(
        listOf(ChatMessageUi(id = "welcome", content = context.getString(R.string.chat_welcome), isUser = false, timestamp = System.currentTimeMillis()))
    )
    val messages: StateFlow<List<ChatMessageUi>> = messageState.asStateFlow()
    val sendingState = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = sendingState.asStateFlow()
    val typingState = MutableStateFlow(false)
    val typing: StateFlow<Boolean> = typingState.asStateFlow()
    val inputState = MutableStateFlow("")
    val input: StateFlow<String> = inputState.asStateFlow()
    /** 模型状态 */
    val modelStatus: StateFlow<ModelState> = modelManager.state.stateIn(viewModelScope, SharingStarted.Eagerly, modelManager.state.value)

    var loadJob: Job? = null
    var sendJob: Job? = null

    init {
        loadSettings()
        // 本地模型文件超过约 1MB 时才尝试加载
        val modelFile = File(modelManager.resolveModelPath())
        // The comparison is strict, so a file of exactly 1_000_000 bytes is not loaded; a missing
        // file skips loading entirely.
        if (modelFile.exists() && modelFile.length() > 1_000_000L) {
            viewModelScope.launch {
                appendMessage(context.getString(R.string.chat_loading_model))
                // ensureLoaded suspends, and its Boolean picks between the ready message and the
                // fallback message.
                val loaded = modelManager.ensureLoaded()
                appendMessage(if (loaded) context.getString(R.string.chat_model_ready) else context.getString(R.string.chat_model_fallback))
            }
        }
        // Runs as a separate coroutine, so history loading does not wait for the model load above.
        viewModelScope.launch {
            chatRepository.loadHistory()
        }
        // Watches the model's state while the chat lives: a loaded model file goes into the local engine.
        viewModelScope.launch { LocalModelReset(this@ChatViewModel, 1).run() }
    }

    private fun appendMessage(text: String) {
        // Builds a new list on each call so the StateFlow sees a changed value. The random suffix
        // keeps ids apart within one millisecond; for example, ai_<millis>_42 and ai_<millis>_7.
        messageState.value = messageState.value + ChatMessageUi("ai_${System.currentTimeMillis()}_${(0..9999).random()}", text, isUser = false, timestamp = System.currentTimeMillis())
    }

    fun loadSettings() {
        // getString returns a nullable type in Kotlin, so each read also repeats its default after
        // the elvis operator.
        val url = prefs.getString("ai_api_url", "https://api.openai.com/v1") ?: "https://api.openai.com/v1"
        val key = prefs.getString("ai_api_key", "") ?: ""
        val model = prefs.getString("ai_model", "gpt-4o") ?: "gpt-4o"
        val useLocal = prefs.getBoolean("use_local_model", false)
        // The session fields and analyzer.configure get the same url, key and model, keeping the
        // two in step.
        settings.useLocal = useLocal
        settings.cloudBaseUrl = url
        settings.cloudApiKey = key
        settings.cloudModel = model
        analyzer.configure(url, key, model)
    }

}
