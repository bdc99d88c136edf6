package app.wallet5

import org.callavia.phoneos.exchange.model.CoinAddressBean
import org.callavia.phoneos.exchange.model.CoinConfig
import org.callavia.phoneos.exchange.model.TransactionRecord

/**
 * As a data class it is replaced through copy. A StateFlow holding it emits nothing when the new
 * copy equals the current value.
 */
data class WithdrawUiState(
    val selectedCoin: String,
    val selectedChain: String,
    val address: String,
    val amount: String,
    val availableBalance: Double,
    val fee: Double,
    val history: List<TransactionRecord>,
    val isLoading: Boolean,
    val isSubmitting: Boolean,
    val success: String?,
    val error: String?,
    val fundPwdErrCode: Int?,
    val showConfirmDialog: Boolean,
    val confirmAddressTail: String,
    val confirmError: String?,
    val pendingFundPwd: Boolean,
    val withdrawCoins: List<CoinConfig>,
    val coinId: Int,
    val chainOptions: List<WithdrawChainOption>,
    val withdrawDisabled: Boolean,
    val showCoinSheet: Boolean,
    val showAddressBook: Boolean,
    val addressBook: List<CoinAddressBean>,
    val addressBookLoading: Boolean,
    /** The session token the form signs in with (androidx.room.CoroutineTask kind 19). */
    val authToken: String? = null,
    val loginState: LoginState = LoginState.NotLoggedIn,
    /** A sign-in failure not yet shown. */
    val pendingResult: String? = null,
    /** WithdrawAction's steps: the confirm dialog (kind 0), the address tail checked (7), the second-factor sheet and its load (5). */
    val confirmDialogVisible: Boolean = false,
    val tailCheckPassed: Boolean = false,
    val verifySheetVisible: Boolean = false,
    val registered2FALoading: Boolean = false,
    /** The second factors the user has registered (phone, email, google), for the verify sheet. */
    val registered2FA: List<String> = emptyList(),
    /** The address field's own error (AmountInputHandler clears it when the address is typed). */
    val addressError: String? = null,
    /** The account page's withdrawal form (WithdrawRequestSuspend): the fund password typed, the network's chain id, the note, and the exchange's KYC gate code when it refused for want of identity verification. */
    val password: String = "",
    val networkId: Int = 0,
    val remark: String = "",
    val kycGateCode: Int? = null,
)
