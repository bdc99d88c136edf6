// Stand-in for Jetpack Compose foundation's drag handling (a draggable's pointerInput block over
// detectDragGestures) under the invented name input.DragPointerHandler: a drag's start is kept in
// dragState and emitted to the interaction source as DragInteraction.Start, its end as Stop, a cancel
// as Cancel; each drag delta (an Offset) goes to the callback onDelta holds at that moment.
package input

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.collect.EventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragPointerHandler(
    private val scope: CoroutineScope,
    private val dragState: MutableState<Any?>,
    private val interactions: EventEmitter,
    private val onDelta: State<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = {
                val start = DragInteraction.Start()
                dragState.value = start
                scope.launch { interactions.emit(start) }
            },
            onDragEnd = { end(cancelled = false) },
            onDragCancel = { end(cancelled = true) },
        ) { change, delta ->
            change.consume()
            (onDelta.value as (Any?) -> Any?).invoke(delta)
        }
    }

    private fun end(cancelled: Boolean) {
        val start = dragState.value as? DragInteraction.Start ?: return
        dragState.value = null
        scope.launch { interactions.emit(if (cancelled) DragInteraction.Cancel(start) else DragInteraction.Stop(start)) }
    }
}
