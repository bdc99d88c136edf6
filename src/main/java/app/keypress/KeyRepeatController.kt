/*
 * Handles clicks and long presses from keys and pointers. Each key down starts a kind-0 timeout
 * job, stored in activeJobs by key code. On key up, a job that is still running is cancelled and
 * the click fires; a job that already finished has fired onRelease, so the click is skipped.
 * Pointer taps go through TapGestures with CallbackInvoker handlers, and both reset hooks cancel
 * every tracked job.
 */
package app.keypress

import android.view.KeyEvent
import collection.MutableLongMap
import gestures.TapGestures
import input.PointerScope
import app.chat.collect.EventEmitter
import keys.WalletTabSpecs
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.proai.DispatchingLambda
import node.LocalConsumer
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsReceiver

class KeyRepeatController(
    events: EventEmitter,
    onClick: () -> Unit,
    onRelease: (() -> Unit)?,
    chains: DefaultChains,
    clickable: Boolean,
) : ItemHolder(
    events = events,
    chains = chains,
    clickable = clickable,
    onLongClick = null,
    onMiddleClick = null,
    onClick = onClick,
), LocalConsumer {
    var onRelease: (() -> Unit)? = onRelease
    var enabled: Boolean = true

    val activeJobs = MutableLongMap<Job>()
    val pendingJobs = MutableLongMap<KeyClickState>()

    override fun onNodeReset() {
        cancelAllJobs()
    }

    override fun applySemantics(semantics: SemanticsReceiver) {
        // Without onRelease there is no long press, so no long-click accessibility action is
        // published.
        if (onRelease == null) return
        semantics.setEvent(
            key = SemanticsActions.longClick,
            value = AccessibilityAction(
                null,
                DispatchingLambda(9, this),
            ),
        )
    }

    override suspend fun handleInteraction(scope: PointerScope) {
        // The long-press handler is passed only when clicking is enabled and onRelease exists; the
        // tap handler is always passed.
        val callbacks = if (clickEnabled && onRelease != null) {
            CallbackInvoker(this, 0)
        } else {
            null
        }
        coroutineScope {
            TapGestures.detect(
                scope,
                ExchangeUiState(this@KeyRepeatController, null, 1),
                callbacks,
                null,
                CallbackInvoker(this@KeyRepeatController, 1),
            )
        }
    }

    override fun onReset() {
        cancelAllJobs()
    }

    override fun onKeyDown(event: KeyEvent): Boolean {
        val keyCode = WalletTabSpecs.keyOf(event)
        var consumed = false

        // Only one job runs per key code, so auto-repeated key downs while a job exists start
        // nothing and return false.
        if (onRelease != null && activeJobs.get(keyCode) == null) {
            val batchJob = nodeScope().launch {
                BackgroundJobCoroutine(this@KeyRepeatController, 0).execute()
            }
            activeJobs.put(keyCode, batchJob)
            consumed = true
        }

        pendingJobs.get(keyCode)

        return consumed
    }

    override fun onKeyUp(event: KeyEvent) {
        val keyCode = WalletTabSpecs.keyOf(event)
        // Example with a 500 ms timeout: a release at 300 ms cancels the running job and clicks; a
        // release at 700 ms finds the job finished and skips the click; with no job, as when
        // onRelease is null, the click always fires.
        var shouldTriggerFallback = true
        val existingJob = activeJobs.get(keyCode)
        if (existingJob != null) {
            // A finished job means the long-press action already ran, so the click is skipped.
            shouldTriggerFallback = activeJobs.get(keyCode)
                ?.let { job ->
                    if (job.isActive) {
                        job.cancel()
                        true
                    } else {
                        false
                    }
                }
                ?: true
            // Removing the entry lets the next key down start a fresh job.
            activeJobs.remove(keyCode)
        }
        if (shouldTriggerFallback) {
            onClick.invoke()
        }
    }

    /**
     * Both maps are cancelled and cleared, so no job outlives a node reset.
     */
    fun cancelAllJobs() {
        activeJobs.forEachValue { job ->
            job.cancel()
        }
        activeJobs.clear()

        pendingJobs.forEachValue { state ->
            state.job.cancel()
        }
        pendingJobs.clear()
    }
}
