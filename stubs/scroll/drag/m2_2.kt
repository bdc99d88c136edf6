// Stand-in for the gesture block of Jetpack Compose foundation's detectTransformGestures under R8's name
// scroll.drag.m2_2: after the first press, each event's move of the pressed pointers goes to
// onGesture(centroid, pan, zoom, rotation) — pan the centroid's move, zoom the ratio of the pointers'
// spread around it, no rotation — until every pointer is up. Offsets go as R8's boxed r1.b_2 (packed x, y).
package scroll.drag

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class m2_2(
    private val onGesture: Function4<Any?, Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = scope.awaitPointerEvent()
            val pressed = event.changes.filter { it.pressed }
            if (pressed.isEmpty()) break
            val centroid = mean(pressed.map { it.position })
            val previous = mean(pressed.map { it.previousPosition })
            val spread = pressed.map { (it.position - centroid).getDistance() }.average().toFloat()
            val previousSpread = pressed.map { (it.previousPosition - previous).getDistance() }.average().toFloat()
            val zoom = if (spread > 0f && previousSpread > 0f) spread / previousSpread else 1f
            val pan = centroid - previous
            if (pan != Offset.Zero || zoom != 1f) {
                onGesture.invoke(r1.b_2(pack(centroid)), r1.b_2(pack(pan)), zoom, 0f)
                event.changes.forEach { it.consume() }
            }
        }
    }

    private fun mean(points: List<Offset>) = Offset(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())

    private fun pack(o: Offset): Long = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xffffffffL)
}
