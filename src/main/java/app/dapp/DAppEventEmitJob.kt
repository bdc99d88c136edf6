/*
 * Emits one value into a DappViewModel flow: mode 0 sends a SignRequest to _requests, and any
 * other mode sends a DappEvent to _events. A value of the wrong type fails the cast.
 */
package app.dapp

class DAppEventEmitJob(
    private val owner: DappViewModel,
    private val value: Any,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            owner._requests.emit(value as SignRequest)
        } else {
            owner._events.emit(value as DappEvent)
        }
    }
}
