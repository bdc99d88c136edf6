package app.wallet5

import account.settings.FundPasswordVault
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.auth.HostSwitchStore
import app.chat2.ChatRepository
import app.exchange.ExchangeRepo
import app.wallet.FiatRateParser
import app.wallet.QuoteCache
import app.wallet.StandardizationSettings
import app.wallet.WalletManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WithdrawViewModel(
    internal val repository: ExchangeRepo,
    internal val coinCatalog: AuthManager,
    internal val walletManager: WalletManager,
    internal val transferHelper: ChatRepository,
    private val chainRepository: FundPasswordVault,
    @JvmField internal val feeCalculator: HostSwitchStore,
    standardizationSettings: StandardizationSettings,
    private val transferApi: QuoteCache,
    private val accountService: FiatRateParser
) : ViewModel() {

    /**
     * Starts logged out, with an empty account list, every flag false and every optional field
     * null.
     */
    internal val mutableState = MutableStateFlow(AccountUiState())
    val state: StateFlow<AccountUiState> = mutableState.asStateFlow()

    /** The withdrawal form the account page sends (WithdrawRequestSuspend): empty until it is filled in. */
    val uiState = MutableStateFlow(
        WithdrawUiState(
            "", "", "", "", 0.0, 0.0, emptyList(), false, false, null, null, null, false, "", null,
            false, emptyList(), 0, emptyList(), false, false, false, emptyList(), false
        )
    )

    /**
     * Accounts are read synchronously first. loadCoins only launches a coroutine and returns at
     * once.
     */
    init {
        loadWallets(); loadCoins()
    }

    fun resetForm() {
        mutableState.update { it.copy(importError = null) }
    }

    fun clearFundPassword() {
        // Wipe the secret characters before dropping the reference
        mutableState.value.mnemonic?.fill('\u0000')
        mutableState.update { it.copy(mnemonic = null) }
    }

    fun clearError() {
        mutableState.update { it.copy(privateKey = null) }
    }


    /**
     * The bind dialog is always closed. bindLaterDismissed only latches: once true it stays true
     * whatever show is later passed.
     */
    fun setShowConfirmDialog(show: Boolean) {
        mutableState.update { it.copy(showChooseBindDialog = false, bindLaterDismissed = it.bindLaterDismissed || show) }
    }

    fun loadWallets() {

        // hasEvm is true only when a stored wallet_source for that index exists and differs from
        // "new". A missing or null value reads as "new".
        val ethAccounts = walletManager.getAccountStore().accountIndices().filter { !walletManager.isEd25519Curve(it) }
        val accounts = ethAccounts.map { i ->
            val isEd25519 = walletManager.isEd25519Curve(i)
            AccountSummary(
                index = i,
                label = walletManager.getAccountName(i),
                address = if (isEd25519) walletManager.getSolAddress(i) else walletManager.getEvmAddress(i),
                isAsset = walletManager.isEd25519Curve(i),
                isSol = isEd25519,
                isImported = (walletManager.getPrefs().getString("wallet_source_$i", "new") ?: "new") != "new"
            )
        }
        // Active index and list go out in one update, so observers never see one without the
        // other.
        mutableState.update { it.copy(activeAccountIndex = walletManager.getActiveAccountIndex(), accountList = accounts) }
    }

    /** Sends the form's withdrawal (WithdrawRequestSuspend over [uiState]); when the exchange took it, [onDone] runs (ViewModelAction 0: the activity restarts). */
    suspend fun submitWithdraw(onDone: kk.Function0) {
        val form = uiState.value
        coroutineScope { WithdrawRequestSuspend(this@WithdrawViewModel, form, form.amount.toDoubleOrNull() ?: 0.0, form.address).invoke(this) }
        if (uiState.value.error == null && uiState.value.kycGateCode == null) onDone.invoke()
    }

    /** Opens the account's exchange session again (its sign-in renewed); when it is open, [onDone] runs (ViewModelAction 1: the activity restarts). */
    suspend fun createChannel(onDone: kk.Function0) {
        if (repository.refreshAuth()) onDone.invoke()
    }

    /** Reads the accounts and the exchange assets again, then runs [onDone] (ViewModelAction's other kinds). */
    suspend fun reconcile(onDone: kk.Function0) {
        loadWallets()
        fetchCoins()
        onDone.invoke()
    }

    fun loadCoins() {
        viewModelScope.launch { fetchCoins() }
    }

    /**
     * Does nothing while a login retry is in progress. Otherwise the fetch runs in viewModelScope
     * and is cancelled with the ViewModel.
     */
    fun loadHistoryIfIdle() { if (mutableState.value.isRetryingLogin) return; viewModelScope.launch { fetchHistory() } }

    /** The exchange assets in CNY, while the exchange session is live. */
    private suspend fun fetchCoins() {
        if (!coinCatalog.isAuthenticated()) return
        repository.getAssetStats()
            .onSuccess { stat -> mutableState.update { it.copy(cexSubtotalCny = stat.assetCnyTotal?.toDoubleOrNull()) } }
            .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
    }

    /** The exchange profile and its KYC badge; logged out when there is no session. */
    private suspend fun fetchHistory() {
        if (!coinCatalog.isAuthenticated()) {
            mutableState.update { it.copy(userInfo = null, isLoggedIn = false, authBadge = LoginState.NotLoggedIn) }
            return
        }
        mutableState.update { it.copy(isLoading = true) }
        repository.validateUserInfo()
            .onSuccess { user ->
                mutableState.update {
                    it.copy(userInfo = user, isLoggedIn = true, isLoading = false,
                        authBadge = if (user.isKycVerified) LoginState.Verified else LoginState.NotKyc)
                }
            }
            .onFailure { e -> mutableState.update { it.copy(isLoading = false, error = e.message) } }
    }

    companion object {
        /** The exchange refusals that gate a withdrawal on identity verification (WithdrawRequestSuspend then shows no error text): the exchange API names none. */
        @JvmField
        val kycGateCodes: Set<Int> = emptySet()
    }
}
