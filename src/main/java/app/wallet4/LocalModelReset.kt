/*
 * Runs one of three model actions picked by kind: 0 tears the local model down, 1 collects the
 * manager's state into an EventCollector, and any other value starts a download.
 */
package app.wallet4

import app.flow.EventCollector
import app.model2.IdleState

internal class LocalModelReset(private val owner: ChatViewModel, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> { val prefs = owner.prefs; val bridge = owner.settings.localEngine
                // The engine is unloaded on the IO dispatcher, and this finishes before the model
                // file is deleted.
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { bridge.unload() }
                val m = owner.modelManager; java.io.File(m.resolveModelPath()).delete()
                val c = m.context
                val d = c.getExternalFilesDir("models") ?: c.filesDir
                java.io.File(d, "qwen2-0.5b-instruct-q4_k_m.gguf.tmp").delete()
                m._state.value = IdleState; prefs.edit().remove("local_model_path").apply()
                // Local use is switched off and settings reloaded only if it was enabled.
                if (prefs.getBoolean("use_local_model", false)) {
                    prefs.edit().putBoolean("use_local_model", false).apply()
                    owner.loadSettings()
                }
            }
            1 -> owner.modelManager.state.collect(EventCollector(8, owner))
            else -> owner.modelManager.downloadModel()
        }
    }
}
