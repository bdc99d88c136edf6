/*
 * Immutable snapshot of the account page's state. Every field has a default, so AccountUiState()
 * with no arguments is a complete initial state.
 */
package app.wallet5

import org.callavia.phoneos.exchange.model.UserInfo

/**
 * Because this is a data class, equals and hashCode compare mnemonic by array identity, not
 * contents. Two states holding equal phrases in different arrays therefore compare unequal. Both
 * CNY subtotals are nullable independently of chainSubtotalFailed.
 */
data class AccountUiState(
    val userInfo: UserInfo? = null,
    val walletAddress: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val mnemonic: CharArray? = null,
    val privateKey: String? = null,
    val authBadge: LoginState = LoginState.NotLoggedIn,
    val activeAccountIndex: Int = 0,
    val accountList: List<AccountSummary> = emptyList(),
    val isRetryingLogin: Boolean = false,
    val resolvedPid: Long? = null,
    val resolvedPidStatus: String? = null,
    val resolvedPidCandidates: List<Any>? = null,
    val isResolvingPid: Boolean = false,
    val isSwitching: Boolean = false,
    val isImporting: Boolean = false,
    val importError: String? = null,
    val showChooseBindDialog: Boolean = false,
    val bindLaterDismissed: Boolean = false,
    val agentInfo: Any? = null,
    val isSubmittingFundPwd: Boolean = false,
    val fundPwdResult: String? = null,
    val isLoggedIn: Boolean = false,
    /** The exchange session the page is signed in with; null when logged out (UserRefreshCoroutine). */
    val loginSession: String? = null,
    val cexSubtotalCny: Double? = null,
    val chainSubtotalCny: Double? = null,
    val chainSubtotalFailed: Boolean = false,
    val activeIsAssetWallet: Boolean = false,
    val activeIsSolWallet: Boolean = false,
    val activeSolAddress: String? = null,
)
