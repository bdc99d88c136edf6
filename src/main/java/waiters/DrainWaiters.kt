/*
 * Under the builder's mutex, each function stores an outcome (result or failure) and, when it is
 * non-null, takes and empties the matching list, returning the taken entries. A null outcome still
 * overwrites the field but leaves the list in place and returns null.
 */
package waiters

import ac.RequestBuilder
import kotlinx.coroutines.sync.Mutex
import app.state.Outcome

suspend fun RequestBuilder.drainWaiters(cause: Outcome?): List<Any?>? {
    val mutex = this.mutex as Mutex
    mutex.lock()
    var drained: List<Any?>? = null
    try {
        this.result = cause
        val waiters = this.waiters as ArrayList<Any?>
        if (cause != null) {
            // The copy is made before clear, so the returned list keeps the entries.
            drained = waiters.toList()
            waiters.clear()
        }
    } finally {
        // The finally block releases the mutex even if a cast above throws.
        mutex.unlock()
    }
    return drained
}

suspend fun RequestBuilder.drainPendingWaiters(cause: Outcome?): List<Any?>? {
    val mutex = this.mutex as Mutex
    mutex.lock()
    var drained: List<Any?>? = null
    try {
        this.failure = cause
        val pending = this.pending as ArrayList<Any?>
        if (cause != null) {
            drained = pending.toList()
            pending.clear()
        }
    } finally {
        mutex.unlock()
    }
    return drained
}
