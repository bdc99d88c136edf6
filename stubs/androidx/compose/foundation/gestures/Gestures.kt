// Stand-in for androidx.compose.foundation.gestures (Jetpack Compose foundation): gesture
// detectors over the pointer input scope (no pointer events reach them in the stand-in renderer).
@file:JvmName("TapGestureDetectorKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

interface PressGestureScope { suspend fun awaitRelease(); suspend fun tryAwaitRelease(): Boolean }

suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val down = awaitPointerEvent(pass).changes.firstOrNull { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) }
        if (down != null) return down
    }
}
suspend fun PointerInputScope.detectTapGestures(onDoubleTap: ((Offset) -> Unit)? = null, onLongPress: ((Offset) -> Unit)? = null,
                                                onPress: suspend PressGestureScope.(Offset) -> Unit = {}, onTap: ((Offset) -> Unit)? = null) {
    // Each detector here waits for one first down and returns without calling any callback,
    // whereas Compose loops over gestures and invokes them.
    awaitPointerEventScope { awaitFirstDown() }
}
suspend fun PointerInputScope.detectHorizontalDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
                                                           onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    awaitPointerEventScope { awaitFirstDown() }
}
suspend fun PointerInputScope.detectVerticalDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
                                                         onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    awaitPointerEventScope { awaitFirstDown() }
}
suspend fun PointerInputScope.detectDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
                                                 onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit) {
    awaitPointerEventScope { awaitFirstDown() }
}
