// Stand-in for Compose foundation's horizontal drag detector (detectHorizontalDragGestures' gesture
// block) under R8's name z.y_2: one gesture — the first press starts the drag (onDragStart with its
// position), each move while pressed passes the change (R8's d2.r_2) and its horizontal delta to
// onDrag, the release ends it (onDragEnd). z.u1_2.e runs it for each gesture (awaitEachGesture).
package z

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class y_2(
    private val onDragStart: Function1<Any?, Any?>,
    private val onDrag: Function2<Any?, Any?, Any?>,
    private val onDragEnd: Function0<Any?>,
    @Suppress("unused") private val onDragCancel: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        var down = scope.awaitPointerEvent().changes.firstOrNull()
        while (down == null || !down.pressed) down = scope.awaitPointerEvent().changes.firstOrNull()
        onDragStart(down.position)
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull() ?: continue
            if (!change.pressed) { onDragEnd(); return }
            val delta = change.position.x - change.previousPosition.x
            if (delta != 0f) { change.consume(); onDrag(d2.r_2(), delta) }
        }
    }
}
