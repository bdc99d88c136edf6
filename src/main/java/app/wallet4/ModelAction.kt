package app.wallet4

import app.model2.ModelManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The local model's download buttons, by kind: 2 starts the download (one at a time per model
 * manager), 3 cancels the running one (the manager then drops the partial file and reads idle).
 */
class ModelAction(private val modelManager: ModelManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            downloads.remove(modelManager)?.cancel()
            return
        }
        if (downloads[modelManager]?.isActive == true) return
        downloads[modelManager] = CoroutineScope(Dispatchers.IO).launch { modelManager.downloadModel() }
    }

    private companion object {
        val downloads = java.util.concurrent.ConcurrentHashMap<ModelManager, Job>()
    }
}
