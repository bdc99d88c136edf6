/*
 * Runs one C2C transfer as a suspend call and reports the outcome through the view model's
 * _uiState. The steps run in a fixed order: mark loading and clear old messages, validate the PID,
 * check the recipient's verification, RSA-encrypt the password, call settings.transfer, then set
 * success or error. Every exit path, including the early returns and the outer catch, sets
 * isLoading back to false.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.RsaCryptoUtil

/** Sends a C2C transfer to [recipientPid] and reports the outcome in the view model's UI state. */
class TransferCoroutine(
    val viewModel: AssetViewModel,
    private val recipientPid: String,
    private val password: String,
    private val coinName: String,
    private val amount: Double,
    private val remark: String,
) {
    suspend operator fun invoke() {

        viewModel._uiState.value =
            viewModel._uiState.value.copy(isLoading = true, success = null, error = null)

        try {
            // The PID must parse to a positive Long: "12a" gives null, and "0" or "-5" are
            // rejected, so each ends with the invalid-PID error before any network call.
            val recipientId = recipientPid.toLongOrNull()

            if (recipientId == null || recipientId <= 0) {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = "收款人 PID 无效"
                )
                return
            }

            try {
                val userResp = viewModel.settings.getUserById(recipientId)

                // The transfer stops here only when the lookup succeeds with non-null data whose
                // user is not KYC-verified; an unsuccessful response or null data falls through to
                // the transfer.
                if (userResp.isSuccess && userResp.data != null) {

                    if (!userResp.data!!.isKycVerified) {
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            error = "收款人未完成实名认证，无法接收转账"
                        )
                        return
                    }
                }
            } catch (ignored: Exception) {
                // A failed recipient lookup does not block the transfer
            }

            val encryptedPwd = RsaCryptoUtil.encrypt(password)

            // A null encryption result ends the call with the generic failure message before any
            // transfer request is made.
            if (encryptedPwd == null) {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = "转帐失败"
                )
                return
            }

            val params = mapOf(
                ("coinName" to coinName),
                ("amount" to amount),
                ("toUser" to recipientId),
                ("toUserId" to recipientId),
                ("remark" to remark),
                ("password" to encryptedPwd),
                ("userId" to viewModel.session.getUserId()),
                ("type" to "c2c"),
            )

            val response = viewModel.settings.transfer(params)

            if (response.isSuccess) {
                // The message embeds the Double as Kotlin prints it, so 10.0 shows as "10.0", and
                // the PID string as it was entered.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    success = "✅ 转帐成功: $amount $coinName → PID $recipientPid"
                )
                // The refresh runs in its own coroutine, so invoke returns right after the success
                // state is set and does not wait for it.
                viewModel.viewModelScope.launch {
                    viewModel.refreshChat(coinName)
                }
            } else {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = response.message ?: "转帐失败"
                )
            }

        } catch (ex: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                error = "转帐失败: ${ex.message}"
            )
        }
    }
}
