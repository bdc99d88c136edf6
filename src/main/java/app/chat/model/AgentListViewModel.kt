/*
 * Holds the agent-list screen state as StateFlows. Some flows come straight from the shared
 * AgentRegistry and GunRelay objects. Others are owned here as public mutable flows with read-only
 * views. Creating the view model launches three background jobs, and clearing it shuts down the
 * Web3j client if one was assigned. The companion's sortAgents rebuilds agentRows from
 * AgentTracker's agents.
 */
package app.chat.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.web3j.protocol.Web3j
import app.wallet.TransactionSigner
import announcement.SortComparator
import wallet.WalletRepository

class AgentListViewModel(
    val repository: WalletRepository,
    signer: TransactionSigner
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var rpcUrl: String

    var web3j: Web3j? = null

    val mutableSelectedAgent: MutableStateFlow<AgentInfo?> = MutableStateFlow(null)
    val selectedAgent: StateFlow<AgentInfo?> = mutableSelectedAgent.asStateFlow()

    /**
     * These four flows are the singletons' own instances, so every holder sees the same values.
     */
    val filterState: StateFlow<GunRelay.Filter?> = GunRelay.connectionStateFlow
    val agents: StateFlow<List<AgentInfo>> = AgentRegistry.agentList
    val selected: StateFlow<AgentInfo?> = AgentRegistry.selectedAgent
    val loadingState: StateFlow<Boolean> = GunRelay.subjects
    val eventBus: EventBus<Any?> = EventBus()

    /**
     * The mutable flows are public, so any caller can write them; the paired read-only views
     * expose the same values.
     */
    val mutableError: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    val errors: StateFlow<Throwable?> = mutableError.asStateFlow()

    val mutableAgentRows: MutableStateFlow<List<AgentRow>> = MutableStateFlow(emptyList())
    val agentRows: StateFlow<List<AgentRow>> = mutableAgentRows.asStateFlow()

    val mutableRecords: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    val records: StateFlow<List<Any>> = mutableRecords.asStateFlow()

    val mutableStatus: MutableStateFlow<Any?> = MutableStateFlow(null)
    val status: StateFlow<Any?> = mutableStatus.asStateFlow()

    // Starts the view model's background jobs
    init {
        // Jobs launched in viewModelScope are cancelled when the view model is cleared.
        viewModelScope.launch(block = androidx.room.CoroutineTask(this, 12) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = AgentListTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        // This differs from the previous job only in its last argument, 1 instead of 0.
        viewModelScope.launch(block = AgentListTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        // The safe call means nothing happens if web3j was never set.
        web3j?.shutdown()
        return
    }

    companion object {
        // Builds one row per tracked agent and sorts the rows by price
        @JvmStatic
        fun sortAgents(viewModel: AgentListViewModel) {
            val tracked = AgentTracker.agents
            viewModel.mutableAgentRows.value = tracked.values
                .map { agent ->
                    val address = agent.address
                    // Registry keys are lowercased, so the lookup lowercases the address; an
                    // unregistered address keeps the tracker's own name.
                    val name = AgentRegistry.agents[address.lowercase()]?.name ?: agent.name
                    tracked[agent.address.lowercase()]
                    // With these constants fee is 250 * 0.0 / 10000 = 0.0, so total is 0.0 + 0.0 +
                    // 0.0 = 0.0.
                    val fee = 250 * 0.0 / 10000
                    val total = 0.0 + fee + fee
                    // Price never goes below zero
                    val price = if (total < 0.0) 0.0 else total
                    // The row keeps the original address casing and counts the agent's records.
                    AgentRow(price, agent.records.size, address, name)
                }
                .sortedWith(SortComparator(7, "price"))
        }
    }
}
