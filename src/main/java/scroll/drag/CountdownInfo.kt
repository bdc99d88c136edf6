package scroll.drag

import androidx.compose.foundation.MutatePriority

// One of ScrollDragState's R8-merged lambdas (Compose foundation's ScrollingLogic and its draggable
// state). Sources: 1 is a drag (user input), 2 a fling. The continuation argument is never read.

/** The drag delegate: a drag of [pixels] goes through the nested scroll as user input. */
class CountdownInfo(val logic: ScrollDragState) {
    suspend fun dragBy(pixels: Float) {
        val block: suspend (NestedScope) -> Unit = { scope ->
            scope.scrollBy(logic.reverseOffset(logic.toAxisOffset(pixels)), 1)
        }
        logic.mutateScroll(MutatePriority.UserInput, block as Function2<*, *, *>)
    }
}
