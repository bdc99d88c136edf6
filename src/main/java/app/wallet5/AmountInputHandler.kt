/*
 * Passes one text value into the withdraw view model, with caseIndex choosing the target. Case 0
 * forwards the amount. Cases 1 and else set the address, and else also clears addressError. Case 2
 * stores a sanitized amount, and case 3 switches the coin.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AmountInputHandler(
    private val viewModel: WithdrawViewModel2,
    private val caseIndex: Int,
) : (String) -> Unit {

    override fun invoke(amount: String) {
        val viewModel = viewModel
        when (caseIndex) {
            0 -> viewModel.onAmountChanged(amount)
            1 -> viewModel.mutableState.update { it.copy(address = amount) }
            2 -> {
                viewModel.mutableState.update {
                    // The limit comes from the coin already in state: 6 fraction places for USDC
                    // in any letter case, 8 for every other coin.
                    val scale = if (it.selectedCoin.equals("USDC", ignoreCase = true)) 6 else 8
                    // These counters sit inside the update lambda so that each retry of update
                    // starts them fresh.
                    var seenDot = false
                    var fractionDigits = 0
                    // Keeps digits and a single decimal point, limiting the fraction to the coin's precision.
                    val sanitized = amount.filter { ch ->
                        if (ch.isDigit()) {
                            if (seenDot) {
                                // With scale 6, "1.2345678" becomes "1.234567", and "a1.2.3"
                                // becomes "1.23" because the letter and the second dot are
                                // dropped.
                                if (fractionDigits >= scale) {
                                    return@filter false
                                }
                                fractionDigits++
                            }
                            true
                        } else if (ch == '.' && !seenDot) {
                            seenDot = true
                            true
                        } else {
                            false
                        }
                    }
                    it.copy(amount = sanitized)
                }
            }

            3 -> {
                // The new coin is written to state before selectCoin runs. refreshPrices is
                // launched in viewModelScope, so this call returns without waiting for it.
                viewModel.mutableState.update { it.copy(selectedCoin = amount) }
                viewModel.selectCoin(amount)
                viewModel.viewModelScope.launch { viewModel.refreshPrices(amount) }
                viewModel.clearSuccess()
            }

            else -> viewModel.mutableState.update { it.copy(address = amount, addressError = null) }
        }
    }
}
