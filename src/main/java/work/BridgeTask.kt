package work

import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.agent.local.LlamaCppBridge

/**
 * Coroutine bodies over the local model bridge, chosen by kind. Kind 22 loads the model file [path]
 * and opens its context, keeping both handles on the bridge (the bridge itself never assigns them);
 * it answers whether the model is loaded, and frees the model again when no context opens.
 */
class BridgeTask(
    private val bridge: LlamaCppBridge,
    private val path: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        22 -> load()
        else -> throw IllegalArgumentException("BridgeTask kind $kind")
    }

    private fun load(): Boolean {
        val model = bridge.loadModel(path)
        if (model == 0L) return false
        val context = bridge.createContext(model)
        if (context == 0L) {
            bridge.freeModel(model)
            return false
        }
        bridge.modelPtr = model
        bridge.contextPtr = context
        bridge.modelLoaded = true
        return true
    }
}
