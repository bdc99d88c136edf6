/*
 * Wallet screen state; BalanceRefresher copies it to set balance and clear isLoadingBalance.
 */
package app.wallet4

data class WalletUiState(
    val hasWallet: Boolean = false, val address: String = "", val balance: String = "0.000000",
    val isLoadingBalance: Boolean = false, val isSending: Boolean = false, val isClaimingFaucet: Boolean = false,
    val transactions: List<Any> = emptyList(),
)
