/*
 * Routes one-argument callbacks to many screens' view models and UI objects through a single
 * function-reference class whose dispatchId picks the branch. Most branches clean up the argument
 * and write it into a view model's state flow with update, which reapplies the copy if another
 * writer races. Other branches handle hardware key input with dead-key composition, move focus in
 * a direction, switch the portfolio's quote currency and forward stream events to a holder. The
 * receiver passed to the constructor must be the type that the chosen branch casts it to, and the
 * argument must be the type that branch expects.
 */
package app.faceverify

import android.util.Log
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.wallet.LegacyBalance as AssetSnapshot
import app.chains.CurrencyConstants
import app.dapp.DAppViewModel
import app.emitter.Emitter
import app.events.BalanceSnapshot
import app.events.Cleared
import app.events.CompletedEvent
import app.events.OptionalFlag
import app.events.ReaderEvent
import app.events.StreamEvent
import app.events.StreamEvents
import app.quant.QuantDashboardViewModel
import app.reader.ReaderController
import app.streaming.StreamHolder
import app.wallet4.PortfolioViewModel
import app.wallet4.SwapViewModel2
import app.wallet5.WithdrawViewModel2
import app.walletconnect.ui.WalletConnectViewModel2
import app.wallet.binding.AddressBindingViewModel
import app.wallet.binding.UnbindViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * The receiver is stored by FunctionReference and cast in each branch, so a dispatchId paired with
 * the wrong receiver or argument fails with ClassCastException at call time, not at construction.
 */
