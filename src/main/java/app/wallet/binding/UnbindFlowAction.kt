/*
 * Runs one step of the wallet unbind flow against the view model's shared state flow: kind 0
 * requests a verification code, and any other kind submits the unbind. Each branch first raises
 * its own busy flag and clears errorMsg. It then awaits the repository call, lowers the flag, and
 * stores either the outcome or an error message. The fields it sends come from the input snapshot
 * given at construction, not from the live state.
 */
package app.wallet.binding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.SendVerifyCodeResponse
import org.callavia.phoneos.exchange.model.UnbindWalletResponse

class UnbindFlowAction(
    private val kind: Int,
    private val viewModel: UnbindViewModel,
    private val input: UnbindUiState
) {
    suspend fun run() {
        val mutableState: MutableStateFlow<UnbindUiState> = viewModel.mutableState
        if (kind == 0) {
            mutableState.update { state ->
                state.copy(isSendingCode = true, errorMsg = null)
            }
            // The account type becomes the channel string the repository is given, and every type
            // other than Mobile is sent as email.
            val elapse: Result<SendVerifyCodeResponse> = viewModel.repository.sendUnbindVerifyCode(
                input.countryCode,
                if (input.accountType == AccountType.Mobile) "mobile" else "email",
                input.account
            )
            // A send counts as successful only when the response code is 1; any other code becomes
            // a message key through mapErrorCode.
            elapse.onSuccess { response ->
                if (response.code == 1) {
                    mutableState.update { state ->
                        state.copy(codeCountdown = 60, isSendingCode = false)
                    }
                    // The countdown runs in viewModelScope, so run() returns while it ticks.
                    // Starting from 60, it updates the state 60 times, reaching 0 after about a
                    // minute, and that ends the loop.
                    viewModel.viewModelScope.launch {
                        // Ticks the resend countdown down once per second
                        while (mutableState.value.codeCountdown > 0) {
                            delay(1000)
                            mutableState.update { state ->
                                state.copy(codeCountdown = state.codeCountdown - 1)
                            }
                        }
                    }
                } else {
                    mutableState.update { state ->
                        state.copy(
                            isSendingCode = false,
                            errorMsg = UnbindViewModel.mapErrorCode(response.code)
                        )
                    }
                }
            }
            elapse.onFailure { th ->
                val message = th.message ?: "发送验证码失败"
                mutableState.update { state ->
                    state.copy(isSendingCode = false, errorMsg = message)
                }
            }
        } else {
            mutableState.update { state ->
                state.copy(isSubmitting = true, errorMsg = null)
            }
            val result: Result<UnbindWalletResponse> = viewModel.repository.unbindWallet(
                input.countryCode,
                if (input.accountType == AccountType.Mobile) "mobile" else "email",
                input.verifyCode,
                input.account
            )
            result.onSuccess { response ->
                if (response.isSuccess) {
                    // Repository connections are dropped before result is published, so anything
                    // observing result sees the state after the disconnect.
                    viewModel.repository.disconnectAll()
                    mutableState.update { state ->
                        state.copy(isSubmitting = false, result = response)
                    }
                } else {
                    mutableState.update { state ->
                        state.copy(
                            isSubmitting = false,
                            errorMsg = UnbindViewModel.mapErrorCode(response.code)
                        )
                    }
                }
            }
            result.onFailure { th ->
                val message = th.message ?: "解绑失败"
                mutableState.update { state ->
                    state.copy(isSubmitting = false, errorMsg = message)
                }
            }
        }
    }
}
