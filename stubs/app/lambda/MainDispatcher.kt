// Stand-in for Compose ui's AndroidUiDispatcher under the invented name app.lambda.MainDispatcher: a
// coroutine dispatcher that runs each block on its Handler's thread; immediate is its frame clock (a
// block waits for the choreographer's next frame); plus gives the combined context.
package app.lambda

import android.os.Handler
import android.view.Choreographer
import coroutines.CoroutineContextImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class MainDispatcher(val choreographer: Choreographer, val handler: Handler) : CoroutineDispatcher() {
    @JvmField val immediate: FrameClock = FrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun plus(context: CoroutineContext): CoroutineContextImpl = CoroutineContextImpl(super.plus(context))

    class FrameClock(private val choreographer: Choreographer) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key

        suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { time -> continuation.resume(onFrame(time)) }
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }

        companion object Key : CoroutineContext.Key<FrameClock>
    }

    companion object {
        @JvmField val INSTANCE: Companion = this
    }
}
