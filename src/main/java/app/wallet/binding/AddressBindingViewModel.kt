package app.wallet.binding

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AddressBindingViewModel(internal val repository: ExchangeRepo) : ViewModel() {

    internal val state = MutableStateFlow(
        AddressBindingUiState(AccountType.Mobile, "86", "", "", 0, false, false, null, null, 0)
    )
    internal val uiState: StateFlow<AddressBindingUiState> = state.asStateFlow()
    internal var codeSent = false

    fun setAccount(value: String) {
        // The account is trimmed on entry, so validation and submission see it without surrounding
        // whitespace. Any edit also clears the shown error and its code.
        state.update { it.copy(account = value.trim(), errorMsg = null, errorCode = 0) }
    }

    /** The code typed in, trimmed (the account form's code field). */
    fun setVerifyCode(value: String) {
        state.update { it.copy(verifyCode = value.trim()) }
    }

    fun setAccountType(type: AccountType) {
        // Switching type clears the account and code, since input for one type rarely fits the
        // other. The country code is kept.
        state.update {
            it.copy(
                accountType = type, account = "", verifyCode = "", errorMsg = null,
                errorCode = 0
            )
        }
    }

    /**
     * Sends the verification code for the account in [params]. On code 1 the resend countdown is
     * set to 60 (the screen's countdown job ticks it down); any other code or a failure shows its
     * message.
     */
    suspend fun sendVerificationCode(params: AddressBindingUiState) {
        state.update { it.copy(isSendingCode = true, errorMsg = null) }
        val accountType = if (params.accountType == AccountType.Mobile) "mobile" else "email"
        repository.sendVerifyCode(params.countryCode, accountType, params.account)
            .onSuccess { response ->
                if (response.code == 1) {
                    state.update { it.copy(isSendingCode = false, codeCountdown = 60) }
                } else {
                    state.update {
                        it.copy(isSendingCode = false, errorMsg = response.message ?: "发送验证码失败", errorCode = response.code)
                    }
                }
            }
            .onFailure { e ->
                state.update { it.copy(isSendingCode = false, errorMsg = e.message ?: "发送验证码失败") }
            }
    }
}
