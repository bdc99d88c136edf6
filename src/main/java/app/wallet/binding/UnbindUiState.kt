/*
 * Holds the unbind form's fields and progress flags, plus the checks UnbindAction runs before
 * launching.
 */
package app.wallet.binding

import org.callavia.phoneos.exchange.model.UnbindWalletResponse

data class UnbindUiState(
    internal val accountType: AccountType,
    internal val countryCode: String,
    internal val account: String,
    internal val verifyCode: String,
    internal val codeCountdown: Int,   // 0 时可发送验证码
    internal val isSendingCode: Boolean,
    internal val isSubmitting: Boolean,
    internal val result: UnbindWalletResponse?,
    internal val errorMsg: String?
) {
    internal fun isAccountValid(): Boolean = when (accountType) {
        // Mobile accepts 7 to 15 characters, all digits; an 11-digit number passes.
        AccountType.Mobile -> account.all { it.isDigit() } && account.length in 7..15
        AccountType.Email -> account.contains("@") && account.contains(".") && account.length >= 5
    }

    /**
     * Submitting needs exactly 6 code characters.
     */
    internal fun canSubmit(): Boolean =
        !isSubmitting && account.isNotBlank() && verifyCode.length == 6 && isAccountValid()
}
