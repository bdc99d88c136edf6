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
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import android.content.Intent
import android.speech.RecognizerIntent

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
        // With no address for the active account, both address and recipient are empty.
        val address = walletManager.getEvmAddress(walletManager.getActiveAccountIndex()) ?: ""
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

/**
 * The bridge assistant's send (BridgeExchangeScreen: the keyboard's Send and the send button): nothing while [isLoading]
 * or the input is blank; else the typed amount (at most [amountLimit] characters) becomes the bridge's source amount and
 * its quote is made again (WalletTaskContinuation kind 16); the quote's figures go into the bar's states: the amount, the
 * rate, the service fee, what is sent ([sendLabel]) and received ([receiveLabel]) and the time it takes.
 */
@Suppress("UNCHECKED_CAST")
fun sendInput(
    isLoading: Boolean, viewModel: SwapViewModel, amountLimit: Int, focusManager: q1.i_2, scope: CoroutineScope,
    inputState: MutableState<String>, amountState: MutableState<*>, rateState: MutableState<*>, context: Context,
    feeState: MutableState<*>, sendFeeState: MutableState<*>, receiveFeeState: MutableState<*>, etaState: MutableState<*>,
    sendLabel: String, receiveLabel: String,
) {
    val text = inputState.value.trim().take(amountLimit)
    if (isLoading || text.isEmpty()) return
    q1.i_2.a(focusManager)
    inputState.value = ""
    viewModel.state.update { it.copy(sourceAmount = text) }
    val value = viewModel.state.value
    val dest = value.destChain ?: return
    scope.launch {
        WalletTaskContinuation(viewModel, value, dest, null, 16).invoke(this)
        val quote = viewModel.state.value.quote ?: return@launch
        (amountState as MutableState<Any?>).value = quote.sendAmount
        (rateState as MutableState<Any?>).value = quote.exchangeRate
        (feeState as MutableState<Any?>).value = quote.serviceFeeDisplay
        (sendFeeState as MutableState<Any?>).value = "$sendLabel ${quote.sendAmountDisplay}"
        (receiveFeeState as MutableState<Any?>).value = "$receiveLabel ${quote.receiveAmountDisplay}"
        (etaState as MutableState<Any?>).value = context.getString(R.string.bridge_eta_short, quote.etaSeconds.toString())
    }
}

/**
 * The bridge assistant's mic (held down): while not [isLoading], a press starts the speech input through [launcher]
 * ([recording] on while it is held, [pressState] the time it began); the words it hears come back through the launcher's result. A plain press is
 * all it reads.
 */
suspend fun PointerInputScope.detectVoiceInput(
    launcher: g.j_2, isLoading: Boolean, context: Context, voiceState: MutableState<*>, chainState: MutableState<*>,
    pressState: z0.b1_2, recording: MutableState<Boolean>, scope: CoroutineScope, amountState: MutableState<*>,
    viewModel: SwapViewModel, rateState: MutableState<*>, feeState: MutableState<*>, amountLimit: Int, sendLabel: String,
    receiveLabel: String,
) {
    if (isLoading) return
    detectTapGestures(onPress = {
        recording.value = true
        pressState.longValue = System.currentTimeMillis()
        launcher.u(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
        tryAwaitRelease()
        recording.value = false
    })
}
