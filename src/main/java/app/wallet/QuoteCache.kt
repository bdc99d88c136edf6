package app.wallet

import app.wallet2.TokenRegistry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The wallet's portfolio quotes, handed to the account and balance view models by DI: an account's
 * [PortfolioSnapshot], read from the chains at each call, so the home's reload (not forced) shows what
 * they hold now.
 */
class QuoteCache(
    private val queryService: MultichainQueryService,
    private val walletManager: WalletManager,
    val tokenRegistry: TokenRegistry,
) {
    private val mutex = Mutex()

    /**
     * The snapshot of account [index], forced or not: BalanceSyncJob's four balance groups of the account (EVM, TRX,
     * BTC, SOL). Null when the account has no address. Callers run one at a time.
     */
    suspend fun getQuote(index: Int, force: Boolean): PortfolioSnapshot? = mutex.withLock {
        val address = walletManager.getEvmAddress(index) ?: return@withLock null
        val key = walletManager.loadKeyMaterial(index)
        PortfolioSnapshot(queryService.queryEvmBalances(address), HoldingEntry2(queryService, index, linkedMapOf(index to key)),
            SolanaBalanceCoroutine(queryService, index, null, 0) as BitcoinBalance?, SolanaBalanceCoroutine(queryService, index, null, 1) as SolanaBalance?)
    }
}
