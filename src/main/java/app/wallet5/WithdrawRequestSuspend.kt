/*
 * Submits a withdrawal for WithdrawViewModel and maps the outcome into its uiState. Before the
 * call, it marks submission, clears any error and closes the confirm dialog. Success clears the
 * entered fields. A failure whose ApiException code is in kycGateCodes sets kycGateCode without an
 * error message. Any other failure gets a message chosen by code. isSubmitting returns to false on
 * success and on every failure path.
 */
package app.wallet5

import app.auth.ApiException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * amount and address come in separately from form. Only these two values are passed to withdraw;
 * the coin, password, chain, network and fee come from form.
 */
public class WithdrawRequestSuspend(
    @JvmField val viewModel: WithdrawViewModel,
    @JvmField val form: WithdrawUiState,
    @JvmField val amount: Double,
    @JvmField val address: String,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        viewModel.uiState.update { it.copy(isSubmitting = true, error = null, showConfirmDialog = false) }

        val result = viewModel.repository.withdraw(
            form.selectedCoin,
            amount,
            form.password,
            address,
            form.selectedChain,
            form.networkId,
            form.fee,
        )

        if (result.isSuccess) {
            // On success only the entered fields are cleared. error is still null from the
            // first update.
            viewModel.uiState.update { it.copy(password = "", amount = "", isSubmitting = false, remark = "") }
        }
        // Errors that are not an ApiException have a null code and a null serverMessage.
        result.exceptionOrNull()?.let { error ->
            val code = (error as? ApiException)?.code
            if (code in WithdrawViewModel.kycGateCodes) {
                viewModel.uiState.update { it.copy(isSubmitting = false, error = null, kycGateCode = code) }
            } else {
                val serverMessage = (error as? ApiException)?.detail
                // For codes 10516 and 10517, a fixed text gets the server detail appended in
                // full-width parentheses when the detail is non-blank. Detail "x" adds "（x）", and
                // a blank or null detail adds nothing. Code 10107 ignores the detail. Other codes
                // use the non-blank detail or else error.message.
                val friendly = when (code) {
                    10516 -> "单笔提取有上限，请减小金额分次提取" +
                        (serverMessage?.takeIf(String::isNotBlank)?.let { "（$it）" }.orEmpty())

                    10517 ->
                        "今日提取笔数已达上限，请明日再试" +
                            (serverMessage?.takeIf(String::isNotBlank)?.let { "（$it）" }.orEmpty())

                    10107 -> "该网络提现暂未开放"
                    else -> serverMessage?.takeIf(String::isNotBlank) ?: error.message
                }
                // friendly can be null when there is no usable detail and error.message is null,
                // which leaves error null.
                viewModel.uiState.update { it.copy(error = friendly, isSubmitting = false) }
            }
        }
        // The result is always Unit, whatever the outcome.
        return Unit
    }
}
