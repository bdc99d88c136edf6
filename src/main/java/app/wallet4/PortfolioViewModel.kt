/*
 * Holds the wallet home screen's state for the selected wallet and turns per-chain balances into a
 * priced portfolio snapshot. reloadWallet settles the wallet and address mode and writes the
 * address into state. It may restore a cached snapshot from preferences, then starts the per-chain
 * EVM token jobs and a portfolio sync job. Both refresh paths return early while the address is
 * empty, so the address must be in state first. collectHoldings flattens a balance response into
 * holdings, and buildSnapshot merges them by symbol and prices them. Which wallet and which chains
 * are used depends on the current AddressSource: every chain in identity mode, at most one in
 * imported mode.
 */
package app.wallet4

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chains.Chains
import app.chains.Chain
import app.chains.CurrencyConstants
import app.group.GroupApi
import app.messages.MessageAccessor
import transactions.TokenCatalog
import app.wallet.AddressSource
import app.wallet.PortfolioSnapshot as BalanceResponse
import app.wallet.BitcoinTransactionSigner
import app.wallet.ChatSendCoroutine
import app.wallet.FiatRateParser
import app.wallet.LegacyBalance
import app.wallet.SweepKind
import app.wallet.SweepRequest
import app.wallet.ImportState
import app.wallet.MultichainQueryService
import app.wallet.PrefsHolder
import app.wallet.PriceLookup
import app.flow.EventCollector
import app.wallet.QuoteCache
import app.wallet.SolanaRpcClient
import app.wallet.StandardizationSettings
import app.wallet.TronTransactionSigner
import app.wallet.WalletManager
import app.wallet.WalletSweepService
import app.wallet2.TokenRegistry
import app.wallet3.refreshChainTokens
import org.callavia.phoneos.db.TransactionDao
import org.callavia.phoneos.wallet.PortfolioSnapshot
import org.callavia.phoneos.wallet.PortfolioToken
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PortfolioViewModel internal constructor(
    internal val context: Context,
    @JvmField internal val walletManager: WalletManager,
    internal val multichainQueryService: MultichainQueryService,
    internal val priceRepo: kn.d0_2,
    internal val tronTransactionSigner: TronTransactionSigner,
    internal val fiatRateParser: FiatRateParser,
    internal val walletSweepService: WalletSweepService,
    internal val bitcoinTransactionSigner: BitcoinTransactionSigner,
    internal val standardizationSettings: StandardizationSettings,
    internal val quoteCache: QuoteCache,
    internal val prefsHolder: PrefsHolder,
    internal val tokenCatalog: TokenCatalog,
    internal val fileWriter1: TransactionDao,
    internal val signerBase: SolanaRpcClient,
    internal val taskManager: TokenRegistry,
    @JvmField internal val importState: ImportState,
    internal val messageBroker: GroupApi
) : ViewModel() {
    /**
     * Initial screen state: no wallet, an empty address, no balances and "--" as the total until a
     * snapshot is built.
     */
    internal val state = MutableStateFlow(MultiChainWalletUiState(
        hasWallet = false, address = "", receiveAddresses = mapOf(), legacyReceiveAddresses = mapOf(),
        selectedChainKey = "rydberg", selectedChain = Chains.defaultTestnet, chainBalances = mapOf(),
        isLoadingPortfolio = false, isSending = false, totalPortfolioDisplay = "--", portfolio = null,
        isLoadingPortfolioApi = false, isStalePortfolio = false, currency = CurrencyConstants.usdCurrency.value,
        supportedCurrencies = FiatRateParser.supportedCurrencies, legacyBalances = emptyList(),
        viewLabel = "", viewIsAsset = false,
        viewIsSol = false, ecoMode = AddressSource.IDENTITY,
        ecoEmptyImported = false, importSelectedChainKey = ""
    ))

    @JvmField val uiState: StateFlow<MultiChainWalletUiState> = state.asStateFlow()
    /**
     * Only read in reloadWallet: while false, each reload tries to show the cached snapshot from
     * preferences before the live sync finishes.
     */
    internal var snapshotRestored = false

    internal val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    internal val _activityUiState = MutableStateFlow(ActivityUiState())
    val activityUiState = _activityUiState.asStateFlow()

    internal val _nftUiState = MutableStateFlow(NftUiState())
    val nftUiState = _nftUiState.asStateFlow()

    /** The NFT and activity tabs' states under the names ViewModelActionRunner 1 and 2 write them. */
    internal val chartState get() = _nftUiState
    internal val sheetState get() = _activityUiState

    /** The sweep dialog's state: ViewModelActionRunner's last kind sweeps it once it holds a SweepPlan. */
    internal val errorState = MutableStateFlow<Any?>(null)

    /**
     * Cancelled at the start of each reloadWallet, together with the reset of the NFT and activity
     * states.
     */
    internal var pendingJob: Job? = null

    /**
     * Holds the latest portfolio sync job; refresh cancels the previous one before storing a new
     * one, so an older sync is asked to stop when a newer one starts.
     */
    @Volatile
    private var refreshJob: Job? = null

    /**
     * One balance job per chain key; startTokenTracking cancels and replaces the entry for a key,
     * so at most one stored job exists per chain.
     */
    private val nativeBalanceJobs = ConcurrentHashMap<String, Job>()

    /**
     * Two handler coroutines start with the view model: one on the IO dispatcher and one on
     * viewModelScope's default main dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, block = ActivityIntentHandler(this@PortfolioViewModel, null, 3))
        viewModelScope.launch(block = ActivityIntentHandler(this@PortfolioViewModel, null, 0))
    }

    internal val transactionsError = MutableStateFlow<String?>(null)
    val error = transactionsError.asStateFlow()

    internal val _isLoadingNfts = MutableStateFlow(false)
    val isLoadingNfts = _isLoadingNfts.asStateFlow()

    // --- BUILD SNAPSHOT ---------------------------------------------------
    internal fun buildSnapshot(
        holdings: List<Holding>,
        cache: PriceLookup
    ): PortfolioSnapshot {
        // Symbol to (summed balance, chain keys holding it); the same symbol on several chains
        // becomes one row whose chain count is the set size.
        val bySymbolChains = mutableMapOf<String, Pair<BigDecimal, MutableSet<String>>>()
        val selectedChains = getSelectedTokens()

        // Each registered token of each selected chain gets a zero-balance entry first, so
        // registry tokens show even when nothing is held.
        for (chain in selectedChains) {
            for (t in taskManager.tokensForChain(chain.chainId)) {
                val entry = bySymbolChains.getOrPut(t.symbol) {
                    Pair(BigDecimal.ZERO, mutableSetOf())
                }
                entry.second.add(chain.key)
                bySymbolChains[t.symbol] = entry
            }
        }

        // chainPresence starts false for every selected chain and turns true for a chain once any
        // holding on it is seen.
        val retryStatus = selectedChains.associate { it.key to false }.toMutableMap()
        val allowedKeys = selectedChains.map { it.key }.toSet()
        for (h in holdings) {
            // Holdings on chains outside the current selection are dropped, e.g. every non-pinned
            // chain in imported mode.
            if (h.chainKey !in allowedKeys) continue
            retryStatus[h.chainKey] = true
            val entry = bySymbolChains.getOrPut(h.symbol) {
                Pair(BigDecimal.ZERO, mutableSetOf())
            }
            entry.second.add(h.chainKey)
            // Balances add up per symbol: 10 USDT on one chain plus 5 on another give amount 15
            // with chains = 2.
            bySymbolChains[h.symbol] = entry.copy(first = entry.first + h.balance)
        }

        var total = BigDecimal.ZERO
        val tokens = bySymbolChains.map { (symbol, pair) ->
            val (amount, chains) = pair
            // A symbol without a price keeps "--" as its fiat value and adds nothing to the total.
            val price  = cache.priceOf(symbol)
            val fiat   = price?.let { amount * it }
            if (fiat != null) total += fiat

            PortfolioToken(
                symbol        = symbol,
                name          = symbol,
                chains        = chains.size,
                totalUsd      = fiat?.setScale(2, RoundingMode.DOWN)
                    ?.let { DecimalFormat("#,##0.00").format(it) } ?: "--",
                totalBalance  = amount.setScale(4, RoundingMode.DOWN).toPlainString(),
                change24hPct  = "--",
                isUp          = false,
                iconKey       = symbol.lowercase()
            )
        }
            .sortedWith(
                BalanceEntry(1)
            )

        // The total is split into a grouped whole part and a two-digit fraction: 1234.567 becomes
        // 1234.56, whole "1,234", cents 56, fraction ".56", full "1,234.56".
        val scaled   = total.setScale(2, RoundingMode.DOWN)
        val whole    = DecimalFormat("#,##0").format(scaled.toBigInteger())
        val cents  = scaled
            .remainder(BigDecimal.ONE)      // cents  (0.xx)
            .abs()
            .movePointRight(2)
            .toInt()
            .coerceIn(0, 99)               // clamp 0‒99

        // Padding keeps one-digit cents two wide: 5 cents gives ".05".
        val hundreds   = ".${cents.toString().padStart(2, '0')}"

        val fullPortfolio = "$whole$hundreds"

        return PortfolioSnapshot(
            totalUsd         = fullPortfolio,
            totalUsdInteger  = whole,
            totalUsdFraction = hundreds,
            todayChangeUsd   = "--",
            todayChangePct   = "--",
            isUp             = false,
            chainPresence    = retryStatus,
            tokens           = tokens
        )
    }

    /**
     * Flattens a balance response into (chain key, symbol, amount) holdings, keeping only amounts
     * above zero.
     */
    internal fun collectHoldings(balance: BalanceResponse): ArrayList<Holding> {
        val out = arrayListOf<Holding>()
        balance.evmBalances.filter { !it.failed }.forEach { cb ->
            val key = Chains.findByChainId(cb.chainId)?.key
                ?: cb.chainName.lowercase()

            if (cb.nativeAmount > BigDecimal.ZERO)
                out += Holding(key, cb.nativeSymbol, cb.nativeAmount)

            cb.tokenBalances.filter { it.amount > BigDecimal.ZERO }
                .forEach { out += Holding(key, it.symbol, it.amount) }
        }
        balance.tronBalance?.let { tron ->
            if (tron.trxAmount > BigDecimal.ZERO)
                out += Holding("tron", "TRX", tron.trxAmount)
            tron.trc20Balances.filter { it.amount > BigDecimal.ZERO }
                .forEach { out += Holding("tron", it.symbol, it.amount) }
        }
        balance.bitcoinBalance?.takeIf { it.btcAmount > BigDecimal.ZERO }?.let {
            out += Holding("bitcoin", "BTC", it.btcAmount)
        }

        // The failed flag only drops the native SOL amount; SPL tokens are added whether or not it
        // is set.
        balance.solanaBalance?.let { sol ->
            if (!sol.failed && sol.solAmount > BigDecimal.ZERO) {
                out += Holding("solana", "SOL", sol.solAmount)
            }
            sol.splTokens
                .filter { it.amount > BigDecimal.ZERO }
                .forEach { out += Holding("solana", it.symbol, it.amount) }
        }

        return out
    }

    private fun launchKeyedTask(key: String) {
        viewModelScope.launch(block = KeyedTask(this@PortfolioViewModel, key, null, 0))
    }

    /**
     * Writes the Tron, Bitcoin and Solana native balances into their chain rows, cut to 6, 8 and 6
     * decimals; a failed Solana result leaves its row unchanged.
     */
    internal fun updateNativePrices(balance: BalanceResponse) {
        balance.tronBalance?.let { putTokenState(Chains.tron.key, ChainBalanceItem(Chains.tron, balance = it.trxAmount.setScale(6, RoundingMode.DOWN).toPlainString(), symbol = Chains.tron.nativeCurrency.name, isLoading = false)) }
        balance.bitcoinBalance?.let { putTokenState(Chains.bitcoin.key, ChainBalanceItem(Chains.bitcoin, balance = it.btcAmount.setScale(8, RoundingMode.DOWN).toPlainString(), symbol = Chains.bitcoin.nativeCurrency.symbol, isLoading = false)) }
        balance.solanaBalance?.takeIf { !it.failed }?.let {
            putTokenState(
                Chains.solana.key, ChainBalanceItem(
                    Chains.solana, balance = it.solAmount.setScale(
                        6, RoundingMode.DOWN
                    ).toPlainString(), symbol = Chains.solana.nativeCurrency.name, isLoading = false
                )
            )
        }
    }

    // --- RELOAD WALLET ----------------------------------------------------
    fun reloadWallet() {
        // The mode is read once, so the whole reload works with the same AddressSource even if it
        // changes meanwhile.
        val src = importState.importStepFlow.value

        _nftUiState.value = NftUiState()
        pendingJob?.cancel()
        _activityUiState.value = ActivityUiState()

        val wid = getSelectedWalletId()
        // With no selected wallet the state is cleared and the empty-import flag is set; no
        // loading is started.
        if (wid == null) {
            state.update { it.copy(
                hasWallet = true, address = "", chainBalances = emptyMap(), isLoadingPortfolio = false, portfolio = null,
                viewLabel = "", viewIsAsset = false, viewIsSol = false,
                ecoMode = src, ecoEmptyImported = true)
            }

            return
        }
        val addr = getWalletName()
        // In imported mode this is the key of the single selected chain, or empty when no chain
        // matches.
        val requestedFile = if (src == AddressSource.IMPORTED)
            getSelectedTokens().firstOrNull()?.key ?: "" else ""
        if (addr.isNullOrEmpty()) {
            state.update { it.copy(hasWallet = false, address = "") }
            return
        }

        // The address is written before the refresh calls below, because refreshAllPrices and
        // refresh return at once on an empty address.
        state.update {
            var name = walletManager.getAccountName(wid)
            // Imported wallets are labelled as accounts.
            if (src == AddressSource.IMPORTED) {
                name = name.replace("\u94b1\u5305", "\u8d26\u6237")
            }
            it.copy(
                hasWallet = true, address = addr, chainBalances = emptyMap(), isLoadingPortfolio = true,
                portfolio = null, isLoadingPortfolioApi = true, viewLabel = name,
                viewIsAsset = walletManager.isEd25519Curve(wid), viewIsSol = walletManager.isEd25519Curve(wid),
                ecoMode = src, ecoEmptyImported = false, importSelectedChainKey = requestedFile)
        }

        if (!snapshotRestored) {
            // Restore the cached portfolio of the active wallet and mode if it is less than a day old.
            val key = cacheKey(wid, src)
            val json = prefsHolder.prefs.getString(key, null)
            val snap: PortfolioSnapshot? = if (json != null) {
                val storedAt = prefsHolder.prefs.getLong("$key#at", 0L)
                // A snapshot counts as fresh only with a stored timestamp above zero that is at
                // most 86,400,000 ms (24 hours) old.
                val fresh = storedAt > 0L && System.currentTimeMillis() - storedAt <= 24 * 3_600_000L
                if (fresh) {
                    try { prefsHolder.gson.fromJson(json, PortfolioSnapshot::class.java) }
                    catch (e: Exception) { prefsHolder.prefs.edit().remove(key).remove("$key#at").apply(); null }
                } else null
            } else null
            snap?.let {
                state.update { cur ->
                    cur.copy(portfolio = it, isStalePortfolio = true)
                }
            }
        }

        refreshAllPrices()  // starts the per-chain native balance jobs

        refresh(false)

        viewModelScope.launch(Dispatchers.IO) { androidx.room.d_2(this@PortfolioViewModel, null).invoke(this) }
        viewModelScope.launch(Dispatchers.IO) { loadLegacyBalances() }

        viewModelScope.launch(Dispatchers.IO, block = ActivityIntentHandler(this@PortfolioViewModel, null, 2))
        viewModelScope.launch(block = ActivityIntentHandler(this@PortfolioViewModel, null, 4))

        // Imported mode pinned to a chain: load that chain right away.
        if (requestedFile.isNotEmpty()) {
            viewModelScope.launch(block = MessageAccessor(this@PortfolioViewModel, wid, requestedFile, null, 21))
        }
    }

    // --- SEND TRANSACTION -------------------------------------------------
    fun sendTransaction(
        recipient: String,
        amount: String,
        pubkey: String,
        result: () -> Unit
    ) {
        // The send runs in a coroutine object on viewModelScope; result is passed on to it.
        viewModelScope.launch(block = ChatSendCoroutine(this@PortfolioViewModel, pubkey, amount, recipient, result, null))
    }

    // --- SWEEP -------------------------------------------------------------
    /** The legacy balance whose sweep the wallet home shows, and whether that sweep runs. */
    @JvmField val sweepTarget = MutableStateFlow<LegacyBalance?>(null)
    @JvmField val sweeping = MutableStateFlow(false)

    // Falls back to an empty list when loading fails.
    private suspend fun loadLegacyBalances() {
        // Bitcoin and Tron legacy balances shown for sweeping on the wallet home are written into
        // state.
        val balances = try { walletSweepService.legacyBalances() } catch (e: Exception) { emptyList() }
        state.update { it.copy(legacyBalances = balances) }
    }

    fun openSweepPlan(item: LegacyBalance) {
        // Only records which item the sweep plan is for; nothing is sent here.
        sweepTarget.value = item
    }

    /** Sweeps [item] into the account's standard address (WalletTask's quote, then its sweep) and reads the balances again. */
    fun sweep(item: LegacyBalance) {
        sweeping.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val outcome = try {
                // The destination is the active account's standard address, or an empty string if
                // none is returned.
                val to = bitcoinTransactionSigner.fetchStandardAddress(walletManager.getActiveAccountIndex()) ?: ""
                // Every chain type other than Bitcoin is swept on the Tron network.
                val network = if (item.chain == app.wallet.ChainType.BITCOIN) Chains.bitcoin.key else Chains.tron.key
                val task = app.wallet.WalletTask()
                val quote = task.buildSweepQuote(walletSweepService, SweepRequest(SweepKind.WALLET, item.address, network, item.symbol, to))
                // The outcome text is the execution error, else the transaction hash, else empty;
                // a quote that is not executable yields its reason instead.
                if (quote.executable) task.executeSweep(walletSweepService, quote).let { it.error ?: it.txHash ?: "" } else quote.reason ?: ""
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            // The flags are reset on every path, since exceptions are already turned into the
            // outcome text.
            sweeping.value = false
            sweepTarget.value = null
            loadLegacyBalances()
            // The Toast and the reload run on the main dispatcher, as Android requires a Looper
            // thread to show a Toast.
            kotlinx.coroutines.withContext(Dispatchers.Main) { reloadPortfolio(outcome) }
        }
    }

    /** Shows [message] (the result of a send) and reads the balances again: each chain's row and the portfolio. */
    fun reloadPortfolio(message: String) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
        reloadTokens(true)
    }

    // --- TOKEN STATE HELPERS ----------------------------------------------
    internal fun putTokenState(chainKey: String, item: ChainBalanceItem) {
        // A new map is built each time so the state copy never shares a mutated map with the
        // previous state.
        state.update { state ->
            val m = state.chainBalances.toMutableMap()
            m[chainKey] = item
            state.copy(chainBalances = m)
        }
    }

    // --- PER-CHAIN BALANCE TRACKING ---------------------------------------
    internal fun startTokenTracking(chainKey: String) {
        // Only EVM chains are tracked here; Tron, Bitcoin and Solana rows come from
        // updateNativePrices.
        val address = state.value.address.takeIf { it.isNotEmpty() } ?: return
        val chain = Chains.findByKey(chainKey)
            ?.takeIf { it.isEvm } ?: return

        nativeBalanceJobs.remove(chainKey)?.cancel()
        // A loading row with "..." is shown until refreshChainTokens writes the real balance.
        putTokenState(
            chainKey, ChainBalanceItem(
                chain, "...", isLoading = true,
                symbol = chain.nativeCurrency.name
            )
        )

        val job = viewModelScope.launch(Dispatchers.IO) { refreshChainTokens(this@PortfolioViewModel, chain, address, chainKey) }

        nativeBalanceJobs[chainKey] = job
    }

    /**
     * Returns the EVM address, falling back to the Solana address, or null when no wallet is
     * selected.
     */
    internal fun getWalletName(): String? {
        val wid = getSelectedWalletId() ?: return null
        return walletManager.getEvmAddress(wid) ?: walletManager.getSolAddress(wid)
    }

    /**
     * Returns the chains in use: all chains in identity mode; in imported mode the chain matching
     * the stored target key, else the first allowed chain, else none.
     */
    private fun getSelectedTokens(): List<Chain> {
        val wid = getSelectedWalletId()
        if (wid == null) return emptyList()
        return when (importState.importStepFlow.value) {
            AddressSource.IDENTITY -> Chains.all
            AddressSource.IMPORTED -> {
                val tokens = filterTokens(wid)
                val target = importState.errorFlow.value
                listOfNotNull(tokens.firstOrNull { it.key == target } ?: tokens.firstOrNull())
            }
        }
    }

    /** The selected wallet index: the active account in identity mode,
     *  the pinned wallet in imported mode. */
    internal fun getSelectedWalletId(): Int? = when (importState.importStepFlow.value) {
        AddressSource.IDENTITY -> walletManager.getActiveAccountIndex()
        AddressSource.IMPORTED -> importState.progressFlow.value
    }

    /**
     * Keys the cached snapshot by wallet, mode, currency and pinned chain, e.g. wallet 3 in
     * identity mode gives "3|IDENTITY|<currency>|", so a currency switch never reuses another
     * currency's totals.
     */
    internal fun cacheKey(wid: Int, src: AddressSource): String {
        val file = if (src == AddressSource.IMPORTED)
            getSelectedTokens().firstOrNull()?.key ?: "" else ""
        return "$wid|${src.name}|${state.value.currency}|$file"
    }

    /**
     * Ed25519 wallets allow only Solana; every other wallet allows the EVM chains plus Bitcoin and
     * Tron.
     */
    private fun filterTokens(wid: Int): List<Chain> =
        if (walletManager.isEd25519Curve(wid)) {
            Chains.all.filter { it.key == Chains.solana.key }
        } else Chains.all.filter { it.isEvm || it.key == Chains.bitcoin.key || it.key == Chains.tron.key }

    fun refresh(forceRefresh: Boolean) {
        if (state.value.address.isEmpty()) return
        refreshJob?.cancel()
        state.update { it.copy(isLoadingPortfolioApi = true) }
        // The currency is captured now, so the sync job prices in the currency of this call even
        // if it changes while running.
        val cur = state.value.currency

        val wid = getSelectedWalletId() ?: return
        refreshJob = viewModelScope.launch(Dispatchers.IO) { PortfolioSyncJob(1, this@PortfolioViewModel, forceRefresh, cur, wid).run() }
    }

    /** After a custom token is added: each chain's tokens are read from the registry again, then the portfolio. */
    fun reloadTokens(forceRefresh: Boolean) {
        refreshAllPrices()
        refresh(forceRefresh)
    }

    /**
     * Sets the portfolio loading flag and restarts balance tracking for each chain in use; non-EVM
     * chains are skipped inside startTokenTracking.
     */
    internal fun refreshAllPrices() {
        if (state.value.address.isEmpty()) return
        state.update { it.copy(isLoadingPortfolio = true) }
        // Active chains only (imported-mode pins a single child).
        getSelectedTokens().forEach { startTokenTracking(it.key) }
    }
}
