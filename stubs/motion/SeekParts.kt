// Stand-ins for Jetpack Compose animation's seekable transition under the invented package motion: a
// one-float animation vector, the running animation's data, the transition's target and play time,
// and the seek state (current and target value, progress 0..1, the pending animation to the target).
package motion

import kotlinx.coroutines.sync.Mutex

class Vector1(var value: Float) {
    fun set(value: Float, index: Int) {
        if (index == 0) this.value = value
    }
}

/** An animation spec that gives the velocity at a play time (a linear spec keeps the start velocity). */
fun interface VelocitySpec {
    fun velocityAt(playTimeNanos: Long, start: Vector1, end: Vector1, startVelocity: Vector1): Any
}

class AnimationData {
    var spec: VelocitySpec? = null
    var isComplete = false
    var startValue = 0f
    val startVector = Vector1(0f)
    var durationNanos = Long.MIN_VALUE
    var playTimeNanos = 0L
    var velocity: Vector1? = null
    var remainingNanos = 0L
}

class TimedTransition {
    var target: Any? = null
        private set
    var playTimeNanos = 0L
        private set

    fun updateTarget(target: Any?) { this.target = target }
    fun setPlayTime(nanos: Long) { playTimeNanos = nanos }
}

class SeekState(initial: Any?, val transition: TimedTransition = TimedTransition()) {
    /** A value slot read and written through value. */
    class Slot(var value: Any?)

    val currentValue = Slot(initial)
    val targetValue = Slot(initial)
    val mutex = Mutex()
    var composedValue: Any? = initial
    var lastFrameNanos = Long.MIN_VALUE
    val durationNanos = 300_000_000L
    val progress = runtime.FloatValue(0f)
    var pendingAnimation: AnimationData? = null
    private var fraction = 0f

    /** Called on each frame: remembers the frame time. */
    val frameCallback: (Long) -> Any? = { time -> lastFrameNanos = time; Unit }

    fun setFraction(value: Float) {
        fraction = value
        progress.update(value)
    }

    fun applyState(value: Any?) {
        composedValue = value
        transition.updateTarget(value)
    }

    suspend fun awaitFrame() {
        runtime.FrameSource.of(kotlin.coroutines.EmptyCoroutineContext).awaitFrame(frameCallback)
    }

    companion object {
        @JvmField val defaultVelocity = Vector1(0f)
        @JvmField val endVector = Vector1(1f)

        @JvmStatic fun cancelPending(state: SeekState) {
            state.pendingAnimation = null
        }

        /** Moves the composed value to the current target. */
        @JvmStatic fun runToTarget(state: SeekState) {
            state.composedValue = state.currentValue.value
        }

        /** Plays the pending animation to its end, one frame per step of its remaining time. */
        @JvmStatic suspend fun animateRemaining(state: SeekState) {
            val animation = state.pendingAnimation ?: return
            val steps = maxOf(1L, animation.remainingNanos / 16_000_000L)
            for (i in 1..steps) {
                state.awaitFrame()
                state.progress.update(animation.startValue + (1f - animation.startValue) * i / steps)
            }
            animation.isComplete = true
            state.pendingAnimation = null
        }

        /** Marks the target settled once no animation is pending. */
        @JvmStatic suspend fun awaitSettled(state: SeekState) {
            while (state.pendingAnimation != null) state.awaitFrame()
            state.targetValue.value = state.currentValue.value
        }
    }
}
