/*
 * Works like resumeWaiterOne but reads failure and parks on the pending list, which
 * drainPendingWaiters empties.
 */
package waiters

import ac.RequestBuilder
import bk.PendingContinuation
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.Mutex
import app.state.Outcome

suspend fun RequestBuilder.resumeWaiterTwo(continuation: PendingContinuation) {
    val mutex = this.mutex as Mutex
    mutex.lock()
    val failure = this.failure as Outcome?
    if (failure != null) {
        mutex.unlock()
        continuation.resume(failure)
    } else {
        (pending as ArrayList<Any?>).add(continuation)
        mutex.unlock()
    }
}
