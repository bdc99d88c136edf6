/*
 * Shared scope on the IO dispatcher; its SupervisorJob keeps one child's failure from cancelling
 * the others.
 */
package app.scope

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScope {
    val job: CompletableJob = SupervisorJob()

    val scope = CoroutineScope(
        job + Dispatchers.IO
    )
}
