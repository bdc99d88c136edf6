// Stand-ins for Jetpack Compose animation's infinite-transition frame state under invented names in the
// package animation: the transition's clock (TransitionClock: start time, its running animations, whether any
// still runs), one running animation (RunningAnimation: its spec, current value, offset and flags), the
// animation-duration scale of a context (MotionScales: app.frames.FrameScale's factor, 1 without one), and an
// animation's scope (AnimationScope: its current value, cancel).
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

/** The running animations in the order they started (a MutableVector's content and size). */
class AnimationList {
    var content: Array<Any?> = arrayOfNulls(16)
        private set
    var size = 0
        private set

    fun add(animation: RunningAnimation) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = animation
    }
}

class TransitionClock {
    var startTime = Long.MIN_VALUE
    val animations = AnimationList()
    val running: MutableState<Any?> = mutableStateOf(false)
}

/** An animation's spec: its target and, for a play time, its value and whether it has finished. */
interface TimedSpec {
    val targetValue: Any?
    fun valueAt(playTimeNanos: Long): Any?
    fun isFinishedAt(playTimeNanos: Long): Boolean
}

/** The transition an animation belongs to: pending while it waits for its first frame. */
class TransitionParent {
    val pending: MutableState<Any?> = mutableStateOf(true)
}

class RunningAnimation(val spec: TimedSpec, val parent: TransitionParent, initialValue: Any?) {
    val currentValue: MutableState<Any?> = mutableStateOf(initialValue)
    var restart = true
    var finished = false
    var startOffset = 0L
}

object MotionScales {
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float = context[app.frames.FrameScale]?.scaleFactor ?: 1f
}

class AnimationScope(initialValue: Any?) {
    val current: MutableState<Any?> = mutableStateOf(initialValue)
    var running = true
        private set

    fun cancel() {
        running = false
    }
}
