package app.wallet.binding

import org.callavia.phoneos.exchange.model.BindWalletResponse

/**
 * Address binding screen state.
 */
data class AddressBindingUiState(
    // Account type: Mobile (phone number) or Email
    val accountType: AccountType,

    // Country code for mobile account
    val countryCode: String,

    // Phone number or email address
    val account: String,

    // Verification code received via SMS/email
    val verifyCode: String,

    // Countdown for the "Get Code" button
    val codeCountdown: Int,

    // Loading state - true while a verification code is being sent
    val isSendingCode: Boolean,

    // Loading state - true while binding request is being submitted
    val isSubmitting: Boolean,

    // Binding result to display on success screen
    val boundResult: BindWalletResponse?,

    // Error message to display (if any)
    val errorMsg: String?,

    // Error code for identifying specific error types
    val errorCode: Int,
) {
    /**
     * Check if form can be submitted.
     */
    val canSubmit: Boolean
        get() =
            // Must not be currently submitting (prevent double-submit)
            !isSubmitting &&
                // Account must not be blank
                !account.isBlank() &&
                // Verification code must be exactly 6 characters long
                verifyCode.length == 6 &&
                // Account format must be valid (mobile or email)
                isAccountValid()

    /**
     * Validate account format based on account type.
     */
    fun isAccountValid(): Boolean =
        when (accountType) {
            // Mobile phone validation:
            // - Must be all digits
            // - Must be 7-15 digits
            AccountType.Mobile -> account.all { it.isDigit() } && account.length in 7..15

            // Email validation:
            // - Must contain @ symbol
            // - Must contain .
            // - Must be at least 5 characters
            AccountType.Email -> "@" in account && "." in account && account.length >= 5
        }
}
