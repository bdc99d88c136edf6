package app.wallet4

import consensus.PoBScore
import java.math.BigDecimal

/**
 * The agent directory's state: the account's balance on the own chain with its PoB score, and the
 * agents (all of them in [agents] after the search and category filter).
 */
data class AgentFetchResult(
    val isLoadingBalance: Boolean,
    val balance: BigDecimal,
    val pobScore: PoBScore,
    val balanceError: String?,
    val isLoading: Boolean,
    val agents: List<AgentInfo>,
    val isConnected: Boolean,
    val agentsError: String?,
    val searchQuery: String,
    val selectedCategory: String,
)
