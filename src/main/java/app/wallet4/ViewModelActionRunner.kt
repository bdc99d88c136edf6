/*
 * Serves as a no-argument action whose variant picks one view-model operation. Each operation
 * launches a coroutine in the view model's scope. Variant 0 starts proAiCoroutine, 1 reloads chart
 * data, 2 reloads the activity sheet, and any other value continues a pending sweep plan.
 */
package app.wallet4

import androidx.lifecycle.viewModelScope
import app.ai.proAiCoroutine
import app.session.store.FieldMapper
import app.tasks.walletTaskContinuation
import app.wallet.SweepPlan
import kotlinx.coroutines.launch

class ViewModelActionRunner(
    private val viewModel: PortfolioViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> { viewModel.viewModelScope.launch(block = proAiCoroutine(viewModel, FieldMapper(13), null, 15)) }
            1 -> {
                val chartState = viewModel.chartState
                val address = viewModel.getWalletName()
                if (address == null || address.isBlank()) {
                    chartState.value = ChartState()
                    return
                }
                // A reload is skipped only when the chart already holds a finished, error-free
                // load for this same address. A loading or failed state, or a different address,
                // triggers a new load.
                chartState.value.let { state ->
                    if (!state.loading && !state.error && state.loadedForAddress == address) return
                }
                chartState.value = ChartState(loading = true, loadedForAddress = address)
                viewModel.viewModelScope.launch(block = PortfolioReloader(viewModel, address, null, 2))
            }
            2 -> {
                // This cast throws ClassCastException unless the state currently is a
                // MultiChainWalletUiState.
                val address = (viewModel.state.value as MultiChainWalletUiState).address
                // The previous job is cancelled even when the address is empty. Since the new job
                // is stored back, only the latest activity load keeps running.
                viewModel.pendingJob?.cancel()
                if (address.isEmpty()) {
                    viewModel.sheetState.value = ActivityUiState()
                } else {
                    viewModel.sheetState.value = ActivityUiState(loading = true, loadedForAddress = address)
                    viewModel.pendingJob = viewModel.viewModelScope.launch(
                        block = PortfolioReloader(viewModel, address, null, 1)
                    )
                }
            }
            else -> {
                val passphrase = com.valtatix.android.pulse.domain.a_2(20)
                // Nothing is launched unless errorState currently holds a SweepPlan.
                val task = viewModel.errorState.value as? SweepPlan ?: return
                viewModel.viewModelScope.launch(block = walletTaskContinuation(viewModel, passphrase, task, null, 20))
            }
        }
    }
}
