package app.wallet5

import android.app.Application
import account.settings.ExchangeRepoEntryPoint
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ApiException
import app.exchange.ExchangeRepo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.CoinConfig
import org.callavia.phoneos.exchange.model.TransactionRecord

/** The withdraw screen's state (WalletDialogs.WithdrawScreen and WithdrawConfirmDialog). */
data class WithdrawState(
    val coin: String = "USDT",
    val coinOptions: List<String> = emptyList(),
    val chainOptions: List<WithdrawChainOption> = emptyList(),
    val chain: WithdrawChainOption? = null,
    val address: String = "",
    val amount: String = "",
    val confirmCode: String = "",
    val showConfirmDialog: Boolean = false,
    val showPasswordDialog: Boolean = false,
    val showCoinPicker: Boolean = false,
    val showItemPicker: Boolean = false,
    val isPickerLoading: Boolean = false,
    val pickerItems: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val history: List<TransactionRecord> = emptyList(),
    val toastMessage: String? = null,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
)

/**
 * The withdraw flow of the route withdraw/{coinName}: the coin and its chains from the exchange's
 * coin configs, address and amount, the address-suffix confirmation, then the fund password, which
 * sends the withdrawal (ExchangeRepo.withdraw); the exchange's own codes for a wrong, missing or
 * locked fund password come back as errorCode.
 */
class WithdrawFlowViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ExchangeRepo = EntryPointAccessors
        .fromApplication(application, ExchangeRepoEntryPoint::class.java)
        .exchangeRepo()
    private var configs: List<CoinConfig> = emptyList()
    private val mutableState = MutableStateFlow(WithdrawState())
    val uiState: StateFlow<WithdrawState> = mutableState.asStateFlow()

    /** Loads the withdrawable coins and selects [coinName] (the route's coin), or else the first one. */
    fun load(coinName: String) {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            repository.getWithdrawCoins()
                .onSuccess { list ->
                    configs = list.filter { it.withdrawEnable }
                    val coins = configs.map { it.coinName }.distinct()
                    mutableState.update { it.copy(isLoading = false, coinOptions = coins) }
                    val coin = coins.firstOrNull { it.equals(coinName, ignoreCase = true) } ?: coins.firstOrNull()
                    if (coin != null) selectCoin(coin)
                }
                .onFailure { e -> mutableState.update { it.copy(isLoading = false, errorMessage = e.message) } }
        }
    }

    fun openCoinPicker() = mutableState.update { it.copy(showCoinPicker = true) }

    fun dismissCoinPicker() = mutableState.update { it.copy(showCoinPicker = false) }

    /** The coin's chains (as WithdrawViewModel2 builds them), the first one selected, and its withdrawals. */
    fun selectCoin(coin: String) {
        val options = configs.filter { it.coinName.equals(coin, ignoreCase = true) }.mapNotNull { config ->
            val chainType = config.chainType?.toIntOrNull() ?: return@mapNotNull null
            WithdrawChainOption(chainType, findChainName(chainType) ?: config.chainType ?: "", config.fullName ?: coin,
                config.id, config.withdrawFee, config.withdrawMin, config.maxWithdraw)
        }.distinctBy { it.chainId }
        mutableState.update { it.copy(coin = coin, chainOptions = options, chain = options.firstOrNull(), showCoinPicker = false) }
        loadHistory(options.firstOrNull()?.coinId)
    }

    fun selectChain(option: WithdrawChainOption) = mutableState.update { it.copy(chain = option) }

    fun updateAddress(address: String) = mutableState.update { it.copy(address = address) }

    fun updateAmount(amount: String) = mutableState.update { it.copy(amount = amount) }

    fun selectItem(item: String) = mutableState.update { it.copy(address = item, showItemPicker = false) }

    fun dismissItemPicker() = mutableState.update { it.copy(showItemPicker = false) }

    /** The form is complete: ask for the last six characters of the address first. */
    fun submit() = mutableState.update { it.copy(showConfirmDialog = true, confirmCode = "") }

    fun updateConfirmCode(code: String) = mutableState.update { it.copy(confirmCode = code) }

    fun dismissConfirmDialog() = mutableState.update { it.copy(showConfirmDialog = false, confirmCode = "") }

    /** The address is confirmed: ask for the fund password. */
    fun confirmWithdraw() = mutableState.update { it.copy(showConfirmDialog = false, showPasswordDialog = true) }

    fun dismissPasswordDialog() = mutableState.update { it.copy(showPasswordDialog = false) }

    /** Sends the withdrawal with [password]; on success the form clears and the history reloads. */
    fun submitFundPassword(password: String) {
        val state = mutableState.value
        val chain = state.chain ?: return
        mutableState.update { it.copy(showPasswordDialog = false, isSubmitting = true) }
        viewModelScope.launch {
            repository.withdraw(state.coin, state.amount.toDoubleOrNull() ?: 0.0, password, state.address.trim(),
                chain.code, chain.chainId, chain.fee)
                .onSuccess {
                    mutableState.update { it.copy(isSubmitting = false, address = "", amount = "", toastMessage = "${state.amount} ${state.coin}") }
                    loadHistory(chain.coinId)
                }
                .onFailure { e ->
                    mutableState.update {
                        if (e is ApiException) it.copy(isSubmitting = false, errorCode = e.code)
                        else it.copy(isSubmitting = false, errorMessage = e.message)
                    }
                }
        }
    }

    /** A forgotten fund password: the bound wallet signs the reset (ExchangeRepo.resetFundPassword). */
    fun resetFundPassword(password: String) {
        viewModelScope.launch {
            val reset = repository.resetFundPassword(password)
            mutableState.update { if (reset) it.copy(errorCode = null) else it.copy(errorMessage = "Fund password reset failed") }
        }
    }

    fun clearError() = mutableState.update { it.copy(errorCode = null, errorMessage = null) }

    private fun loadHistory(coinId: Int?) {
        viewModelScope.launch {
            repository.fetchWithdrawals(1, coinId).onSuccess { list -> mutableState.update { it.copy(history = list) } }
        }
    }
}
