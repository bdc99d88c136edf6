package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * A request QuantActionRunner.runWithTimeout runs under its 60 s limit: [execute] runs it with its [value]
 * and [items] and reports through [callback]; [cancelJobIfActive] cancels its job in [scope] when it failed.
 */
interface RequestRunner {
    suspend fun <T> execute(value: Long, items: List<Any?>, callback: (Result<T>) -> Unit)

    fun cancelJobIfActive(scope: CoroutineScope)
}
