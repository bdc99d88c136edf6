/*
 * Runs one of twenty-one click actions from a single invoke: cases 0 to 19, plus a fallback for
 * any other index. A screen builds the action through whichever constructor fits and places its
 * values in the four slots first to fourth. invoke then casts each slot back to the type its case
 * expects. Depending on the case, an action launches coroutines on a view model scope or on a
 * given scope, writes Compose MutableState, starts activities, or calls through to session,
 * connection and wallet helpers. Slots are fixed at construction, and instances share no state
 * with each other.
 */
package app.compose.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.chains.LocaleSettings
import app.dapp.DiscoveryUiState
import app.dapp.DAppDiscoveryEntry
import app.dapp.DAppViewModel as DAppDiscoveryViewModel
import app.navigation.ui.SuspendTaskRunner
import app.network.ConnectionManager
import app.session.DisconnectHandler
import app.session.DisconnectRequest
import app.session.SessionRequestHandler
import app.session.SessionResponseTask
import app.callbacks.IndexedCallback
import app.trading.DigitalHumanBroker
import app.ui.presets
import app.ui.ParsedOrder
import app.ui.Proposal
import app.wallet.WalletManager
import app.wallet4.SendableChain
import app.wallet4.WalletForm
import app.wallet4.WalletFormActions
import app.wallet4.WalletScreens
import app.wallet4.AppUpdateInfo as WithdrawPreview
import app.wallet5.ClientOption
import app.wallet5.IntDomainClient
import app.wallet5.WithdrawViewModel2 as WithdrawViewModel
import app.routes.WalletRoute
import app.exchange.ExchangeRepo
import app.voice.WalletTaskContinuation
import app.state.WalletStateUpdater
import app.ui.tasks.LayoutScope
import androidx.compose.ui.focus.FocusManager as FocusHandle
import app.community.CommunityState
import com.probe.phone.R
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.callavia.phoneos.dex.ShareCardActivity

/**
 * Click handler shared by several screens: [caseIndex] selects the action,
 * the four slots hold the values it works on.
 */
class SwitchAction : () -> Unit {
    /**
     * What each slot means depends on caseIndex. A slot of the wrong type fails with
     * ClassCastException only when invoke runs, not when the action is built.
     */
    val fourth: Any?
    val caseIndex: Int
    val second: Any?
    val third: Any?
    val first: Any?

    constructor(url: String, layoutScope: LayoutScope, urlState: MutableState<*>, context: Context, errorState: MutableState<*>) {
        this.caseIndex = 16
        first = url
        second = urlState
        fourth = context
        third = errorState
    }

    /**
     * Stores the slots in declaration order. The caller must pick a caseIndex whose branch casts
     * these slots to the types passed.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same slots as the generic form, with the parameters reordered and second and third required
     * to be MutableState. This suits branches that read both as state.
     */
    constructor(first: Any?, fourth: Any?, second: MutableState<*>, third: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * Takes caseIndex first and requires only second to be MutableState, as branches 9, 13 and 19
     * read it.
     */
    constructor(caseIndex: Int, first: Any?, third: Any?, fourth: Any?, second: MutableState<*>) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
    }

    /**
     * Fixes case 14. form goes to third and input to fourth, and that branch reorders them back
     * when it calls WalletFormActions.submit.
     */
    constructor(focus: FocusHandle, form: WalletForm, state: MutableState<*>, input: State<*>) {
        this.caseIndex = 14
        first = focus
        third = form
        second = state
        fourth = input
    }

    /**
     * Fixes case 2, which records a vote on one proposal.
     */
    constructor(proposals: MutableState<*>, proposal: Proposal, choice: String, dialogState: MutableState<*>) {
        this.caseIndex = 2
        second = proposals
        first = proposal
        fourth = choice
        third = dialogState
    }

    /**
     * Fixes case 4. The parsed-order state goes to first rather than second.
     */
    constructor(toggle: MutableState<*>, index: MutableState<*>, label: MutableState<*>, order: MutableState<*>) {
        this.caseIndex = 4
        second = toggle
        third = index
        fourth = label
        first = order
    }

