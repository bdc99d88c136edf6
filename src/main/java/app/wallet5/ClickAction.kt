/*
 * Turns one index into a withdraw-screen click. Indexes 0 to 2 launch WalletActionCoroutine in the
 * view model scope with a fixed int argument, and the other indexes call a clearing method. Every
 * path also sets loadingState.
 */
package app.wallet5

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ClickAction(
    private val viewModel: WithdrawViewModel,
    private val loadingState: MutableState<Boolean>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                loadingState.value = false
                viewModel.viewModelScope.launch(block = WalletActionCoroutine(viewModel, null, 3))
            }

            1 -> {
                viewModel.viewModelScope.launch(block = WalletActionCoroutine(viewModel, null, 2))
                // launch returns without waiting for the block, so the flag turns true right after
                // the block is started.
                loadingState.value = true
            }

            2 -> {
                viewModel.viewModelScope.launch(block = WalletActionCoroutine(viewModel, null, 1))
                loadingState.value = true
            }

            3 -> {
                loadingState.value = false
                viewModel.clearFundPassword()
            }

            else -> {
                loadingState.value = false
                viewModel.clearError()
            }
        }
    }
}
