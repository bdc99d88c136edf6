// Stand-in for androidx.work.CoroutineWorker (WorkManager, not in the local Maven repository) with the
// members R8's names reach (announcement.SuspendTask kind 22): the worker's result future (c0: set i,
// fail j) and its work (f = doWork).
package androidx.work

import java.util.concurrent.CompletableFuture

abstract class CoroutineWorker {
    class ResultFuture : CompletableFuture<Any?>() {
        fun i(result: Any?) = complete(result)
        fun j(error: Throwable) = completeExceptionally(error)
    }

    @JvmField val c0 = ResultFuture()

    abstract suspend fun f(): Any?
}