class ActionDispatcher(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, private val dispatchId: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * with(p1) makes the argument the implicit this, and each branch's value becomes the result:
     * Unit, a Boolean or null, depending on the branch.
     */
    override fun invoke(p1: Any?): Any? = with(p1) {
        when (dispatchId) {
            0 -> (receiver as KycViewModel).setRealName(this as String)
            1 -> (receiver as KycViewModel).setIdCard(this as String)
            2 -> (receiver as DAppViewModel).let { m -> m.mutableState.update { it.copy(searchQuery = this as String) } }
            3 -> (receiver as QuantDashboardViewModel).let { m -> m._state.update { it.copy(selectedSymbol = this as String) } }
            4 -> (receiver as WalletConnectViewModel2).setUri(this as String)
            5 -> (receiver as WalletConnectViewModel2).let { m -> m.state.update { it.copy(signRiskConsented = this as Boolean) } }
            // The function is added only when f returns a negative index, so registering the same
            // function twice does not add it twice.
            6 -> (receiver as k2.w_2).let { m -> m.L1.f(this as Function0<*>).let { idx -> if (idx < 0) m.L1.a(this) } }
            // Directions 7 and 8 are refused with false. Any other direction that q1.f_2.D cannot
            // map is logged and yields null. When w() gives no rectangle, the search starts from
            // the currently focused view instead.
            7 -> (receiver as k2.w_2).let { m -> (this as q1.d_2).a.let { dir -> if (dir == 7 || dir == 8) false else q1.f_2.D(dir)?.let { d -> m.w()?.let { info -> s1.f0_2.y(info) }.let { rect -> FocusFinder.getInstance().let { finder -> (if (rect == null) finder.findNextFocus(m, m.findFocus(), d) else finder.findNextFocusFromRect(m, rect, d)).let { n -> if (n == null) false else q1.f_2.z(n, d, rect) } } } } ?: run { io.g_2.f("Invalid focus direction"); null } } }
            8 -> (receiver as m0.q1_2).let { session -> (this as b2.b_2).a.let { keyEvent ->
                val editState = session.f
                val newText = session.d
                var hasUpdates = newText

                // Only key-down events that do not carry an ISO control character can produce
                // typed text. Key-ups and control keys go on to the command path.
                val textInput = if (keyEvent.action != KeyEvent.ACTION_DOWN || Character.isISOControl(keyEvent.unicodeChar)) null else {
                    val dc = session.i
                    val keyInfo = keyEvent.unicodeChar
                    // A dead key is remembered and combined with the next typed character
                    val cp = if ((keyInfo and 0x80000000.toInt()) != 0) { dc.a = keyInfo and 0x7FFFFFFF; null } else {
                        val combiner = dc.a
                        if (combiner != null) {
                            dc.a = null
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character, and then the plain character is typed. Either way, the
                            // stored accent is used up.
                            KeyCharacterMap.getDeadChar(combiner, keyInfo).takeIf { it != 0 } ?: keyInfo
                        } else {
                            keyInfo
                        }
                    }
                    if (cp != null) z2.a_2(StringBuilder().appendCodePoint(cp).toString(), 1) else null
                }

                if (textInput != null) {
                    // Text is committed only while session.d is true. Otherwise the key is
                    // reported as unhandled.
                    if (newText) {
                        session.a(listOf(textInput))
                        editState.a = null
                        hasUpdates = true
                    } else {
                        hasUpdates = false
                    }
                } else if (b2.c_2.l(keyEvent) == 2) {
                    val command = session.j.a(keyEvent)
                    // A command flagged W runs only when session.d is true. Other commands run
                    // whenever one is mapped.
                    if (command != null && (!command.W || newText)) {
                        val handled = Ref.BooleanRef().apply { element = true }
                        val block = b5.m(command, session, handled, 13)
                        val currentState = session.c
                        val imeState = q0.c1_2(currentState, session.g, session.a.d(), editState)
                        block.invoke(imeState)
                        // session.k is invoked only when the block changed one of the two compared
                        // state fields, so a command that changed nothing produces no update.
                        if (!u2.k0_2.a(imeState.f, currentState.b) || imeState.g != currentState.a) {
                            session.k.invoke(z2.y_2.a(currentState, imeState.g, imeState.f, 4))
                        }
                        val controller = session.h
                        if (controller != null) { controller.e = true }
                        // handled starts as true and the block can clear it, so the block decides
                        // what is returned for the event.
                        hasUpdates = handled.element
                    } else {
                        hasUpdates = false
                    }
                } else {
                    hasUpdates = false
                }
                hasUpdates
            } }
            9 -> (receiver as ReaderController).handle(this as ReaderEvent)
            // The branch does nothing when the currency is blank or equal to the current one. For
            // example, " eur " becomes "EUR" and is applied only if the state currency is not
            // already "EUR".
            10 -> (receiver as PortfolioViewModel).let { vm -> vm.state.let { uiState -> (this as String).trim().uppercase(Locale.ROOT).let { cur -> if (cur.isNotEmpty() && cur != uiState.value.currency) {
                val context = vm.context
                var quote = cur.trim().uppercase(Locale.ROOT)
                if (quote.isEmpty()) {
                    quote = "USD"
                }
                val quoteCurrency = CurrencyConstants.usdCurrency
                // The shared quote currency is changed and saved only when it actually differs. A
                // failed save is only logged, so the in-memory value stays updated.
                if (quote != quoteCurrency.value) {
                    quoteCurrency.value = quote
                    try {
                        context.getSharedPreferences("callavia_currency_prefs", 0).edit()
                            .putString("quote_currency", quote).apply()
                        Log.i("CurrencyPrefs", "setCurrency=$quote")
                    } catch (e: Throwable) {
                        Log.e("CurrencyPrefs", "setCurrency failed", e)
                    }
                }
                uiState.update { it.copy(currency = cur) }
                // Refresh runs after the state already holds the new currency, so the reload uses
                // it.
                vm.refresh(true)
            } } } }
            // openSweepPlan runs on the IO dispatcher inside viewModelScope, so it stops when
            // the view model is cleared. The branch returns Unit right away without waiting.
            11 -> (receiver as PortfolioViewModel).let { vm -> (this as AssetSnapshot).let { snapshot -> vm.viewModelScope.launch(Dispatchers.IO) {
                vm.openSweepPlan(snapshot)
            } }; Unit }
            // refreshQuote is called after the update so that it reads the new amount.
            12 -> (receiver as SwapViewModel2).let { vm -> vm.uiState.update { it.copy(fromAmountInput = this as String) }; vm.requestQuote() }
            13 -> (receiver as x.d_2).let { node ->
                val focused = this as Boolean
                // This map holds the press entries. On focus loss it is drained, then cleared.
                val pressInteractions = node.T0
                if (focused) {
                    node.S0()
                } else {
                    if (node.I0 != null) {
                        // Walks the map's metadata groups and launches a job for every occupied slot
                        val values = pressInteractions.c
                        val metadata = pressInteractions.a
                        // lastGroup is the last index that begins a metadata group. A negative
                        // value means there is nothing to scan.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Groups before the last one hold 8 slots. At group ==
                                    // lastGroup the expression gives 8 - 1 = 7, and the loop ends
                                    // after that group.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // Each metadata byte below 128 marks a filled slot, and
                                        // the word is shifted by 8 bits to reach the next byte.
                                        if ((word and 0xffL) < 128L) {
                                            // The value index is group * 8 + slot. For example,
                                            // group 2, slot 3 reads values[19].
                                            val press = values[(group shl 3) + slot] as b0.l_2
                                            // One job per press entry is launched on A0()'s scope.
                                            // This happens only when I0 is non-null.
                                            node.A0().launch(block = x.b_2(node, press, null, 0) as suspend CoroutineScope.() -> Unit)
                                        }
                                        word = word shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // The map is cleared after every entry has been visited, so each entry is
                    // launched at most once.
                    pressInteractions.a()
                    node.T0()
                }
                Unit
            }
            14 -> (receiver as WithdrawViewModel2).let { vm -> vm.mutableState.update { it.copy(confirmAddressTail = (this as String).trim().uppercase(Locale.ROOT)) } }
            15 -> (receiver as StreamHolder).let { holder ->
                (this as StreamEvent).let {
                    when (it) {
                        is BalanceSnapshot -> {
                            // A balance snapshot replaces the current value directly. Event types
                            // not listed here are ignored.
                            holder.current.value = it.value
                        }
                        is StreamEvents.Clear -> {
                            holder.dispatch(Cleared)
                        }
                        is OptionalFlag, is CompletedEvent -> {
                            // Clearing the value and completing the emitter are done together
                            // under the holder's lock, so a thread that also locks on the holder
                            // sees either both changes or neither.
                            synchronized(holder) {
                                holder.current.value = null
                                (holder.channel.emitter as Emitter).onComplete()
                            }
                        }
                        else -> {}
                    }
                }
                Unit
            }
            16 -> (receiver as AddressBindingViewModel).setAccount(this as String)
            17 -> (receiver as AddressBindingViewModel).setAccount(this as String)
            // Only digits are kept, at most six of them. For example, "12a34-567" becomes
            // "123456".
            18 -> (receiver as AddressBindingViewModel).let { vm -> vm.state.let { st -> st.update { it.copy(verifyCode = (this as String).filter(Char::isDigit).take(6)) } } }
            // An account is trimmed only, with no case change, unlike the KYC and withdraw inputs.
            19 -> (receiver as UnbindViewModel).let { vm -> vm.mutableState.let { u -> u.update { it.copy(account = (this as String).trim()) } } }
            else -> (receiver as UnbindViewModel).let { vm -> vm.mutableState.let { u -> u.update { it.copy(verifyCode = (this as String).filter(Char::isDigit).take(6)) } } }
        }
    }
}
