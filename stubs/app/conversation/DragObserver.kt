// Stand-in for Jetpack Compose foundation's TextDragObserver under the invented name
// app.conversation.DragObserver: a drag's start point, its moves and its end.
package app.conversation

import androidx.compose.ui.geometry.Offset

interface DragObserver {
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
}
