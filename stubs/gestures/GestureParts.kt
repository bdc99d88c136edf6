// Stand-ins for Jetpack Compose foundation's gesture and scroll internals under the invented package
// gestures: a scroll environment that scrolls by a delta, a scrollable node's viewport, the area to
// bring into view (ScrollSpec), the bring-into-view animation, a press tracker, tap detection
// (TapGestureTask and TapGestures.detect: each pointer down is a tap), a channel-draining loop
// (ChannelLoop), forEachGesture, and the recomposer's frame loop (FrameLoopTask kind 7).
package gestures

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Scrolls by a delta and answers the part consumed. */
fun interface ScrollEnv {
    fun scrollBy(delta: Float): Float
}

class ScrollNode(var viewportStart: Float = 0f, var viewportSize: Float = 0f) {
    // The bring-into-view state (ContentInViewNode's), as app.wallet3's runScrollAnimation reads it.
    var isAnimationRunning = false
    var trackingFocus = false
    val requests = ScrollRequests()
    lateinit var scrollingLogic: scroll.drag.ScrollDragState

    companion object {
        /** How far to scroll so that the spec's area is in the viewport (0 when it already is). */
        @JvmStatic
        fun targetFor(node: ScrollNode, spec: ScrollSpec): Float {
            val start = spec.start - node.viewportStart
            val end = spec.end - node.viewportStart
            return when {
                start < 0f -> start
                end > node.viewportSize -> minOf(end - node.viewportSize, start)
                else -> 0f
            }
        }
    }
}

/** The area, in content coordinates, to bring into view. */
class ScrollSpec(val start: Float, val end: Float)

/** Scrolls the remaining target away one frame step at a time. */
class ScrollAnimation {
    var target = 0f

    suspend fun run(step: (Float) -> Float, afterFrame: () -> Any?) {
        while (target != 0f) {
            kotlinx.coroutines.delay(16)
            val consumed = step(target)
            afterFrame()
            if (consumed == 0f) break
        }
    }
}

class PressTracker {
    var pressed = false
        private set
    var position = 0L
        private set

    fun press(position: Long) {
        pressed = true
        this.position = position
    }

    fun release() { pressed = false }
}

/** One tap: waits for a pointer down, tracks the press, reports the position to onTap. */
class TapGestureTask(
    private val scope: CoroutineScope,
    private val onPress: Function3<*, *, *, *>,
    private val onTap: Function1<*, *>,
    private val tracker: PressTracker,
    private val completion: Any?,
) : suspend (pointer.PointerScope) -> Unit {
    override suspend fun invoke(pointerScope: pointer.PointerScope) {
        val down = pointerScope.awaitPointerEvent()
        tracker.press(down)
        tracker.release()
        @Suppress("UNCHECKED_CAST")
        (onTap as (Any?) -> Any?).invoke(down)
    }
}

/**
 * Jetpack Compose foundation's detectTapGestures under the invented name TapGestures.detect: each pointer
 * event the scope delivers is one tap at its position — onPress runs, then onTap. The stand-in's pointer
 * events carry no press duration, so onLongPress and onDoubleTap are never reached.
 */
object TapGestures {
    @JvmStatic
    suspend fun detect(
        scope: pointer.PointerScope,
        onPress: (suspend (geometry.Position) -> Unit)?,
        onLongPress: ((geometry.Position) -> Unit)?,
        onDoubleTap: ((geometry.Position) -> Unit)?,
        onTap: ((geometry.Position) -> Unit)?,
    ) {
        val position = geometry.Position(scope.awaitPointerEvent())
        onPress?.invoke(position)
        onTap?.invoke(position)
    }
}

/**
 * Jetpack Compose's channel-draining loop under the invented name ChannelLoop: run(scope) takes each item
 * the channel delivers, in order, and runs it (a Runnable or a function of no argument) until the channel
 * is closed.
 */
class ChannelLoop(private val channel: kotlinx.coroutines.channels.ReceiveChannel<*>) {
    suspend fun run(scope: CoroutineScope) {
        for (item in channel) {
            when (item) {
                is Runnable -> item.run()
                is Function0<*> -> item.invoke()
            }
        }
    }
}

object Gestures {
    /** Runs block for each gesture until the scope is cancelled. */
    @JvmStatic
    suspend fun forEachGesture(scope: pointer.PointerScope, block: suspend (pointer.PointerScope) -> Unit) {
        while (kotlin.coroutines.coroutineContext.isActive) block(scope)
    }
}

/** Kind 7: the recomposer's frame loop, one frame of work per frame of its clock, until cancelled. */
class FrameLoopTask(
    private val context: runtime.DriverContext,
    private val frames: runtime.FrameSource,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        while (scope.isActive) context.performFrame(frames.nextFrame())
        return Unit
    }
}

