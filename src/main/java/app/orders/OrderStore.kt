package app.orders

/** The orders the user cancelled in this run, by id (TradeSyncJob kind 1 records one when the exchange confirms it). */
class OrderStore {
    private val cancelled = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun record(orderId: String) {
        cancelled.add(orderId)
    }
}
