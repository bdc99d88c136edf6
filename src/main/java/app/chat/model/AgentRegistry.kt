/*
 * Keeps a process-wide registry of agents keyed by lowercased address, plus a selected-agent flow
 * and a derived list flow. Both write paths store into the map and then call refreshAgentList. As
 * a result, agentList always omits the selected agent and stays sorted.
 */
package app.chat.model

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import announcement.FieldComparator

object AgentRegistry {

    val agents: ConcurrentHashMap<String, AgentInfo> = ConcurrentHashMap()

    private val agentCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    val mutableSelectedAgent: MutableStateFlow<AgentInfo?> = MutableStateFlow(null)
    val selectedAgent: StateFlow<AgentInfo?> = mutableSelectedAgent.asStateFlow()

    val _agentList = MutableStateFlow<List<AgentInfo>>(emptyList())
    val agentList: StateFlow<List<AgentInfo>> = _agentList.asStateFlow()

    // Lists every agent except the selected one
    fun refreshAgentList() {
        // A null selection gives a null id, so no agent is filtered out.
        val selectedId = mutableSelectedAgent.value?.address
        _agentList.value = agents.values
            .filter { it.address != selectedId }
            .sortedWith(FieldComparator(19))
    }

    fun addProbeAgent(agentId: String, role: AgentRole) {
        val key = agentId.lowercase()
        val agentState = AgentInfo(
            address = key,
            name = "Probe-" + ym.k_2.B0(6, agentId),
            role = role,
            registeredAt = System.currentTimeMillis()
        )
        agents[key] = agentState
        // The probe becomes the selection, so the refresh leaves it out of agentList.
        mutableSelectedAgent.value = agentState
        refreshAgentList()
    }

    fun updateAgent(
        address: String,
        name: String,
        role: AgentRole,
        reputation: Int,
    ) {
        val key = address.lowercase()
        val dependency = agents[key]
        // An existing entry keeps its address and statistics, and only name, role and reputation
        // change. An unknown address gets a fresh AgentInfo with defaults.
        val newAgent = dependency?.copy(
            name = name,
            role = role,
            reputation = reputation
        )
            ?: AgentInfo(address = key, name = name, role = role, reputation = reputation)
        // The selected-agent flow is not touched, so a selected agent keeps its previous copy
        // there.
        agents[key] = newAgent
        refreshAgentList()
    }

}
