/*
 * Under the mutex it reads the stored result: if set, the continuation is resumed with it at once;
 * otherwise it joins waiters until drainWaiters takes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package waiters

import ac.RequestBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.sync.Mutex
import app.state.Outcome

suspend fun RequestBuilder.resumeWaiterOne(continuation: CancellableContinuationImpl<Any?>) {
    val mutex = this.mutex as Mutex
    mutex.lock()
    val result = this.result as Outcome?
    if (result != null) {
        // The lock is released before resume, so it is not held during the resume call.
        mutex.unlock()
        continuation.resume(result)
    } else {
        // No result yet: park the continuation until the waiters are drained
        (waiters as ArrayList<Any?>).add(continuation)
        mutex.unlock()
    }
}
