package app.wallet.binding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Click handlers of the address binding screen.
 *
 * [actionType] selects the handler that runs.
 */
class BindingAction(
    private val viewModel: AddressBindingViewModel,
    private val actionType: Int,
) : () -> Unit {
    /**
     * Any actionType other than 0 to 3 falls through to else and selects Email.
     */
    override fun invoke() {
        when (actionType) {
            // Bind button - submit the binding form
            0 -> {
                // Read once: bindWallet gets this snapshot, so edits made after the click are not
                // seen by that call.
                val currentState = viewModel.state.value
                // Only proceed if form is valid
                if (currentState.canSubmit) {
                    viewModel.viewModelScope.launch {
                        bindWalletCoroutine(viewModel, currentState)
                    }
                }
            }

            // Dismiss error - clear error message and error code
            1 -> viewModel.state.update { it.copy(errorMsg = null, errorCode = 0) }

            // Send verification code - with full prerequisite check
            2 -> {
                val currentState = viewModel.state.value
                // Only proceed if:
                // 1. Not currently sending a code
                // 2. Countdown is 0 (no cooldown)
                // 3. Account is not blank
                // 4. Account passes validation
                if (!currentState.isSendingCode &&
                    currentState.codeCountdown == 0 &&
                    !currentState.account.isBlank() &&
                    currentState.isAccountValid()
                ) {
                    // The check above does not set isSendingCode itself. The launch is in
                    // viewModelScope, so the send is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.sendVerificationCode(currentState)
                    }
                }
            }

            // Toggle to Mobile account type
            3 -> viewModel.setAccountType(AccountType.Mobile)

            // Toggle to Email account type
            else -> viewModel.setAccountType(AccountType.Email)
        }
    }
}
