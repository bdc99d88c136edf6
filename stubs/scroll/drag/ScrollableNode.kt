// Stand-ins for Jetpack Compose foundation's ScrollableNode under R8's names in scroll.drag: s1_2 the node
// (A0() its coroutine scope, the state it scrolls and its orientation), r1_2 its semantics scrollBy
// (x, y) block: the state scrolls by the delta along the orientation.
package scroll.drag

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.Continuation

open class s1_2(@JvmField val state: ScrollTarget, @JvmField val orientation: Orientation = Orientation.Vertical) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun A0(): CoroutineScope = scope
}

class r1_2(private val node: s1_2, private val x: Float, private val y: Float, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val delta = if (node.orientation == Orientation.Horizontal) x else y
        node.state.scroll(MutatePriority.Default) { consume(delta) }
    }
}
