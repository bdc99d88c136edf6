/*
 * Handles one pointer gesture on a chart. A press held for more than 300 ms while staying under 50
 * px from where it went down starts tracking. Tracking turns the finger's x into a clamped sample
 * index in offsetState and stores its raw y in fractionState. While tracking runs, the gesture's
 * pointer changes are consumed. On release after tracking, isScrolling goes back to false and both
 * position states are reset to -1.
 */
package app.chart

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import mathutil.MathUtils
import kotlin.coroutines.Continuation

internal class SpeedSampler(
    private val density: Density,
    private val samples: List<*>,
    private val isScrolling: MutableState<Boolean>,
    private val offsetState: MutableIntState,
    private val fractionState: MutableFloatState,
    private val thresholdDp: Dp,
    private val layoutState: MutableIntState,
) : suspend (AwaitPointerEventScope) -> Unit {
    /** The lowered gesture block's form (ChartPointerHandler): the same captures and its continuation, unused. */
    constructor(density: Density, samples: List<*>, isScrolling: MutableState<Boolean>, offsetState: MutableIntState, fractionState: MutableFloatState,
                thresholdDp: Dp, layoutState: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(density, samples, isScrolling, offsetState, fractionState, thresholdDp, layoutState)

    /** One gesture of the chart's pointer input (awaitEachGesture's block). */
    override suspend fun invoke(scope: AwaitPointerEventScope) = run(scope)

    suspend fun run(scope: AwaitPointerEventScope) {
        // requireUnconsumed is false, so a press that another handler already consumed still
        // starts the gesture.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        val startTime = System.currentTimeMillis()
        val startPosition = down.position
        var wasFast = false
        while (true) {
            // Reads only the first pointer change of each event. An event with no changes ends the
            // gesture without any reset.
            val packed = scope.awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull() ?: break
            val position = packed.position
            // The states are reset only when tracking had started. A short tap leaves them
            // untouched.
            if (!packed.pressed) {
                if (wasFast) {
                    isScrolling.value = false
                    offsetState.intValue = -1
                    fractionState.floatValue = -1f
                }
                break
            }
            val elapsed = System.currentTimeMillis() - startTime
            val dragMagnitude = (position - startPosition).getDistance()
            // A held, nearly still press starts tracking; once started, every move keeps updating it.
            if (elapsed > 300L && dragMagnitude < 50f) {
                isScrolling.value = true
                val thresholdPx = with(density) { thresholdDp.toPx() }
                // Pixels per index are the width minus thresholdDp, divided by layoutState. For
                // example, width 1000 px, threshold 40 px and layoutState 60 give a step of 16.
                // Then x = 400 gives index 25, which is clamped into 0 to samples.size - 1.
                val step = (scope.size.width - thresholdPx) / layoutState.intValue
                offsetState.intValue = MathUtils.clamp((position.x / step).toInt(), 0, samples.size - 1)
                fractionState.floatValue = position.y
                // Consumes the change so other pointer handlers can see that it was used.
                packed.consume()
                wasFast = true
            } else if (wasFast) {
                val thresholdPx = with(density) { thresholdDp.toPx() }
                val step = (scope.size.width - thresholdPx) / layoutState.intValue
                offsetState.intValue = MathUtils.clamp((position.x / step).toInt(), 0, samples.size - 1)
                fractionState.floatValue = position.y
                packed.consume()
            }
        }
    }
}
