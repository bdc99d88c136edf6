package app.vallanor

/**
 * What the Vallanor engine shows: its PoB rank, today's transactions, chain events waiting, the
 * last thing it did, and whether it is starting, running or stopped.
 */
data class EngineState(
    val pobRank: Int = 0,
    val txCount: Int = 0,
    val pendingEvents: Int = 0,
    val lastAction: String = "",
    val state: String = "idle",
)
