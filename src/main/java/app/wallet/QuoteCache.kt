package app.wallet

import app.wallet2.TokenRegistry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The wallet's cached portfolio quotes, handed to the account and balance view models by DI: one
 * [PortfolioSnapshot] per account index, read from the chains on the first call or when forced.
 */
class QuoteCache(
    private val queryService: MultichainQueryService,
    private val walletManager: WalletManager,
    val tokenRegistry: TokenRegistry,
) {
    private val mutex = Mutex()
    private val snapshots = HashMap<Int, PortfolioSnapshot>()

    /**
     * The snapshot of account [index]: the cached one unless [force], else BalanceSyncJob's four balance groups of the
     * account (EVM, TRX, BTC, SOL). Null when the account has no address. Callers run one at a time.
     */
    suspend fun getQuote(index: Int, force: Boolean): PortfolioSnapshot? = mutex.withLock {
        if (!force) snapshots[index]?.let { return@withLock it }
        val address = walletManager.getEvmAddress(index) ?: return@withLock null
        val key = walletManager.loadKeyMaterial(index)
        PortfolioSnapshot(queryService.queryEvmBalances(address), HoldingEntry2(queryService, index, linkedMapOf(index to key)),
            SolanaBalanceCoroutine(queryService, index, null, 0) as BitcoinBalance?, SolanaBalanceCoroutine(queryService, index, null, 1) as SolanaBalance?)
            .also { snapshots[index] = it }
    }
}
