package app.wallet5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    /** Picks a withdraw network: its code, fee and coin id go into the form. */
    fun selectChain(option: WithdrawChainOption) {
        mutableState.update { it.copy(selectedChain = option.code, fee = option.fee, coinId = option.coinId) }
    }

    /** The confirmation's address-tail field, kept trimmed and upper-case as it is compared. */
    fun updateConfirmTail(text: String) {
        mutableState.update { it.copy(confirmAddressTail = text.trim().uppercase(java.util.Locale.ROOT), confirmError = null) }
    }

    fun clearError() {
        mutableState.update { it.copy(error = null) }
    }

    fun clearSuccess() {
        mutableState.update { it.copy(success = null) }
    }

    fun clearSearch() {
        mutableState.update { it.copy(address = "", error = null) }
    }

    fun onAmountChanged(value: String) {
        val current = mutableState.value
        val amount = current.amount.toDoubleOrNull() ?: 0.0
        viewModelScope.launch { this@WithdrawViewModel2.WithdrawRequestSuspend(current, amount, value) }
    }

    companion object {
        @JvmField
        val ignoredErrorCodes: Set<Int> = setOf(10004, 10513, 10521)
    }
}
