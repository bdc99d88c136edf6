/*
 * Runs one of three swap-screen actions on SwapViewModel2, chosen by mode: 0 reverses the token
 * pair, 1 shows a toast, and any other value starts a swap. Each state change goes through
 * uiState.update.
 */
package app.wallet4

import androidx.lifecycle.viewModelScope
import com.probe.phone.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition

class StateUpdateAction(
    internal val viewModel: SwapViewModel2,
    internal val mode: Int,
) : Function0<Unit> {

    override fun invoke(): Unit {
        when (mode) {
            0 -> {
                // Flip the swap direction; the previous output becomes the new input.
                viewModel.uiState.update { state ->
                    state.copy(
                        fromToken = state.toToken,
                        toToken = state.fromToken,
                        fromAmountInput = plainAmount(state.toAmountDisplay),
                        toAmountDisplay = "",
                    )
                }
                // Runs after the update, so defaultTokens and requestQuote work on the already
                // reversed pair and the new input.
                viewModel.defaultTokens()
                viewModel.requestQuote()
            }
            1 -> {
                viewModel.uiState.update { state ->
                    val ctx = viewModel.context
                    state.copy(toastMessage = ctx.getString(R.string.swap_routes_only_best))
                }
            }
            else -> {
                val state = viewModel.uiState.value
                val from = state.fromToken ?: return
                val to = state.toToken ?: return
                // These guards return silently: a missing token, input that is not a plain
                // decimal, or an amount of zero or less, such as "abc" or "0", starts nothing.
                val amt = state.fromAmountInput.toDoubleOrNull() ?: return
                if (amt <= 0.0) return

                viewModel.uiState.update { it.copy(swapTxStatus = null, isSwapping = true) }
                viewModel.viewModelScope.launch {
                    // SwapTask gets the snapshot read above, taken before isSwapping was set.
                    SwapTask(viewModel, from, to, amt, state, 0)(this)
                }
            }
        }
    }

    private fun plainAmount(display: String): String {
        if (display.isEmpty()) return ""
        val format = NumberFormat.getNumberInstance() as? DecimalFormat ?: return display
        format.isParseBigDecimal = true
        val parsed = format.parse(display.trim(), ParsePosition(0)) as? BigDecimal ?: return ""
        return parsed.stripTrailingZeros().toPlainString()
    }
}
