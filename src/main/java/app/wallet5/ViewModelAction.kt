/*
 * Maps a click to one of three WithdrawViewModel suspend calls chosen by actionType, and launches
 * each in viewModelScope so invoke returns at once. Every branch sets loadingState to false
 * synchronously before it launches. The secondary constructor only reorders its arguments into the
 * primary one.
 */
package app.wallet5

import app.launcher.BaseActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import v0.u5_2

/**
 * Click action with integer type tag (0=submitWithdraw, 1=createChannel,
 * any other value=reconcile). Each first resets [loadingState].
 */
class ViewModelAction(
    val actionType: Int,
    val navigator: BaseActivity,
    val viewModel: WithdrawViewModel,
    val loadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                loadingState.value = false
                // submitWithdraw receives an ActivityRecreateAction on the navigator with tag 1,
                // while createChannel below gets tag 0.
                viewModel.viewModelScope.launch {
                    viewModel.submitWithdraw(
                        ActivityRecreateAction(navigator, 1)
                    )
                }
            }
            1 -> {
                loadingState.value = false
                viewModel.viewModelScope.launch {
                    viewModel.createChannel(
                        ActivityRecreateAction(navigator, 0)
                    )
                }
            }
            // Type 2 and any value outside 0..2 take the same path, which reconciles with a
            // resetCallback built from the navigator.
            2 -> {
                loadingState.value = false
                viewModel.viewModelScope.launch {
                    viewModel.reconcile(resetCallback(navigator))
                }
            }
            else -> {
                loadingState.value = false
                viewModel.viewModelScope.launch {
                    viewModel.reconcile(resetCallback(navigator))
                }
            }
        }
    }

    /** The host state and message are accepted but not used. */
    constructor(
        viewModel: WithdrawViewModel,
        hostState: u5_2,
        message: String,
        navigator: BaseActivity,
        loadingState: MutableState<Boolean>,
        actionType: Int,
    ) : this(actionType, navigator, viewModel, loadingState)
}
