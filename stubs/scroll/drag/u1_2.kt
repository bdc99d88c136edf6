// Stand-in for Jetpack Compose foundation's awaitEachGesture under R8's name scroll.drag.u1_2:
// e(scope, block) runs [block] in the pointer scope for one gesture after another while the input's
// coroutine is active (the stand-in renderer delivers no pointer events, so it waits on the first).
package scroll.drag

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object u1_2 {
    @JvmStatic
    suspend fun e(scope: d2.w_2, block: suspend AwaitPointerEventScope.() -> Unit) {
        val pointerScope = scope as PointerInputScope
        while (currentCoroutineContext().isActive) pointerScope.awaitPointerEventScope { block() }
    }
}
