/*
 * A click action that switches on caseIndex. Cases 0 and 1 launch CountdownCoroutine on the state
 * with 3 or 4. Any other index sets the state to false and launches BindingNavigationCoroutine(2,
 * 3).
 */
package app.di3

import androidx.compose.runtime.MutableState
import app.trade.BindingNavigationCoroutine
import app.wind.CountdownCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletAction(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> scope.launch(block = CountdownCoroutine(state, null, 3))
            1 -> scope.launch(block = CountdownCoroutine(state, null, 4))
            else -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
                scope.launch(block = BindingNavigationCoroutine(2, 3, null))
            }
        }
    }
}
