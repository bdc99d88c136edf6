/*
 * Runs a connection attempt in one of three modes and reports failures through onError. The timed
 * modes stop after 15 seconds, report the timeout and cancel the manager's job for the caller's
 * scope. The flow mode reads at most four connection-state emissions, passes each to a
 * TaskCoroutine action, and returns what firstOrNull yields with a DelayedAction built from block.
 */
package app.network

import app.room.MultiTaskSuspendLambda
import app.wallet.TaskCoroutine
import g4.FlowWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

internal class ConnectWithTimeout(
    private val variant: Int,
    private val manager: ConnectionManager,
    private val onError: Function1<Exception, Unit>,
    private val block: Function0<Unit>,
) {
    // variant 0 runs the connect task under a timeout, variant 1 waits on the
    // connection state flow, any other variant waits on that flow under a timeout.
    suspend fun execute(scope: CoroutineScope): Any? = when (variant) {
        0 -> runWithTimeoutBlock(scope)
        1 -> runFlow(scope)
        else -> runTimeLimited(scope)
    }

    private suspend fun runWithTimeoutBlock(scope: CoroutineScope) {
        try {
            withTimeout<Unit>(timeMillis = CONNECTION_TIMEOUT_MS) {
                app.room.MultiTaskSuspendLambda(block).invoke(this)
            }
        } catch (e: TimeoutCancellationException) {
            onError.invoke(e)
            manager.cancelJobIfActive(scope)
        } catch (e: Exception) {
            // Other cancellations are not reported, but the job is still cancelled.
            if (e !is CancellationException) {
                onError.invoke(e)
            }
            manager.cancelJobIfActive(scope)
        }
    }

    private suspend fun runFlow(scope: CoroutineScope): Any? {
        // take ends the flow after four emissions, so firstOrNull returns null if no emission
        // matches.
        val flow = manager.connectionState.take(count = EXPECTED_HOP_COUNT).onEach(
            action = TaskCoroutine(manager, scope, onError),
        )
        return FlowWrapper(flow).firstOrNull(DelayedAction(block))
    }

    private suspend fun runTimeLimited(scope: CoroutineScope) {
        try {
            withTimeout(timeMillis = CONNECTION_TIMEOUT_MS) {
                // runFlow gets the timeout's scope, so TaskCoroutine sees that scope, not the
                // caller's.
                runFlow(this)
            }
        } catch (e: TimeoutCancellationException) {
            onError.invoke(e)
            manager.cancelJobIfActive(scope)
        } catch (e: Exception) {
            // Unlike variant 0, a non-timeout failure is reported here but does not cancel the
            // job.
            if (e !is CancellationException) {
                onError.invoke(e)
            }
        }
    }

    private companion object {
        private const val CONNECTION_TIMEOUT_MS: Long = 15000L
        private const val EXPECTED_HOP_COUNT: Int = 4
    }
}
