// Stand-in for Jetpack Compose foundation's awaitEachGesture (PointerInputScope) under R8's name
// z.u1_2.e: it runs the gesture block for each gesture until the node's coroutine is cancelled. The
// Compose stand-in delivers no pointer events, so no gesture starts: it waits for the cancellation.
package z

import kotlinx.coroutines.awaitCancellation

object u1_2 {
    @JvmStatic
    suspend fun e(scope: d2.w_2, block: x_2): Nothing = awaitCancellation()
}
