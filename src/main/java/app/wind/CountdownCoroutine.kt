/*
 * Runs one job chosen by mode against a single shared MutableState: a clock tick, a Long or Int
 * countdown, a navigation signal, a version check, or a delayed reset to false. invoke delegates
 * straight to run, so an instance can be passed anywhere a suspend block over a CoroutineScope is
 * expected.
 */
package app.wind

import androidx.compose.runtime.MutableState
import app.auth.SessionState.Ready as ClosedState
import app.wallet.binding.MessageBus
import app.wallet4.VersionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CountdownCoroutine(
    val mode: Int,
    val countdown: MutableState<Any>,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form: (state, continuation, mode). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(countdown: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(mode, countdown as MutableState<Any>)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                // Ticks the current time once a second, forever
                delay(1000)
                // Loops until the coroutine is cancelled, writing epoch milliseconds each second
                // after an initial one-second wait.
                while (true) {
                    countdown.value = System.currentTimeMillis()
                    delay(1000)
                }
            }
            1 -> {
                // Expects a Long in state; 3 becomes 2, 1, 0 over three seconds, then the loop
                // ends, and a start of 0 or less returns at once.
                while ((countdown.value as Long) > 0) {
                    delay(1000)
                    countdown.value = (countdown.value as Long) - 1
                }
            }
            2 -> {
                if ((countdown.value as Int) > 0) {
                    delay(1000)
                    while ((countdown.value as Int) > 0) {
                        countdown.value = (countdown.value as Int) - 1
                        // Int variant skips the wait after the last decrement, so 2 becomes 1
                        // after one second, 0 after two, and run returns at once.
                        if ((countdown.value as Int) > 0) delay(1000)
                    }
                }
            }
            3 -> {
                countdown.value = ClosedState
                MessageBus.emitMessage("navigate_to_binding")
            }
            4 -> {
                // The flag is set before the state change and the message, so anything reacting to
                // either already sees it true.
                ImportRequest.pending.value = true
                countdown.value = ClosedState
                MessageBus.emitMessage("navigate_to_import")
            }
            5 -> {
                // The check runs on the IO dispatcher, keeping its blocking work off the caller's
                // thread.
                withContext(Dispatchers.IO) {
                    checkVersion(countdown)
                }
            }
            else -> {
                delay(1500)
                countdown.value = false
            }
        }
    }
}

/** The update check of VersionChecker's mode 0: the newer release's AppUpdateInfo, or null, into state. */
private fun checkVersion(state: MutableState<Any>) {
    VersionChecker(state as z0.v0_2<*>, null, 0).invokeSuspend(Unit)
}
