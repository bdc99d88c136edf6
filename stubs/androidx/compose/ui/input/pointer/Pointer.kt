// Stand-in for androidx.compose.ui.input.pointer (Jetpack Compose ui): pointer input scopes and
// events; the stand-in renderer delivers no pointer events, so gesture blocks are kept, not run.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import composestub.Mods

enum class PointerEventPass { Initial, Main, Final }
class PointerInputChange(val id: Long, val uptimeMillis: Long, val position: Offset, val pressed: Boolean, val previousPosition: Offset = position,
                         val previousPressed: Boolean = pressed) {
    var isConsumed: Boolean = false; private set
    fun consume() { isConsumed = true }
}
class PointerEvent(val changes: List<PointerInputChange>)
interface AwaitPointerEventScope : Density {
    val size: IntSize
    val currentEvent: PointerEvent
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
interface PointerInputScope : Density, d2.w_2 {
    val size: IntSize
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
fun interface PointerInputEventHandler { suspend operator fun PointerInputScope.invoke() }

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): l1.o_2 = Mods.mark(this, "pointerInput", key1, block)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): l1.o_2 = Mods.mark(this, "pointerInput", key1, key2, block)
/**
 * The keys are not recorded, unlike in the two overloads above.
 */
fun Modifier.pointerInput(vararg keys: Any?, block: PointerInputEventHandler): l1.o_2 = Mods.mark(this, "pointerInput", block)
/**
 * These ignore isConsumed, where Compose's versions give Offset.Zero or false once the change is
 * consumed.
 */
fun PointerInputChange.positionChange(): Offset = position - previousPosition
fun PointerInputChange.changedToUp(): Boolean = previousPressed && !pressed
fun PointerInputChange.changedToDown(): Boolean = !previousPressed && pressed