    override fun invoke() {
        when (this.caseIndex) {
            0 -> {
                val viewModel = first as FuturesViewModel
                val firstInput = second as State<*>
                val secondInput = third as State<*>
                val flagState = fourth as State<*>
                // Empty or non-numeric text in either input becomes 0.0, so GroupRoutes always
                // receives numbers. Nothing launches when the selected symbol or its symbol is
                // null.
                val firstValue = (firstInput.value as String).toDoubleOrNull() ?: 0.0
                val secondValue = (secondInput.value as String).toDoubleOrNull() ?: 0.0
                val booleanValue = flagState.value as Boolean
                val stateFlow = viewModel.mutableState
                val config = (stateFlow.value as FuturesUiState).selectedSymbol
                if (config != null) {
                    val symbol = config.symbol
                    if (symbol != null) {
                        val value = stateFlow.value as FuturesUiState
                        viewModel.viewModelScope.launch(
                            block = GroupRoutes(viewModel, symbol, booleanValue, firstValue, secondValue, value, null)
                        )
                    }
                }
            }

            1 -> {
                val entries = first as List<*>
                val viewModel = second as DAppDiscoveryViewModel
                val onOpen = third as (String, String) -> Unit
                val id = fourth as String
                // Finds the entry whose name equals id, and the first match wins if names repeat.
                val entry = entries.firstOrNull { (it as DAppDiscoveryEntry).name == id } as DAppDiscoveryEntry?
                if (entry != null) {
                    val entryId = entry.name
                    val url = entry.url
                    // The runner is launched and onOpen is called right away with the same url and
                    // name, without waiting for the launched work.
                    viewModel.viewModelScope.launch(block = SuspendTaskRunner(viewModel, url, entryId, null, 4))
                    onOpen.invoke(url, entryId)
                } else {
                    // No matching entry: fall back to the DeFi category
                    val stateFlow = viewModel.mutableState
                    // compareAndSet is retried until the copy is written over an unchanged value,
                    // so an update made concurrently between the read and the write is not
                    // overwritten.
                    while (true) {
                        val value = stateFlow.value as DiscoveryUiState
                        if (stateFlow.compareAndSet(value, value.copy(selectedCategory = "DeFi"))) break
                    }
                }
            }

            2 -> {
                val proposalsState = second as MutableState<List<Proposal>>
                val target = first as Proposal
                val choice = fourth as String
                val dialogState = third as MutableState<String?>
                val value = proposalsState.value as List<Proposal>
                // Only the proposal with the target id gets voted set to choice. For example, ids
                // [a, b] with target b and choice yes give [a, b with voted yes]. Assigning a new
                // list, rather than changing the old one, gives the state a new value.
                val list = ArrayList(value.map { proposal: Proposal ->
                    if (proposal.id == target.id) {
                        proposal.copy(voted = choice)
                    } else {
                        proposal
                    }
                })
                proposalsState.value = list
                // The dialog state is reset to null only after the vote is stored.
                dialogState.value = null
            }

            3 -> {
                val context = first as Context
                val broker = second as DigitalHumanBroker
                val symbol = third as String?
                val text = fourth as String?
                val intent = Intent(context, ShareCardActivity::class.java)
                intent.putExtra("human_id", broker.id)
                // With no symbol, the extra defaults to BTC. The read extra is added only for
                // non-null text, as the broker name, a colon and the text; for example, name N and
                // text hi give "N: hi".
                intent.putExtra("symbol", symbol ?: "BTC")
                if (text != null) {
                    intent.putExtra("read", "" + broker.name + ": " + text)
                }
                context.startActivity(intent)
            }

            4 -> {
                val toggle = second as MutableState<Boolean>
                val index = third as MutableState<Int>
                val label = fourth as MutableState<String>
                val order = first as MutableState<ParsedOrder?>
                // The first click only sets toggle. The next click clears it and applies a preset,
                // so presets advance on every other click.
                if (!toggle.value) {
                    toggle.value = true
                } else {
                    toggle.value = false
                    // index modulo presets.size wraps the cycle. For example, with 3 presets and
                    // index 4, presets[1] is picked and index becomes 5. An empty presets list
                    // throws ArithmeticException.
                    val preset = (presets as List<*>).get(index.value % presets.size) as Pair<String, ParsedOrder>
                    val name = preset.first
                    val parsedOrder = preset.second

                    label.value = name
                    order.value = parsedOrder
                    index.value = index.value + 1
                }
            }

            5 -> {
                // The session record is deleted and the keys removed before unsubscribing, and
                // onDone runs last.
                val handler = first as DisconnectHandler
                val topic = second as String
                val onDone = fourth as () -> Unit
                val logger = handler.logger
                logger.log("Disconnect sent successfully on topic: $topic")
                handler.sessionStorage.deleteSession(DisconnectRequest(topic))
                // A failure while removing keys is only logged, so unsubscribe and onDone still
                // run.
                val result = runCatching {
                    handler.keyManagement.removeKeys(topic)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    logger.error(error)
                }
                // Unsubscribe failures are reported through an IndexedCallback built with 27 and
                // the handler, not thrown here.
                handler.jsonRpcInteractor.unsubscribe(
                    DisconnectRequest(topic), onFailure = IndexedCallback(27, handler)
                )
                onDone.invoke()
            }

            6 -> {
                val onSent = first as () -> Unit
                val handler = second as SessionRequestHandler
                val topic = third as String
                val response = fourth as JsonRpcResponse
                // onSent runs before the log line and before the response task is launched on the
                // shared scope, so the caller is notified without waiting for that task.
                onSent.invoke()
                val logger = handler.logger
                logger.log("Session request response sent successfully on topic: $topic, id: ${response.id}")
                scope.launch(block = SessionResponseTask(handler, response, null, 1))
            }

            7 -> {
                // Passes all four slots to deliverList in their stored order, so third must hold a
                // Long and fourth the callback.
                ConnectionManager.deliverList(
                    first as ConnectionManager,
                    second as List<*>,
                    third as Long,
                    fourth as (Any?) -> Unit
                )
            }

            8 -> {
                val delay = first as Long?
                val id = second as String
                // Here the manager sits in third, and first holds a delay that may be null.
                ConnectionManager.deliverValue(delay, id, third as ConnectionManager, fourth as (Any?) -> Unit)
            }

            9 -> {
                val launchScope = first as CoroutineScope
                val walletManager = third as WalletManager
                val repo = fourth as ExchangeRepo
                val state = second as MutableState<Any?>
                // The task is launched on the scope held in first, not on a view model scope, so
                // it runs under whatever lifetime that scope has.
                launchScope.launch(block = WalletTaskContinuation(walletManager, repo, state, null, 5))
            }

            // Calls the three-argument callback with the current text and two updaters, bound to
            // the third and fourth states and built with indices 0 and 1.
            10 -> {
                (first as kotlin.jvm.functions.Function3<String, Any?, Any?, Unit>).invoke((second as MutableState<String>).value, WalletStateUpdater(third as MutableState<Any?>, 0), WalletStateUpdater(fourth as MutableState<Any?>, 1))
            }

            11 -> {
                val onConfirm = first as kotlin.jvm.functions.Function2<String, String, Unit>
                val inputState = second as MutableState<String>
                val checkState = third as MutableState<String>
                val extraState = fourth as MutableState<String>
                // The callback runs only when validateUserInput accepts both states. It receives
                // trimmed values, so "  a " becomes "a".
                if (WalletScreens.validateUserInput(inputState, checkState)) {
                    onConfirm.invoke(inputState.value.trim(), extraState.value.trim())
                }
            }

            12 -> {
                val preview = first as WithdrawPreview
                val context = fourth as Context
                val messageState = second as MutableState<String?>
                val openedState = third as MutableState<Boolean>
                val url = preview.downloadUrl
                // A blank download URL does nothing. Otherwise the URL goes to openUrlInBrowser
                // with a localized message and an updater on messageState, and openedState is set
                // true once that call returns.
                if (!url.isBlank()) {
                    val string = context.getString(R.string.update_use_browser)
                    WalletScreens.openUrlInBrowser(context, url, string, WalletStateUpdater(messageState, 5))
                    openedState.value = true
                }
            }

            13 -> {
                val chains = first as List<*>
                val onSelect = third as kotlin.jvm.functions.Function2<String, String, Unit>
                val value = fourth as String
                val pickerState = second as MutableState<Boolean>
                val size = chains.size
                // No chains passes an empty chain key, exactly one chain passes its chainKey
                // directly, and two or more open the picker without calling onSelect.
                if (size != 0) {
                    if (size != 1) {
                        pickerState.value = true
                    } else {
                        onSelect.invoke(value, (chains.get(0) as SendableChain).chainKey)
                    }
                } else {
                    onSelect.invoke(value, "")
                }
            }

            14 -> {
                // Slots are passed back in focus, form, state, input order.
                WalletFormActions.submit(first as FocusHandle, third as WalletForm, second as MutableState<*>, fourth as State<*>)
            }

            15 -> {
                val onSubmit = first as kotlin.jvm.functions.Function2<String, String, Unit>
                val value = fourth as String
                val doneState = second as MutableState<Boolean>
                val inputState = third as MutableState<String>
                // doneState is set before onSubmit, so it is already true while the callback runs.
                doneState.value = true
                onSubmit.invoke(inputState.value, value)
            }

            16 -> {
                val url = first as String
                val urlState = second as MutableState<String?>
                val context = fourth as Context
                val errorState = third as MutableState<String?>
                // The pending url is cleared before the attempt, so it is gone even if opening
                // fails.
                urlState.value = null
                val result = runCatching {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context.
                    // Any exception, such as no app being able to handle the URI, is caught and
                    // turned into a message in errorState.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                if (result.exceptionOrNull() != null) {
                    errorState.value = "无法打开链接"
                }
            }

            17 -> {
                val community = first as CommunityState
                val menuState = second as MutableState<Boolean>
                val messageState = third as MutableState<String>
                val openState = fourth as MutableState<Boolean>
                // The menu closes in both outcomes. A null or blank token sets a message instead
                // of opening.
                menuState.value = false
                val token = community.token as String?
                if (token == null || token.isBlank()) {
                    messageState.value = "请先登录社区"
                } else {
                    openState.value = true
                }
            }

            18 -> {
                val onValid = first as kotlin.jvm.functions.Function1<Double, Unit>
                val onInvalid = fourth as () -> Unit
                val inputState = second as MutableState<Any>
                val fallbackState = third as MutableState<Any>
                val doubleValue: Double
                // Empty text, or text that does not parse as a double, falls back to the number in
                // fallbackState.
                val parsed = if ((inputState.value as String).length > 0) (inputState.value as String).toDoubleOrNull() else null
                doubleValue = if (parsed != null) parsed else (fallbackState.value as Number).toDouble()
                // Both bounds are inclusive: 0.01 and 49.0 pass, while 0 or 49.5 go to onInvalid.
                if (0.01 <= doubleValue && doubleValue <= 49.0) {
                    onValid.invoke(doubleValue)
                } else {
                    onInvalid.invoke()
                }
            }

            19 -> {
                val onDismiss = first as () -> Unit
                val activity = third as Activity?
                val current = fourth as String
                val selectedState = second as MutableState<Any>
                // onDismiss always runs first. The language changes only when an activity is
                // present and the selection differs from current.
                onDismiss.invoke()
                if (activity != null && selectedState.value != current) {
                    LocaleSettings.setAppLanguage(activity, selectedState.value as String)
                }
            }

            else -> {
                // Every caseIndex outside 0 to 19 lands here and branches on the client's state.
                // TEXT submits, AUDIO navigates to the result route, and VIDEO sets the dialog
                // state to true.
                val viewModel = first as WithdrawViewModel
                val navigate = fourth as kotlin.jvm.functions.Function1<Any?, Unit>
                val clientState = second as MutableState<IntDomainClient>
                val dialogState = third as MutableState<Any?>
                when ((clientState.value as IntDomainClient).state) {
                    ClientOption.TEXT -> {
                        viewModel.submit()
                    }

                    ClientOption.AUDIO -> {
                        navigate.invoke(WalletRoute.RESULT.route)
                    }

                    ClientOption.VIDEO -> {
                        dialogState.value = true
                    }
                }
            }
        }
    }
}
