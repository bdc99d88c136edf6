/*
 * Runs one fiat transfer screen action against the view model's state, picked by caseIndex: open
 * the coin sheet, fill in the whole balance, flip the transfer type, check and submit the form, or
 * clear the error.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import app.grid.submitTransfer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

internal class WithdrawAction2(private val viewModel: FiatTransferViewModel, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> { viewModel.mutableState.update { it.copy(showCoinSheet = true) } }
            // Locale.ROOT keeps a dot separator so the trims work: 10.0 becomes "10.00000000",
            // then "10.", then "10".
            1 -> { viewModel.mutableState.update { s -> s.copy(amount = "%.8f".format(Locale.ROOT, s.availableBalance).trimEnd('0').trimEnd('.')) } }
            2 -> { viewModel.mutableState.update { s -> s.copy(transType = if (s.transType == 1) 2 else 1) } }
            3 -> {
                // An amount that does not parse counts as 0.0, so it gets the amount error below.
                val s = viewModel.mutableState.value; val amount = s.amount.toDoubleOrNull() ?: 0.0
                when {
                    s.selectedCoin.isBlank() -> viewModel.mutableState.update { it.copy(error = "请选择币种") }
                    amount <= 0.0 -> viewModel.mutableState.update { it.copy(error = "请输入金额") }
                    else -> viewModel.viewModelScope.launch { viewModel.submitTransfer(s, amount) }
                }
            }
            else -> viewModel.clearError()
        }
    }
}
