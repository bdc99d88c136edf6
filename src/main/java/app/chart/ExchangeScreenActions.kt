package app.chart

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.trade.BindingNavigationCoroutine
import app.trade.TradingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The K-line periods the period sheet lists: label and the market socket's unit. */
val klinePeriods: List<Pair<String, String>> = listOf(
    "分时" to "1min",
    "1m" to "1min",
    "5m" to "5min",
    "15m" to "15min",
    "30m" to "30min",
    "1h" to "60min",
    "1天" to "1day",
    "1周" to "1week",
)

/** A period row's click: selects [index], tells [onPeriodSelected] (index, unit) and closes the sheet. */
class PeriodSelectAction(
    private val index: Int,
    private val onPeriodSelected: Function2<*, *, *>,
    private val selectedIndex: MutableIntState,
    private val sheetVisible: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedIndex.intValue = index
        (onPeriodSelected as (Any?, Any?) -> Any?).invoke(index, klinePeriods[index].second)
        (sheetVisible as MutableState<Boolean>).value = false
    }
}

/**
 * Button actions of the exchange screens, by kind: 6 confirms with the captured amount
 * (onConfirm(amount)); 19 closes the spot screen's bind prompt and opens the account-linking page.
 */
class ScreenAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> (first as (Any?) -> Any?).invoke(second)
            else -> {
                val viewModel = first as TradingViewModel
                viewModel.state.update { it.copy(showChooseBindDialog = false) }
                (second as CoroutineScope).launch { BindingNavigationCoroutine(0, 2, null).invoke(this) }
            }
        }
    }
}

/** A text field's change: writes the new text into [state] (kinds 13 and 14: the spot price). */
class StateUpdate(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
