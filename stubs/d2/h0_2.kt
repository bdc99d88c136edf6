// Stand-in for Jetpack Compose ui's AwaitPointerEventScope under R8's name d2.h0_2: a(pass) =
// awaitPointerEvent(pass) as a d2.i_2 (the stand-in renderer delivers no events, so it waits).
package d2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

interface h0_2 : AwaitPointerEventScope {
    suspend fun a(pass: j_2): Any? {
        val event = awaitPointerEvent(PointerEventPass.values()[pass.ordinal])
        val changes = event.changes.map { r_2(it.pressed, it.previousPressed, it.isConsumed) }
        return i_2(changes, if (changes.any { it.d }) 0x02 else 0)
    }
}
