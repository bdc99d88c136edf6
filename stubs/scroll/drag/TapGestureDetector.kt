// Stand-in for Jetpack Compose foundation's detectTapGestures as lowered code calls it under the
// invented name scroll.drag.TapGestureDetector.detect (scope, onPress, onTap, continuation, the
// defaults mask): hands on to the foundation stand-in's detectTapGestures.
package scroll.drag

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapGestureDetector {
    /** detectTapGestures(onPress, onTap) run on [continuation]; a press block that is no suspend press lambda is not run. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detect(scope: PointerInputScope, onPress: Any?, onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, defaults: Int): Any? {
        val press = onPress as? (suspend PressGestureScope.(Offset) -> Unit) ?: {}
        val block: suspend () -> Unit = { scope.detectTapGestures(onPress = press, onTap = onTap) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
