package app.dapp

/**
 * Mode 0 emits to _requests; any other mode emits to _events.
 */
class DAppEventEmitJob(
    private val owner: DappViewModel,
    private val value: String,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            owner._requests.emit(value)
        } else {
            owner._events.emit(value)
        }
    }
}
