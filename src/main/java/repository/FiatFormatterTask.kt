package repository

import app.wallet.LegacyBalance
import app.wallet.WalletSweepService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** app.wallet4.AgentStateLoader's sweep load: the legacy balances the sweep service finds (PortfolioViewModel's loadLegacyBalances reads the same). */
class FiatFormatterTask(private val service: WalletSweepService, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<LegacyBalance> {
    override suspend fun invoke(scope: CoroutineScope): List<LegacyBalance> = service.legacyBalances()
}
