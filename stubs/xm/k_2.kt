// Stand-in for kotlin.sequences.SequenceBuilderIterator (Kotlin stdlib, internal there) under R8's
// name xm.k_2: the iterator behind an iterator { } / sequence { } builder. Z is the builder's next
// step; each yield hands one value to next() and suspends the builder until it is asked for more.
package xm

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class k_2 : Iterator<Any?>, Continuation<Unit> {
    private var ready = false
    private var done = false
    private var nextValue: Any? = null
    @JvmField var Z: Continuation<Unit>? = null

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = Z ?: throw IllegalStateException("Iterator has failed.")
            Z = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        val value = nextValue
        nextValue = null
        return value
    }

    suspend fun yield(value: Any?) {
        nextValue = value
        ready = true
        return suspendCoroutineUninterceptedOrReturn { c ->
            Z = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
