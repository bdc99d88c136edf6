/*
 * Builds the state of an asset detail screen for one symbol. load records the symbol, marks the
 * state as loading, cancels any earlier load and launches loadBalance. loadBalance gathers that
 * symbol's balance on each chain from a cached portfolio snapshot, then publishes a formatted
 * total and each chain's percentage share. All screen data lives in one MutableStateFlow that is
 * exposed read-only as state. lastSymbol and loadJob carry context from one call to the next.
 */
package app.wallet

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dapp.DAppApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wallet.WalletRepository

class BalanceViewModel(
    private val context: Context,
    private val dAppApi: DAppApi,
    walletRepository: WalletRepository,
    multichainQueryService: MultichainQueryService,
    private val importState: ImportState,
    private val walletManager: WalletManager,
    private val quoteCache: QuoteCache,
) : ViewModel() {

    internal val _state = MutableStateFlow(
        AssetDetailUiState(
            "", "", "0.00", "0.00", "+0.00%", true, emptyList(), "1w", emptyList(), emptyList(),
            false, false,
        )
    )
    val state: StateFlow<AssetDetailUiState> = _state.asStateFlow()
    internal val mutableState get() = _state

    /**
     * Set before the load is launched, so it holds the requested symbol even if that load is later
     * cancelled.
     */
    internal var lastSymbol: String? = null

    /**
     * Only the newest load should publish; keeping the job lets load cancel the previous one, so a
     * slow older symbol cannot overwrite a newer one.
     */
    private var loadJob: Job? = null

    /** The asset detail of [symbol]: its balance on each chain of the current account, with each chain's share. */
    fun load(symbol: String) {
        lastSymbol = symbol
        _state.update { it.copy(symbol = symbol, name = symbol, loading = true) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadBalance(symbol) }
    }

    /**
     * Shares are amount times 100 over total: amounts 3.0 and 1.0 give a total of "4.00" and
     * shares 75.0 and 25.0. A zero total, such as the single placeholder row, gives every share
     * 0.0 instead of dividing by zero.
     */
    internal suspend fun loadBalance(symbol: String) {
        val chains = loadChains(symbol)
        val total = chains.sumOf { it.amount }
        val breakdown = chains.map {
            ChainBreakdown(it.chainId, it.chainName, it.abbreviation, formatAmount(it.amount),
                if (total > 0.0) it.amount * 100.0 / total else 0.0, s1.q_2(it.color))
        }
        // Throws CancellationException if load has cancelled this job meanwhile, so a stale result
        // is never written to state.
        currentCoroutineContext().ensureActive()
        _state.update { it.copy(displayBalance = formatAmount(total), chains = breakdown, loading = false) }
    }

    /** Bookmarks the shown asset, or removes the bookmark. */
    fun toggleFavorite() {
        _state.update { it.copy(bookmarked = !it.bookmarked) }
    }

    /**
     * Picks the account index, fetches its snapshot through quoteCache, then collects Bitcoin,
     * Tron and EVM rows that match the symbol.
     */
    private suspend fun loadChains(symbol: String): List<ChainBalanceRaw> {
        // A pinned wallet comes from the import state, otherwise the active account is used. A
        // null index yields no chains.
        val accountIndex = when (importState.importStepFlow.value) {
            AddressSource.IDENTITY -> walletManager.getActiveAccountIndex()
            AddressSource.IMPORTED -> importState.progressFlow.value
        }
            ?: return emptyList()
        // A failed lookup yields no chains rather than an error
        val response = runCatching { quoteCache.getQuote(accountIndex, true) }.getOrNull() as? PortfolioSnapshot
            ?: return emptyList()
        // Uppercasing lets the case-sensitive "TRX" and "BTC" checks below match input such as
        // "trx"; the EVM and TRC-20 matches ignore case anyway.
        val sym = symbol.uppercase()

        data class ChainInfo(val id: String, val abbr: String, val color: Color)

        // EVM chain id to display id, abbreviation and brand color
        val chainMap = mapOf(
            1L to ChainInfo("eth", "ET", Color(0xFF627EEA)),
            56L to ChainInfo("bsc", "BS", Color(0xFFF0B90B)),
            137L to ChainInfo("polygon", "MA", Color(0xFF8247E5)),
            42161L to ChainInfo("arbitrum", "AR", Color(0xFF28A0F0)),
            10L to ChainInfo("optimism", "OP", Color(0xFFFF0420)),
            8453L to ChainInfo("base", "BA", Color(0xFF0052FF)),
            43114L to ChainInfo("avalanche", "AV", Color(0xFFE84142)),
            8004L to ChainInfo("probe", "PR", Color(0xFFF69155)),
            142857L to ChainInfo("probe", "PR", Color(0xFFF69155)),
        )

        // Chains missing from chainMap are dropped. The amount is the native balance when the
        // symbol is the native coin, otherwise the first token with that symbol, otherwise 0.0. A
        // zero row is kept only for the native coin: for "eth", chain 1 with native ETH at 0
        // stays, while chain 56 with no ETH token is dropped. Chain ids 8004 and 142857 both map
        // to id "probe", so two rows can share it.
        val evmChains = response.evmBalances.mapNotNull { evm ->
            val info = chainMap[evm.chainId] ?: return@mapNotNull null
            val amt = if (evm.nativeSymbol.equals(sym, ignoreCase = true)) evm.nativeAmount.toDouble()
            else evm.tokenBalances.find { it.symbol.equals(sym, ignoreCase = true) }?.amount?.toDouble() ?: 0.0
            if (amt == 0.0 && !evm.nativeSymbol.equals(sym, ignoreCase = true)) null
            else ChainBalanceRaw(info.id, amt, evm.chainName, info.color, info.abbr)
        }

        // With a Tron balance present, "TRX" yields a native row, and a TRC-20 token with the same
        // symbol adds a second "tron" row; without a Tron balance there are no rows.
        val tronChains =
            response.tronBalance?.let { tron ->
                val trxEntry = if (sym == "TRX") ChainBalanceRaw(
                    chainId = "tron",
                    amount = tron.trxAmount.toDouble(),
                    chainName = "Tron",
                    color = Color(0xFFED1B25),
                    abbreviation = "TR",
                ) else null

                val tokenEntry = tron.trc20Balances.find { it.symbol.equals(sym, ignoreCase = true) }
                    ?.let { tok ->
                        ChainBalanceRaw(
                            chainId = "tron",
                            amount = tok.amount.toDouble(),
                            chainName = "Tron",
                            color = Color(0xFFED1B25),
                            abbreviation = "TR",
                        )
                    }

                listOfNotNull(trxEntry, tokenEntry)
            } ?: emptyList()

        // Null unless the snapshot has a Bitcoin balance and the symbol is "BTC".
        val btcChainsOrNull = response.bitcoinBalance?.let { btc ->
            if (sym.equals("BTC")) listOf(
                ChainBalanceRaw(
                    chainId = "btc",
                    amount = btc.btcAmount.toDouble(),
                    chainName = "Bitcoin",
                    color = Color(0xFFF7931A),
                    abbreviation = "BT",
                )
            ) else null
        }

        // The concatenation order (Bitcoin, then Tron, then EVM) becomes the row order of the
        // breakdown.
        val allChains = (btcChainsOrNull.orEmpty() + tronChains + evmChains)
            .ifEmpty {
                // With no matching chain, a zero CallaVia row stands in, so a loaded snapshot
                // never gives an empty list.
                listOf(
                    ChainBalanceRaw(
                        chainId = "probe",
                        amount = 0.0,
                        chainName = "CallaVia",
                        color = Color(0xFFF69155),
                        abbreviation = "PR",
                    )
                )
            }
        return allChains
    }

    companion object {

        /**
         * Examples: 0.00005 gives "0.00005000", 0.5 gives "0.5000", 0.0 gives "0.0000", and 1234.5
         * gives "1,234.50". Any negative amount falls into the eight-decimal branch. Separators
         * follow the device's default locale.
         */
        fun formatAmount(amount: Double): String = when {
            amount < 0.0001 && amount != 0.0 -> "%.8f".format(amount)
            amount < 1.0 -> "%.4f".format(amount)
            else -> "%,.2f".format(amount)
        }
    }
}
