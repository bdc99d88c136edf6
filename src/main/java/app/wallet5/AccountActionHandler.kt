/*
 * Turns one callback value into one coroutine launched in the view model's scope. [kind] picks the
 * branch, arg is cast to an import string or an account index, and a RecreateActivityAction built
 * from host and resultState is passed into the coroutine.
 */
package app.wallet5

import z0.MutableState
import androidx.lifecycle.viewModelScope
import app.wallet.PkImportCoroutine
import app.wallet.SwitchWalletCoroutine
import kotlinx.coroutines.launch
import p4.x_2

// Dispatches the account action selected by [kind] to the view model.
internal class AccountActionHandler(
    val kind: Int,
    val host: x_2,
    val viewModel: WithdrawViewModel,
    val resultState: MutableState<Boolean>,
) : Function1<Any?, Unit> {

    /**
     * The cast depends on [kind]. Kind 1 needs an Int, and every other kind needs a String. A
     * value of the wrong type throws ClassCastException before anything is launched.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val input = arg as String
                val callback = RecreateActivityAction(host, resultState, 1)
                viewModel.viewModelScope.launch {
                    PkImportCoroutine(viewModel, input, callback, 5)
                }
            }
            1 -> {
                val agentIndex = arg as Int
                val callback = RecreateActivityAction(host, resultState, 2)
                // While a switch is already in progress, this returns before launching, so a
                // second switch never overlaps the first.
                if (viewModel.state.value.isSwitching) return

                // viewModelScope cancels the coroutine when the view model is cleared.
                viewModel.viewModelScope.launch {
                    SwitchWalletCoroutine(viewModel, agentIndex, callback)
                }
            }
            2 -> {
                val input = arg as String
                val callback = RecreateActivityAction(host, resultState, 0)
                viewModel.viewModelScope.launch {
                    PkImportCoroutine(viewModel, input, callback, 3)
                }
            }
            else -> {
                val input = arg as String
                val callback = RecreateActivityAction(host, resultState, 3)
                viewModel.viewModelScope.launch {
                    PkImportCoroutine(input, viewModel, callback, 4)
                }
            }
        }
    }
}
