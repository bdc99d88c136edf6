/*
 * Tracks one on-device model file and publishes its lifecycle as a StateFlow of idle, downloading,
 * loaded or error. Construction and ensureLoaded mark it loaded when the file at resolveModelPath
 * exists and is larger than 1,000,000 bytes. downloadModel works on a .tmp file beside the target
 * and runs TaskCoroutine on the IO dispatcher, with a client that allows long reads. A failed
 * download deletes the temp file and sets an error state; cancellation resets the state to idle
 * and is rethrown.
 */
package app.model2

import android.content.Context
import app.wallet.TaskCoroutine
import http.HttpClient
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ModelManager(
    val context: Context,
    baseClient: HttpClient
) {
    internal val _state = MutableStateFlow<ModelState>(IdleState)
    val state: StateFlow<ModelState> = _state.asStateFlow()

    internal val client = HttpClient(baseClient.newBuilder().apply {
        connectTimeout(30L, TimeUnit.SECONDS)
        // Allows up to 600 seconds between reads, far longer than the connect and write timeouts.
        readTimeout(600L, TimeUnit.SECONDS)
        writeTimeout(30L, TimeUnit.SECONDS)
    })

    init {
        val path = resolveModelPath()
        val file = File(path)
        if (file.exists() && file.length() > 1_000_000) {
            _state.value = LoadedState(modelPath = path)
        }
    }

    /**
     * Where downloadModel fetches the GGUF file from. The app names no source for it, so it is a
     * setting: model_url in the AI settings (empty: the download fails with an error state).
     */
    val modelUrl: String
        get() = context.getSharedPreferences("callavia_ai_settings", Context.MODE_PRIVATE).getString("model_url", "") ?: ""

    /**
     * True when the model file is on disk (larger than 1,000,000 bytes, as at start); the state
     * then reads LoadedState.
     */
    suspend fun ensureLoaded(): Boolean {
        val path = resolveModelPath()
        val file = File(path)
        if (!file.exists() || file.length() <= 1_000_000) return false
        _state.value = LoadedState(modelPath = path)
        return true
    }

    fun resolveModelPath(): String {
        // getExternalFilesDir returns null when external storage is unavailable, so the file then
        // sits in internal storage.
        val dir = context.getExternalFilesDir(MODEL_DIR) ?: context.filesDir
        val file = File(dir, MODEL_FILENAME)
        return file.absolutePath
    }

    suspend fun downloadModel() {
        val current = _state.value
        // A call made while a download is in progress returns at once.
        if (current is DownloadingState) return

        val dir = context.getExternalFilesDir(MODEL_DIR) ?: context.filesDir
        dir.mkdirs()
        val targetFile = File(dir, MODEL_FILENAME)
        val tempFile = File(dir, "$MODEL_FILENAME.tmp")

        // Observers see zero progress and unknown totals until the download reports numbers.
        _state.value = DownloadingState(progress = 0, downloadedBytes = 0, totalBytes = 0)

        try {
            withContext(Dispatchers.IO, TaskCoroutine(this, tempFile, targetFile, null, 8))
        } catch (e: CancellationException) {
            tempFile.delete()
            _state.value = IdleState
            throw e
        } catch (e: Exception) {
            tempFile.delete()
            // An exception with no message still yields a readable error text.
            _state.value = ErrorState(e.message ?: "Download failed")
        }
    }

    private companion object {
        const val MODEL_DIR = "models"
        const val MODEL_FILENAME = "qwen2-0.5b-instruct-q4_k_m.gguf"
    }
}
