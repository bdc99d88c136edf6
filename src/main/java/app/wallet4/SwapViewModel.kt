package app.wallet4

import android.content.Context
import announcement.SuspendTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chains.Chains
import app.voice.WalletTaskContinuation
import app.wallet.HttpClientFactory
import app.wallet.WalletManager
import com.probe.phone.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SwapViewModel(
    internal val context: Context,
    walletManager: WalletManager,
    private val repository: HttpClientFactory
) : ViewModel() {

    /**
     * Placeholder values. init replaces the address, recipient, label and both chains before any
     * load starts.
     */
    private val initialState = BridgeUiState(
        step = SwapStep.CONFIRM,
        walletAddress = "",
        recipient = "",
        recipientLabel = "",
        sourceChain = Chains.defaultTestnet,
        sourceSymbol = "PROBE",
        sourceAmount = "5000",
        destChain = null,
        destSymbol = "PROBE",
        null,
        false,
        null,
        false,
        null
    )
    val state = MutableStateFlow(initialState)
    val uiState: StateFlow<BridgeUiState> = state.asStateFlow()

    internal val _events = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = _events.asSharedFlow()

    private var loadJob: Job? = null

    init {
        // With no address at index 0, both address and recipient are empty.
        val address = walletManager.getEvmAddress(0) ?: ""
        val testnet = Chains.defaultTestnet
        // Falls back to testnet when no chain has key "mainnet".
        val sourceChain = Chains.all.firstOrNull { it.key == "mainnet" } ?: testnet
        // destChain stays null if neither key "ethereum" nor chainId 1 is present, and then no
        // load is launched.
        val destChain = Chains.all.firstOrNull { it.key == "ethereum" }
            ?: Chains.all.firstOrNull { it.chainId == 1L }
        state.update {
            it.copy(
                walletAddress = address,
                recipient = address,
                recipientLabel = context.getString(R.string.bridge_recipient_default),
                sourceChain = sourceChain,
                destChain = destChain
            )
        }
        loadJob?.cancel()
        val value = state.value
        val dest = value.destChain
        // Loads only when a destination exists and both ym.k_2.e0 checks, on amount and on
        // recipient, return false.
        if (dest != null && !ym.k_2.e0(value.sourceAmount) && !ym.k_2.e0(value.recipient)) {
            loadJob = viewModelScope.launch(block = WalletTaskContinuation(this, value, dest, null, 16))
        }
    }

    /**
     * The bridge screen's swipe to confirm. The bridge is not open yet: SuspendTask kind 28 puts the
     * "coming soon" text into submitError and sends it as an event.
     */
    fun confirm() {
        viewModelScope.launch { SuspendTask(this@SwapViewModel, 28).invoke(this) }
    }

    override fun onCleared() {
        loadJob?.cancel()
    }
}
