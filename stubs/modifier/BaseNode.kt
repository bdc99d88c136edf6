// Stand-in for Jetpack Compose ui's Modifier.Node under the invented name modifier.BaseNode: a modifier
// node with its own coroutine scope (nodeScope, cancelled by detach) and the attach hook onActivate.
// The stand-in renderer keeps no node tree: a node runs when a caller attaches it.
package modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseNode {
    private var scope: CoroutineScope? = null

    fun nodeScope(): CoroutineScope =
        scope ?: CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).also { scope = it }

    open fun onActivate() {}

    open fun onReset() {}

    fun attach() = onActivate()

    fun detach() {
        scope?.cancel()
        scope = null
    }
}
