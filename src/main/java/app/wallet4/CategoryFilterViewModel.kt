/*
 * Keeps a list of agent entries and exposes, as state, the subset that matches a search text and a
 * category. Callers assign the full list to items and set the query and category in uiState, then
 * call applyFilter, which writes the matching entries back into the state.
 */
package app.wallet4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import announcement.SuspendTask
import app.rewards.Web3Connection
import app.voice.WalletTaskContinuation
import wallet.WalletRepository
import consensus.PoBScore
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kn.d0_2 as HttpClient

class CategoryFilterViewModel(
    val repository: Web3Connection,
    val profileRepository: WalletRepository,
    val configRepository: HttpClient,
) : ViewModel() {
    val uiState = MutableStateFlow(
        AgentFetchResult(
            false,
            BigDecimal.ZERO,
            PoBScore(0.0, 0.0, 0.0, 0.0, 0.0, BigInteger.ZERO, 0, 0),
            null,
            false,
            emptyList(),
            false,
            null,
            "",
            "全部",
        ),
    )
    val state: StateFlow<AgentFetchResult> = uiState.asStateFlow()
    /**
     * This is the unfiltered source, and assigning it changes nothing visible until applyFilter
     * runs.
     */
    var items: List<AgentInfo> = emptyList()

    init {
        viewModelScope.launch(block = WalletTaskContinuation(this@CategoryFilterViewModel, null, 15))
        viewModelScope.launch { SuspendTask(this@CategoryFilterViewModel, null, 27).invoke(this) }
    }

        /**
         * A blank query, even one of only spaces, keeps every entry; otherwise the query "swap"
         * keeps an entry whose name, nameZh or description contains "Swap" in any case.
         */
        fun applyFilter() {
            val state = uiState.value
            val filtered = items.filter { preset ->
                val matchSearch = state.searchQuery.isBlank() ||
                    preset.name.contains(state.searchQuery, ignoreCase = true) ||
                    preset.nameZh.contains(state.searchQuery, ignoreCase = true) ||
                    preset.description.contains(state.searchQuery, ignoreCase = true)
                // Case is ignored, so the selection "defi" keeps "DeFi" entries, and the value
                // "全部" turns this check off.
                val matchCategory = state.selectedCategory == "全部" ||
                    preset.category.equals(state.selectedCategory, ignoreCase = true)
                matchSearch && matchCategory
            }
            // copy replaces only agents, so the query, category and other fields stay as they
            // were.
            uiState.update { it.copy(agents = filtered) }
        }

    private companion object {
        val CATEGORIES = listOf(
            "全部", "DeFi", "DePIN", "手机数码", "服装鞋包",
            "AI", "GameFi", "NFT", "Social", "Tools",
            "美妆个护", "食品饮料", "家居生活", "运动户外",
        )
    }
}
