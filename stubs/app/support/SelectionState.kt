// Stand-ins for Jetpack Compose foundation's text selection under the invented names app.support.*
// (SelectionManager = SelectionState, Selection and its anchors, Selectable, the handles' drag
// observer, position providers and pointer input). The stand-in renderer selects no text by itself:
// a SelectionState holds a selection only when one is set, and a dragged handle keeps its position
// while it is dragged.
package app.support

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.conversation.DragObserver

/** One end of a selection: its text [direction], [offset] and the selectable it lies in. */
data class AnchorInfo(val direction: Any?, val offset: Int, val selectableId: Long)

/** A selection from [start] to [end]; [crossed] when the end comes before the start. */
data class Selection(val start: AnchorInfo, val end: AnchorInfo, val crossed: Boolean = false)

/** A selectable text: [layoutProvider] gives its text layout, null before it is laid out. */
class Selectable(val id: Long, val layoutProvider: () -> Any?)

class SelectionState {
    val selection = mutableStateOf<Selection?>(null)
    val handlesVisible = mutableStateOf<Any?>(true)
    /** The handle being dragged (true: the start), null while none is. */
    val draggingHandle = mutableStateOf<Boolean?>(null)
    var dragPosition: Offset? = null
    var enabled = true
    private val selectables = HashMap<Long, Selectable>()

    fun isEnabled(): Boolean = enabled
    fun currentSelection(): Selection? = selection.value
    fun selectableFor(anchor: AnchorInfo): Selectable? = selectables[anchor.selectableId]
    fun register(selectable: Selectable) { selectables[selectable.id] = selectable }
}

/** A selection handle's drag ([isStart]: the start handle) on [state]. */
class HandleDragObserver(private val isStart: Boolean, private val state: SelectionState) : DragObserver {
    override fun onStart(startPoint: Offset) { state.draggingHandle.value = isStart; state.dragPosition = startPoint }
    override fun onDrag(delta: Offset) { state.dragPosition = state.dragPosition?.let { Offset(it.x + delta.x, it.y + delta.y) } }
    override fun onStop() { state.draggingHandle.value = null; state.dragPosition = null }
}

/** Kind 0 the start handle's position, 1 the end's: where it is dragged to, null while it is not dragged. */
class HandlePositionProvider(private val state: SelectionState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (state.draggingHandle.value == (kind == 0)) state.dragPosition else null
}

/** A handle's offset provider: the position [position] gives (a = provide, R8's q0.p_2). */
class HandleOffsetProvider(private val position: () -> Any?) {
    fun provide(): Any? = position()
    fun a(): Any? = provide()
}

/** A handle's pointer input: drags go to [observer]. */
class DragPointerHandler(private val observer: DragObserver, @Suppress("unused") private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(onDragStart = { observer.onStart(it) }, onDragEnd = { observer.onStop() }, onDragCancel = { observer.onStop() }) { _, delta -> observer.onDrag(delta) }
    }
}
