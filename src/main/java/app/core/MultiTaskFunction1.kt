/*
 * Bundles several one-argument actions into one class, with up to four captured values and a
 * selector that chooses the branch. The branches add a navigation entry, install an item callback,
 * start a text input session, advance frame-driven animations, and step a fling. Each branch casts
 * its argument and the captured values it needs, so mismatched captures fail with
 * ClassCastException. The animation branch keeps its timing state in the captured clock and
 * FloatRef, which persist between frames.
 */
package app.core

import android.os.Bundle
import animation.AnimationScope
import animation.MotionScales
import animation.RunningAnimation
import animation.TransitionClock
import callbacks.SharedCallback
import effects.IndexedDisposable
import fling.FlingScroller
import input.ActiveSession
import input.FieldValue
import input.ImeOptions
import input.InputService
import kotlinx.coroutines.CoroutineScope
import layout.ItemFactory
import layout.ItemState
import layout.Scheduler
import scroll.ScrollTarget
import scroll.Thresholds
import slots.SlotOwner
import state.DisposableScope
import state.FrameValue
import state.ObservedState
import tasks.SharedTask
import text.InputSession
import text.SessionDisposer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Captured values not used by a branch may be anything, including null.
 */
class MultiTaskFunction1(
    val capturedArgument0: Any?,
    val capturedArgument1: Any?,
    val capturedArgument2: Any?,
    val capturedArgument3: Any?,
    val selector: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Any selector other than 0 to 3 runs the fling step.
     */
    override operator fun invoke(entry: Any?): Any? =
        when(selector) {
            // The shared BooleanRef is set before the entry is added, so it is already true even
            // if addEntry throws.
            0 -> { entry as NavBackStackEntry
                (capturedArgument0 as Ref.BooleanRef).element = true

                val connectionManager = capturedArgument1 as ConnectionManager
                val graph = capturedArgument2 as DestinationGraph
                val arguments = capturedArgument3 as Bundle
                // The entry is added with an empty list as the last argument.
                connectionManager
                    .addEntry(graph, arguments, entry, emptyList())
                Unit
            }
            1 -> { entry as DisposableScope?
                val state = capturedArgument0 as ItemState
                // The callback is installed on the item state before the disposable that wraps the
                // same state is returned.
                state.callback =
                    SharedCallback(
                        capturedArgument1 as ItemFactory,
                        capturedArgument2 as SlotOwner,
                        capturedArgument3 as Scheduler,
                        21)
                IndexedDisposable(4, state)
            }
            2 -> { entry as DisposableScope?
                val scope = capturedArgument0 as InputSession
                // An inactive session starts nothing, but a SessionDisposer is still returned.
                if (scope.isActive()) {
                    val service = capturedArgument1 as InputService
                    val value = capturedArgument2 as FieldValue
                    val callbacks = scope.callbacks
                    val options = capturedArgument3 as ImeOptions
                    val onEdit = scope.onEdit
                    val onImeAction = scope.onImeAction
                    // The listener is given the ref before any session exists; the ref is filled
                    // only after platform.start returns, so the listener sees null until then.
                    val ref = Ref.ObjectRef<ActiveSession>()
                    val listener = SharedTask(callbacks, onEdit, ref, 12)
                    val platform = service.platform
                    platform.start(value, options, listener, onImeAction)
                    val session = ActiveSession(service, platform)
                    // The new session is stored in three places: the service's current holder, the
                    // listener's ref, and the input scope.
                    service.current.set(session)
                    ref.element = session
                    scope.session = session
                }
                SessionDisposer()
            }
            3 -> { val frame = (entry as Number).toLong()
                val provider = capturedArgument3 as CoroutineScope
                val rampState = capturedArgument2 as Ref.FloatRef
                val system = capturedArgument1 as TransitionClock
                // When the observed clock holds a value, that value replaces the frame time passed
                // in.
                val clock = (capturedArgument0 as ObservedState).value as FrameValue?
                val currentFrame = if (clock != null) (clock.value as Number).toLong() else frame
                val lastClockEntry = system.startTime
                val runnable = system.animations
                // Timing resets on the first frame (startTime still Long.MIN_VALUE) or when the
                // motion scale of the coroutine context no longer matches the stored scale.
                if (lastClockEntry == Long.MIN_VALUE
                    || rampState.element != MotionScales.scaleOf(provider.coroutineContext)) {
                    // Every animation is flagged to restart, so each one measures its play time
                    // from the new start.
                    system.startTime = frame
                    val runnables = runnable.content
                    val count = runnable.size
                    for (index in 0 until count) {
                        (runnables[index] as RunningAnimation).restart = true
                    }
                    rampState.element = MotionScales.scaleOf(provider.coroutineContext)
                }
                val rate = rampState.element
                // A scale of zero jumps each animation to its target value and flags it to
                // restart, without any time calculation.
                if(rate == 0f) {
                    val runnables = runnable.content
                    val count = runnable.size
                    for (index in 0 until count) {
                        val running = runnables[index] as RunningAnimation
                        val target = running.spec.targetValue
                        running.currentValue.value = target
                        running.restart = true
                    }
                } else {
                    // The elapsed time is divided by the scale; for example a start of 1000, a
                    // current frame of 3000 and a scale of 2 give 1000.
                    val resolution = ((currentFrame - system.startTime) / rate).toLong()
                    val runnables = runnable.content
                    val count = runnable.size
                    var initialSubsystem = true
                    for (index in 0 until count) {
                        val running = runnables[index] as RunningAnimation
                        if (!running.finished) {
                            running.parent.pending.value = false
                            // A restarting animation stores the current elapsed time as its
                            // offset, so its play time begins at 0.
                            if (running.restart) {
                                running.restart = false
                                running.startOffset = resolution
                            }
                            val playTime = resolution - running.startOffset
                            val value = running.spec.valueAt(playTime)
                            running.currentValue.value = value
                            // Finished animations are skipped on later frames until a reset flags
                            // them to restart.
                            running.finished = running.spec.isFinishedAt(playTime)
                        }
                        if (!running.finished) {
                            initialSubsystem = false
                        }
                    }
                    // running becomes true when at least one animation is unfinished, and false
                    // once every animation is finished.
                    system.running.value = !initialSubsystem
                }
                Unit
            }
            else -> run { val onAbruptCancellation = entry as AnimationScope
                // The scroll delta is the animated value minus the last value already applied.
                val floatValue = (onAbruptCancellation.current.value as Number).toFloat()
                val lastTime = capturedArgument0 as Ref.FloatRef
                val deltaNanos = floatValue - lastTime.element
                if (!Thresholds.isNearZero(deltaNanos)) {
                    // Whatever the scroller does not consume ends the animation; for example a
                    // delta of 10 with 4 consumed leaves 6, which cancels it.
                    if (!Thresholds.isNearZero(deltaNanos - FlingScroller.consume(
                            capturedArgument1 as FlingScroller,
                            capturedArgument2 as ScrollTarget,
                            deltaNanos))
                    ) {
                        onAbruptCancellation.cancel()
                        return@run Unit
                    }
                    // The stored value moves forward by the full delta only when it was consumed
                    // in full.
                    lastTime.element += deltaNanos
                }
                // The stop condition is checked on the updated value, even when the delta was near
                // zero.
                if (((capturedArgument3 as StopCondition).invoke(lastTime.element) as Boolean)) {
                    onAbruptCancellation.cancel()
                }
                Unit
            }
        }
}
