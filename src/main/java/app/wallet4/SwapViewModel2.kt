/*
 * Holds the state of a token swap screen in one MutableStateFlow of SwapUiState; each change
 * replaces the whole state through copy. On creation it selects PROBE to USDT from a fixed default
 * list, shows the enter-amount reason, and starts a balance scan on Dispatchers.IO when the active
 * account has an EVM address. Balances arrive as a map from upper-cased symbol to balance and
 * price. applyBalances reprices both lists, reselects the chosen tokens and refreshes the balance
 * labels. requestQuote checks the input and either clears the quote fields or launches a
 * QuoteTask, cancelling any earlier one.
 */
package app.wallet4

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wallet.SwapAggregator
import app.wallet.WalletManager
import app.wallet.MultichainQueryService
import app.wallet.FiatRateParser
import app.wallet.PortfolioSnapshot
import app.chains.CurrencyConstants
import com.probe.phone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger

class SwapViewModel2(
    val context: Context,
    val walletApi: SwapAggregator,
    val accountStore: WalletManager,
    val balanceSource: MultichainQueryService,
    val priceSource: FiatRateParser
) : ViewModel() {

    /**
     * Starts with no tokens chosen, no quote, dashes for the fees and 0.5 for slippage; init fills
     * in the tokens and the disabled reason right after.
     */
    private val _uiState = MutableStateFlow(
        SwapUiState(
            fromToken = null,
            toToken = null,
            fromTokenList = defaultTokens(),
            toTokenList = defaultTokens(),
            fromAmountInput = "",
            toAmountDisplay = "",
            fromBalanceDisplay = "",
            toBalanceDisplay = "",
            fromFiatDisplay = "",
            rateDisplay = "",
            routesAvailable = 0,
            bestRoute = null,
            etaSeconds = 0,
            serviceFeeDisplay = "\u2014",
            networkFeeDisplay = "\u2014",
            slippagePct = 0.5,
            canSwap = false,
            disabledReason = null,
            isSwapping = false,
            isLoadingQuote = false,
            toastMessage = null
        )
    )
    /**
     * The same flow as _uiState, exposed as mutable, so callers outside can also set the state.
     */
    val uiState: MutableStateFlow<SwapUiState> = _uiState

    private var quoteJob: Job? = null

    /**
     * Volatile so that a write from one thread is seen by reads on others; the job itself runs on
     * Dispatchers.IO.
     */
    @Volatile
    private var balanceJob: Job? = null

    init {
        _uiState.update {
            it.copy(disabledReason = context.getString(R.string.swap_enter_amount))
        }
        val tokens = defaultTokens()
        _uiState.update { state ->
            state.copy(
                fromToken = tokens.find { it.symbol == "PROBE" },
                toToken = tokens.find { it.symbol == "USDT" }
            )
        }
        updateBalanceLabels()
        // The scan starts only for a non-null, non-empty EVM address of the active account;
        // otherwise balances stay at "--".
        val address = accountStore.getEvmAddress(accountStore.getActiveAccountIndex())
        if (!address.isNullOrEmpty()) {
            val currency = CurrencyConstants.usdCurrency.value
            balanceJob?.cancel()
            balanceJob = viewModelScope.launch(Dispatchers.IO) {
                // Gets the currency read just before launch, so a later change of usdCurrency does
                // not reach this scan.
                ScanBalancesTask(this@SwapViewModel2, currency).invoke()
            }
        }
    }

    // Refreshes both token lists with balances/prices and re-selects the chosen tokens from them
    fun applyBalances(map: LinkedHashMap<String, Pair<Double, Double>>) {
        _uiState.update { state ->
            val fromTokens = state.fromTokenList.map { priceToken(map, it) }
            val toTokens = state.toTokenList.map { priceToken(map, it) }
            // Matches by symbol and chainKey, so the chosen token picks up its new balance. If the
            // token is missing from the new list, the old object is kept.
            val fromToken = state.fromToken?.let { from ->
                fromTokens.firstOrNull { it.symbol == from.symbol && it.chainKey == from.chainKey } ?: from
            }
            val toToken = state.toToken?.let { to ->
                toTokens.firstOrNull { it.symbol == to.symbol && it.chainKey == to.chainKey } ?: to
            }
            state.copy(
                fromToken = fromToken,
                toToken = toToken,
                fromTokenList = fromTokens,
                toTokenList = toTokens
            )
        }
        // Needed after every repricing, since the labels are copied from the chosen tokens and do
        // not follow them.
        updateBalanceLabels()
    }

    /**
     * Adds every positive balance per upper-cased symbol across all chains. EVM entries marked
     * failed are skipped whole. A failed Solana result skips only SOL and still adds its SPL
     * tokens.
     */
    fun buildBalanceMap(balances: PortfolioSnapshot): LinkedHashMap<String, Double> {
        val map = LinkedHashMap<String, Double>()
        for (token in balances.evmBalances) {
            if (!token.failed) {
                addBalance(map, token.nativeSymbol, token.nativeAmount)
                for (tokenBalance in token.tokenBalances) {
                    addBalance(map, tokenBalance.symbol, tokenBalance.amount)
                }
            }
        }
        val tron = balances.tronBalance
        if (tron != null) {
            addBalance(map, "TRX", tron.trxAmount)
            for (tokenBalance in tron.trc20Balances) {
                addBalance(map, tokenBalance.symbol, tokenBalance.amount)
            }
        }
        val bitcoin = balances.bitcoinBalance
        if (bitcoin != null) {
            addBalance(map, "BTC", bitcoin.btcAmount)
        }
        val solana = balances.solanaBalance
        if (solana != null) {
            if (!solana.failed) {
                addBalance(map, "SOL", solana.solAmount)
            }
            for (tokenBalance in solana.splTokens) {
                addBalance(map, tokenBalance.symbol, tokenBalance.amount)
            }
        }
        return map
    }

    fun addBalance(
        map: LinkedHashMap<String, Double>,
        symbol: String,
        balance: BigDecimal
    ) {
        // Zero and negative balances add nothing, so a symbol seen only with zero balances gets no
        // key. For example, USDT 10 on one chain and usdt 5 on another give one key USDT of 15.0.
        if (balance > BigDecimal.ZERO) {
            val key = symbol.uppercase()
            val existing = map[key] ?: 0.0
            map[key] = existing + balance.toDouble()
        }
    }

    /**
     * Looks the token up by upper-cased symbol only, so tokens with the same symbol on different
     * chains get the same balance and price. A token with no entry gets balance 0, display "--"
     * and price 0.
     */
    fun priceToken(map: LinkedHashMap<String, Pair<Double, Double>>, token: TokenInfo): TokenInfo {
        val pair = map[token.symbol.uppercase()]
        if (pair == null) {
            return token.copyWithBalance(BigInteger.ZERO, "--", 0.0)
        }
        val bal = pair.first
        val price = pair.second
        // Formats with grouping and four decimals in the default locale, for example 1234.5 as
        // "1,234.5000" in English.
        val balDisplay = if (bal > 0) String.format("%,.4f", bal) else "0.0000"
        // Scales the balance to the token's smallest unit and drops any fraction: 1.5 with 6
        // decimals gives 1500000.
        val balWei = BigDecimal(bal).multiply(
            BigDecimal.TEN.pow(token.decimals)
        ).toBigInteger()
        // Negative prices are stored as 0.0.
        return token.copyWithBalance(balWei, balDisplay, if (price > 0) price else 0.0)
    }

    fun updateBalanceLabels() {
        _uiState.update { state ->
            state.copy(
                fromBalanceDisplay = state.fromToken?.balanceDisplay ?: "",
                toBalanceDisplay = state.toToken?.balanceDisplay ?: ""
            )
        }
    }

    /**
     * Returns a new list on each call; the symbols here are the keys matched against the balance
     * map.
     */
    fun defaultTokens(): List<TokenInfo> = listOf(
        TokenInfo(
            symbol = "PROBE",
            chainKey = "probe",
            chainName = "CallaVia",
            contractAddress = "0x0000000000000000000000000000000000000000",
            decimals = 18,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "USDT",
            chainKey = "eth",
            chainName = "Ethereum",
            contractAddress = "0xdAC17F958D2ee523a2206206994597C13D831ec7",
            decimals = 6,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "USDC",
            chainKey = "eth",
            chainName = "Ethereum",
            contractAddress = "0xa0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48",
            decimals = 6,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "ETH",
            chainKey = "eth",
            chainName = "Ethereum",
            contractAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
            decimals = 18,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "BNB",
            chainKey = "bsc",
            chainName = "BNB Chain",
            contractAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
            decimals = 18,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "MATIC",
            chainKey = "polygon",
            chainName = "Polygon",
            contractAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
            decimals = 18,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "ARB",
            chainKey = "arbitrum",
            chainName = "Arbitrum",
            contractAddress = "0x912CE59144191C1204E64559FE8253a0e49E6548",
            decimals = 18,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        ),
        TokenInfo(
            symbol = "OP",
            chainKey = "optimism",
            chainName = "Optimism",
            contractAddress = "0x4200000000000000000000000000000000000042",
            decimals = 18,
            balance = BigInteger.ZERO,
            balanceDisplay = "--",
            priceUsd = 0.0
        )
    )

    /**
     * Cancels the earlier quote job first, so an older quote is cancelled even when the input is
     * now empty or invalid.
     */
    fun requestQuote() {
        quoteJob?.cancel()
        val state = _uiState.value
        val from = state.fromToken
        val to = state.toToken
        // Input that does not parse, such as "" or "1,5", counts as 0.0 and takes the clearing
        // branch, as does a missing token.
        val amount = state.fromAmountInput.toDoubleOrNull() ?: 0.0
        if (from == null || to == null || amount <= 0.0) {
            _uiState.update {
                it.copy(
                    toAmountDisplay = "",
                    rateDisplay = "",
                    fromFiatDisplay = "",
                    routesAvailable = 0,
                    bestRoute = null,
                    serviceFeeDisplay = "\u2014",
                    networkFeeDisplay = "\u2014",
                    disabledReason = context.getString(R.string.swap_enter_amount)
                )
            }
            return
        }
        quoteJob = viewModelScope.launch {
            // Receives the state read before launch, so input changed afterwards is not seen by
            // this task.
            QuoteTask(this@SwapViewModel2, from, to, amount, state).invoke()
        }
    }
}
