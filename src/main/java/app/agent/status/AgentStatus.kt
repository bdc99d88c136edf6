package app.agent.status

/**
 * The Vallanor agent's status as another revision of the engine keeps it (app/vallanor's
 * StatusMessageSetter names it EngineStatus): score, today's transactions, chain events waiting and
 * the last action (SwitchFunction 2 labels a P2P peer's).
 */
data class AgentStatus(
    val score: Double = 0.0,
    val txCount: Int = 0,
    val pendingEvents: Int = 0,
    val lastAction: String = "",
) {
    companion object {
        /** The lowered copy: bit i of [mask] keeps field i of [status] instead of the argument. */
        @JvmStatic
        fun copy(status: AgentStatus, score: Double, txCount: Int, pendingEvents: Int, lastAction: String, mask: Int) = AgentStatus(
            if (mask and 1 != 0) status.score else score,
            if (mask and 2 != 0) status.txCount else txCount,
            if (mask and 4 != 0) status.pendingEvents else pendingEvents,
            if (mask and 8 != 0) status.lastAction else lastAction,
        )
    }
}
