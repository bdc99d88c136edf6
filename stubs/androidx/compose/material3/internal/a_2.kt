// Stand-in for Compose material3's internal AnchoredDraggable helper restartable(inputs, block)
// (Jetpack Compose material3) under R8's name a_2.a: it runs the drag block with the inputs the
// state gives now. The stand-in's states change only between compositions and no pointer drags
// run, so no newer inputs come to restart the block with.
package androidx.compose.material3.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a_2 {
    @JvmStatic
    suspend fun a(inputs: () -> Any?, block: suspend (Any?) -> Unit) = block(inputs())

    /** The same, called with the caller's continuation (its lowered form). */
    @JvmStatic
    @JvmName("restartable")
    fun a(inputs: () -> Any?, block: suspend (Any?) -> Unit, continuation: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(inputs(), continuation)
}
