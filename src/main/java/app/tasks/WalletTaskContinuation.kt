package app.tasks

import app.wallet.SweepPlan
import app.wallet4.PortfolioViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sweep plan's confirm (ViewModelActionRunner's last kind, 20): the legacy balance that [plan]
 * moves (same chain, asset and address) is swept as the wallet home sweeps it
 * (PortfolioViewModel.sweep), then [onDone] runs.
 */
@Suppress("UNUSED_PARAMETER")
fun walletTaskContinuation(
    viewModel: PortfolioViewModel, onDone: () -> Unit, plan: SweepPlan, completion: Continuation<*>?, kind: Int,
): suspend (CoroutineScope) -> Unit = {
    viewModel.uiState.value.legacyBalances
        .firstOrNull { it.chain == plan.chain && it.symbol == plan.symbol && it.address == plan.fromAddress }
        ?.let { viewModel.sweep(it) }
    onDone()
}
