/*
 * Runs as a pointer-input loop for a talk button until its coroutine is cancelled. Without
 * holdToTalk, each new press calls onTap. With it, a press calls onSpeechStart and dragging
 * updates pressedState as a cancel flag. On release, the loop chooses between cancel, too short,
 * and success. startTime and pressedState are states the caller passes in and can observe.
 */
package app.wallet4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.probe.phone.R

class VoiceLevelLoop(
    private val holdToTalk: Boolean,
    private val onTap: () -> Unit,
    private val onSpeechStart: () -> Unit,
    private val onSpeechEnd: () -> Unit,
    private val appContext: Context,
    private val onSuccess: () -> Unit,
    private val threshold: Float,
    private val startTime: MutableState<Long>,
    private val pressedState: MutableState<Boolean>
) : suspend (AwaitPointerEventScope) -> Unit {
    /** The form CoroutineLauncher builds it in: its click actions under R8's Function0 name, and the unused continuation. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        holdToTalk: Boolean, onTap: kk.a_2, onSpeechStart: kk.a_2, onSpeechEnd: kk.a_2, appContext: Context, onSuccess: kk.a_2,
        threshold: Float, startTime: z0.v0_2<*>, pressedState: z0.v0_2<*>, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(holdToTalk, { onTap() }, { onSpeechStart() }, { onSpeechEnd() }, appContext, { onSuccess() }, threshold,
        startTime as MutableState<Long>, pressedState as MutableState<Boolean>)

    override suspend operator fun invoke(scope: AwaitPointerEventScope) {
        while (true) {
            val down = scope.awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull()
            // Only an up-to-down transition starts a gesture; moves, releases and events for an
            // already held pointer are skipped.
            if (down == null || !down.pressed || down.previousPressed) {
                continue
            }
            if (!holdToTalk) {
                onTap()
                down.consume()
                continue
            }
            val startY = down.position.y
            startTime.value = System.currentTimeMillis()
            // Clearing the cancel flag at the start keeps a previous gesture's drag from carrying
            // over.
            pressedState.value = false
            onSpeechStart()
            down.consume()
            while (true) {
                // An event with no changes ends this gesture without any end callback or flag
                // reset.
                val change = scope.awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull() ?: break
                if (!change.pressed) {
                    // Cancel is checked first, so a cancelled short press shows no toast.
                    // Otherwise, a release 250 ms after start calls onSpeechEnd and shows the
                    // too-short toast, and one at 400 ms or later calls onSuccess.
                    val elapsed = System.currentTimeMillis() - startTime.value
                    if (pressedState.value) {
                        onSpeechEnd()
                    } else if (elapsed < 400L) {
                        onSpeechEnd()
                        Toast.makeText(
                            appContext,
                            appContext.getString(R.string.proai_speech_too_short),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        onSuccess()
                    }
                    pressedState.value = false
                    change.consume()
                    break
                }
                // Dragging upward past the threshold marks the recording for cancellation
                val cancel = startY - change.position.y > threshold
                // Writing only when the value flips gives observers one change per threshold
                // crossing.
                if (cancel != pressedState.value) {
                    pressedState.value = cancel
                }
                change.consume()
            }
        }
    }
}
