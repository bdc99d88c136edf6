/*
 * Loads deposit-screen data into a CoinViewModel's state, with the case index picking the job: 0
 * fetches the selected chain's deposit address, 2 builds the coin list, and 1 or any other value
 * fetches deposit history. As a suspend function of a scope, it can also be launched directly as a
 * block. The coin-list job may move the selected chain and then triggers a fresh address load
 * through the view model.
 */
package app.wallet5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.wallet4.SortComparator

class CoinConfigLoader(
    private val viewModel: CoinViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /** The lowered form, launched as a block (MultiActionCoroutine 7); completion is unused. */
    constructor(viewModel: CoinViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) :
        this(viewModel, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> loadDepositAddress()
            1 -> loadChampionOdds()
            2 -> loadCoins()
            else -> loadChampionOdds()
        }
    }

    private suspend fun loadDepositAddress() {
        // The old address and error are cleared before the request, so the previous chain's
        // address is not shown while the new one loads.
        viewModel.mutableState.update { it.copy(isLoading = true, error = null, depositAddress = "") }
        val chainId = viewModel.mutableState.value.selectedChain
        viewModel.repository.getDepositAddress(chainId)
            .onSuccess { addr ->
                viewModel.mutableState.update { it.copy(isLoading = false, depositAddress = addr) }
            }
            .onFailure { e ->
                viewModel.mutableState.update { it.copy(isLoading = false, error = e.message ?: "获取地址失败") }
            }
    }

    private suspend fun loadChampionOdds() {
        viewModel.repository.fetchDeposits(1).onSuccess { odds ->
            viewModel.mutableState.update { it.copy(history = odds) }
        }
    }

    private suspend fun loadCoins() {
        val configs = viewModel.repository.getDepositCoins()
        // Configs are grouped by upper-cased name, so "usdt" and "USDT" merge, and the first
        // config of each group supplies the shown name and icon.
        val byName = configs
            .groupBy { it.coinName.uppercase() }
            .map { (_, list) ->
                val c = list.first()

                // Configs with no chain type or a non-numeric one are dropped. The code comes from
                // the matching default chain, or else the raw type, and only the first config per
                // chain id is kept.
                val chains = list.mapNotNull { cfg ->
                    val ct = cfg.chainType ?: return@mapNotNull null
                    val chainId = ct.toIntOrNull() ?: return@mapNotNull null
                    val preset = DefaultChains.all.find { it.first == chainId }
                    DepositChainInfo(
                        minDeposit = cfg.minDeposit,
                        chainId = chainId,
                        code = preset?.second?.first ?: cfg.chainType ?: "",
                        fullName = preset?.second?.second ?: ""
                    )
                }.distinctBy { it.chainId }

                DepositCoinInfo(
                    coinName = c.coinName,
                    icon = c.icon,
                    // Coins without a recognised chain offer every default chain.
                    chains = chains.ifEmpty {
                        DefaultChains.all.map {
                            DepositChainInfo(
                                minDeposit = 0.0,
                                chainId = it.first,
                                code = it.second.first,
                                fullName = it.second.second
                            )
                        }
                    }
                )
            }
            .sortedWith(
                SortComparator(4)
            )

        val previousChain = viewModel.mutableState.value.selectedChain
        viewModel.mutableState.update {
            val c = byName.firstOrNull { c -> c.coinName.equals(it.selectedCoin, ignoreCase = true) }
            // Keeps the current chain if the selected coin offers it, else takes the coin's first
            // chain, else leaves it unchanged; with chain 5 selected and the coin on chains 1 and
            // 3, it becomes 1.
            val chainId = c
                ?.chains
                ?.firstOrNull { c -> c.chainId == it.selectedChain }
                ?.chainId ?: c?.chains?.firstOrNull()?.chainId ?: it.selectedChain
            it.copy(selectedChain = chainId, coins = byName, selectedIcon = c?.icon)
        }
        val shouldRefresh = viewModel.mutableState.value.selectedChain != previousChain
        if (shouldRefresh) viewModel.refresh()
    }
}
