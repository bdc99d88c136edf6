// Stand-in for Compose UI's suspending pointer-input node under R8's name d2.i0_2: the node runs its
// pointer-input handler (I0) with itself as the scope (announcement.SuspendTask kind 5); P0 is its
// size (packed: width high, height low; the stand-in lays nothing out, so 0). As a PointerInputScope,
// M0 = awaitPointerEventScope: the stand-in renderer delivers no pointer events, so a block that
// awaits one waits until its gesture's scope is cancelled.
package d2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.awaitCancellation

class i0_2(@JvmField var I0: suspend (i0_2) -> Unit) : PointerInputScope {
    @JvmField var P0: Long = 0L
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    override val size: IntSize get() = IntSize((P0 shr 32).toInt(), P0.toInt())

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val node = this
        return object : AwaitPointerEventScope {
            override val density: Float get() = node.density
            override val fontScale: Float get() = node.fontScale
            override val size: IntSize get() = node.size
            override val currentEvent: PointerEvent = PointerEvent(emptyList())
            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = awaitCancellation()
        }.block()
    }

    suspend fun <R> M0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)
}
