package app.chat.model

import java.util.concurrent.ConcurrentHashMap

/**
 * The agents the agent list follows, keyed by lowercased address, each with the P2P messages
 * it has sent (its records).
 */
object AgentTracker {

    class TrackedAgent(val address: String, var name: String) {
        val records: MutableList<P2PMessage> = mutableListOf()
    }

    val agents: ConcurrentHashMap<String, TrackedAgent> = ConcurrentHashMap()

    /** Follows an agent, or renames one already followed. */
    fun track(address: String, name: String): TrackedAgent =
        agents.getOrPut(address.lowercase()) { TrackedAgent(address, name) }.also { it.name = name }

    /** Keeps a message under its sender, following the sender first if needed. */
    fun record(message: P2PMessage): TrackedAgent {
        val agent = agents[message.sender.lowercase()] ?: track(message.sender, message.sender)
        synchronized(agent.records) { agent.records.add(message) }
        return agent
    }
}
