// Stand-in for Jetpack Compose foundation's awaitEachGesture (PointerInputScope) under R8's name
// z.u1_2.e: it runs the gesture block for each gesture until the node's coroutine is cancelled. The
// Compose stand-in delivers no pointer events, so no gesture starts: it waits for the cancellation.
// The second form takes the gesture block as a suspend function (z.y_2, app.wallet4.PointerDragGesture)
// and hands it to the scope for one gesture after another.
package z

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

object u1_2 {
    @JvmStatic
    suspend fun e(scope: d2.w_2, block: x_2): Nothing = awaitCancellation()

    @JvmStatic
    suspend fun e(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
        while (currentCoroutineContext().isActive) scope.awaitPointerEventScope(block)
    }
}
