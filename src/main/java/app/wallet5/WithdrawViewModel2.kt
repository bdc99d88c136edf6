package app.wallet5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ApiException
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WithdrawViewModel2(
    val repository: ExchangeRepo
) : ViewModel() {

    val mutableState = MutableStateFlow(
        WithdrawUiState(
            "USDT", "BSC", "", "", 0.0, 0.1, emptyList(), false, false, null, null, null, false, "", null,
            false, emptyList(), 0, emptyList(), false, false, false, emptyList(), false
        )
    )

    val state: StateFlow<WithdrawUiState> = mutableState.asStateFlow()

    // Builds the chain options of the given coin and selects the current chain, or else the first one
    fun selectCoin(coinName: String) {
        // Only configs for this coin are kept, matched case-insensitively. A config whose
        // chainType is not an integer is dropped, and duplicate chain types keep the first one.
        val options = mutableState.value.withdrawCoins
            .filter { it.coinName.equals(coinName, ignoreCase = true) }
            .mapNotNull { config ->
                val chainType = config.chainType?.toIntOrNull() ?: return@mapNotNull null
                // The name falls back to the raw chainType text, then to an empty string.
                val chainName = findChainName(chainType) ?: config.chainType ?: ""
                val label = chains.firstOrNull { it.first.toInt() == chainType }?.second?.second ?: ""
                WithdrawChainOption(
                    chainType,
                    chainName,
                    label,
                    config.id,
                    config.withdrawFee,
                    config.withdrawMin,
                    config.maxWithdraw
                )
            }
            .distinctBy { it.chainId }

        val currentChain = mutableState.value.selectedChain
        // Keeps the current chain if this coin offers it, otherwise takes the first option. It is
        // null when there are no options.
        val selected = options.firstOrNull { it.code == currentChain } ?: options.firstOrNull()

        // With no options the old chain name stays, fee and coinId reset to 0, and
        // withdrawDisabled is set.
        mutableState.update {
            it.copy(
                selectedChain = selected?.code ?: it.selectedChain,
                fee = selected?.fee ?: 0.0,
                coinId = selected?.coinId ?: 0,
                chainOptions = options,
                withdrawDisabled = options.isEmpty()
            )
        }

        // The balance loads only when a chain was selected.
        if (selected != null) {
            viewModelScope.launch { this@WithdrawViewModel2.loadChainBalance(selected) }
        }
    }

    /** The coin's withdraw fees per network read again from the exchange (AmountInputHandler, when a coin is typed in). */
    suspend fun refreshPrices(coin: String) {
        repository.getWithdrawCoins().onSuccess { list ->
            mutableState.update { it.copy(withdrawCoins = list.filter { c -> c.withdrawEnable }) }
            selectCoin(coin)
        }
    }

    /** Picks a withdraw network: its code, fee and coin id go into the form. */
    fun selectChain(option: WithdrawChainOption) {
        mutableState.update { it.copy(selectedChain = option.code, fee = option.fee, coinId = option.coinId) }
    }

    /** The confirmation's address-tail field, kept trimmed and upper-case as it is compared. */
    fun updateConfirmTail(text: String) {
        mutableState.update { it.copy(confirmAddressTail = text.trim().uppercase(java.util.Locale.ROOT), confirmError = null) }
    }

    fun clearError() {
        mutableState.update { it.copy(error = null, fundPwdErrCode = null) }
    }

    fun clearSuccess() {
        mutableState.update { it.copy(success = null) }
    }

    /** The user's registered second factors (WithdrawAction kind 5): the exchange profile's phone, e-mail and Google flags. */
    suspend fun loadRegistered2FA() {
        val user = repository.validateUserInfo().getOrNull()
        val factors = listOfNotNull("phone".takeIf { user?.phoneVerified == true }, "email".takeIf { user?.emailVerified == true }, "google".takeIf { user?.googleAuth == true })
        mutableState.update { it.copy(registered2FA = factors, registered2FALoading = false) }
    }

    fun clearSearch() {
        mutableState.update { it.copy(address = "", error = null) }
    }

    fun onAmountChanged(value: String) {
        val current = mutableState.value
        val amount = current.amount.toDoubleOrNull() ?: 0.0
        viewModelScope.launch { this@WithdrawViewModel2.WithdrawRequestSuspend(current, amount, value) }
    }

    /** Loads the withdrawable coins (WalletDialogs' withdraw screen) and picks [coinName], or else the first one. */
    fun load(coinName: String) {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            repository.getWithdrawCoins()
                .onSuccess { list ->
                    val enabled = list.filter { it.withdrawEnable }
                    mutableState.update { it.copy(isLoading = false, withdrawCoins = enabled) }
                    val coin = enabled.firstOrNull { it.coinName.equals(coinName, ignoreCase = true) } ?: enabled.firstOrNull()
                    if (coin != null) pickCoin(coin.coinName)
                }
                .onFailure { e -> mutableState.update { it.copy(isLoading = false, error = e.message) } }
        }
    }

    fun openCoinPicker() = mutableState.update { it.copy(showCoinSheet = true) }

    fun dismissCoinPicker() = mutableState.update { it.copy(showCoinSheet = false) }

    /** A coin picked in the screen: it becomes the selected coin, with its chains and its withdrawals. */
    fun pickCoin(coin: String) {
        mutableState.update { it.copy(selectedCoin = coin, showCoinSheet = false) }
        selectCoin(coin)
        loadHistory()
    }

    fun updateAddress(address: String) = mutableState.update { it.copy(address = address) }

    /** An address picked from the address book. */
    fun selectItem(address: String) = mutableState.update { it.copy(address = address, showAddressBook = false) }

    fun dismissItemPicker() = mutableState.update { it.copy(showAddressBook = false) }

    /** The form is complete: ask for the last six characters of the address first. */
    fun submit() = mutableState.update { it.copy(showConfirmDialog = true, confirmAddressTail = "") }

    fun dismissConfirmDialog() = mutableState.update { it.copy(showConfirmDialog = false, confirmAddressTail = "") }

    /** The address is confirmed: ask for the fund password. */
    fun confirmWithdraw() = mutableState.update {
        val tail = it.address.trim().takeLast(6).uppercase(java.util.Locale.ROOT)
        if (it.confirmAddressTail != tail) it.copy(confirmError = "末 6 位不匹配, 请重新核对地址")
        else it.copy(showConfirmDialog = false, pendingFundPwd = true)
    }

    fun dismissPasswordDialog() = mutableState.update { it.copy(pendingFundPwd = false) }

    /** Sends the withdrawal with [password]; on success the form clears and the history reloads. */
    fun submitFundPassword(password: String) {
        val form = mutableState.value
        val chain = form.chainOptions.firstOrNull { it.code == form.selectedChain } ?: return
        mutableState.update { it.copy(pendingFundPwd = false, isSubmitting = true) }
        viewModelScope.launch {
            repository.withdraw(form.selectedCoin, form.amount.toDoubleOrNull() ?: 0.0, password, form.address.trim(),
                chain.code, chain.chainId, chain.fee)
                .onSuccess {
                    mutableState.update { it.copy(isSubmitting = false, address = "", amount = "", success = "${form.amount} ${form.selectedCoin}") }
                    loadHistory()
                }
                .onFailure { e ->
                    mutableState.update {
                        if (e is ApiException && e.code in ignoredErrorCodes) it.copy(isSubmitting = false, fundPwdErrCode = e.code)
                        else it.copy(isSubmitting = false, error = e.message)
                    }
                }
        }
    }

    /** A forgotten fund password: the bound wallet signs the reset (ExchangeRepo.resetFundPassword). */
    fun resetFundPassword(password: String) {
        viewModelScope.launch {
            val reset = repository.resetFundPassword(password)
            mutableState.update { if (reset) it.copy(fundPwdErrCode = null) else it.copy(error = "Fund password reset failed") }
        }
    }

    private fun loadHistory() {
        val coinId = mutableState.value.coinId.takeIf { it != 0 }
        viewModelScope.launch {
            repository.fetchWithdrawals(1, coinId).onSuccess { list -> mutableState.update { it.copy(history = list) } }
        }
    }

    companion object {
        @JvmField
        val ignoredErrorCodes: Set<Int> = setOf(10004, 10513, 10521)
    }
}
