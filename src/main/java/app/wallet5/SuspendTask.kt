/*
 * Suspending wrapper that passes the given address to the repository's submit call.
 */
package app.wallet5

import v0.ChatContext

suspend fun SuspendTask(repository: ChatContext, address: String){
    repository.submit(address)
}
