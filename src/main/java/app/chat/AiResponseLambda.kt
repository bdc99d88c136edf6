/*
 * Renders the AI-response card in a chat and two other panels behind one two-argument function
 * object. Each of the three public constructors fixes a kind of 0, 1 or 2 and packs its arguments
 * into the same eight untyped fields, so a field such as title holds a String for kind 0 but a
 * (String) -> Unit for kind 2. invoke switches on kind and casts the fields back to the types that
 * constructor accepted. Kind 0 forwards them to ButtonStyles.showAgentPanel and kind 2 to
 * WalletScreens.showSendSheet. Kind 1 emits a column holding a header row, the response text and,
 * for step 3, a run button backed by a RelayAction.
 */
package app.chat

import androidx.compose.foundation.layout.LayoutWeightElement
import app.agent.AgentSession
import app.agent.RelayAction
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens
import app.ui.ComposeHelpers
import app.ui.LayoutHelpers
import app.util.smartToyIcon
import app.wallet4.SendSheetData
import app.wallet4.StateSetter
import app.wallet4.WalletScreens
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import z0.n_2
import z0.v0_2

/**
 * The primary constructor is private, so kind is only ever 0, 1 or 2 and always matches the field
 * types that invoke expects.
 */
class AiResponseLambda private constructor(
    val kind: Int,
    val text: Any?,
    val step: Int,
    val title: Any?,
    val scope: Any?,
    val queue: Any?,
    val onClick: Any?,
    val onCancel: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Kind 1 input: onClick and onCancel carry v0_2 values, which invoke reads back as panelState
     * and resultState rather than as click handlers.
     */
    constructor(
        text: String,
        step: Int,
        title: String?,
        scope: CoroutineScope,
        queue: AgentSession,
        onClick: v0_2<Any?>,
        onCancel: v0_2<Any?>,
    ) : this(1, text, step, title, scope, queue, onClick, onCancel)

    /**
     * Kind 0 input: scope and queue are plain Strings here, and step comes last in the parameter
     * list even though it sits third in the primary constructor.
     */
    constructor(
        text: String,
        title: String,
        scope: String,
        queue: String,
        onClick: () -> Unit,
        onCancel: () -> Unit,
        step: Int,
    ) : this(0, text, step, title, scope, queue, onClick, onCancel)

    /**
     * Kind 2 input: text carries the SendSheetData and every other field except step carries a
     * callback, with title being the only one that takes a String.
     */
    constructor(
        text: SendSheetData,
        onClick: () -> Unit,
        onCancel: () -> Unit,
        title: (String) -> Unit,
        scope: () -> Unit,
        queue: () -> Unit,
        step: Int,
    ) : this(2, text, step, title, scope, queue, onClick, onCancel)

    /**
     * p1 is always cast to n_2 and p2 to Int, whatever the kind; an argument of any other type
     * fails at the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as n_2
                // p1 and p2 are cast but not used: the panel is called in its declared form.
                p2 as Int
                ButtonStyles.showAgentPanel(
                    text as String,
                    title as String,
                    scope as String,
                    queue as String,
                    onClick as () -> Unit,
                    onCancel as () -> Unit,
                )
            }
            1 -> {
                val response = text as String
                val panelTitle = title as String?
                val coroutineScope = scope as CoroutineScope
                val agent = queue as AgentSession
                val panelState = onClick as v0_2<Any?>
                val resultState = onCancel as v0_2<Any?>
                val composer = p1 as n_2
                val changedFlags = p2 as Int
                // The body runs only when P returns true for the low flag bit and the test
                // (changedFlags and 3) != 2. When P returns false, everything is skipped and only
                // S is called.
                if (composer.P(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val modifier = l1.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        Dimens.panelPadding
                    )
                    // Column node
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(columnModifier, composer)
                    val nodeFactory = j2.i_2.b
                    // The column and the row below follow the same sequence: c0, then m with
                    // nodeFactory when O is true or m0 otherwise, then the policy, locals, key
                    // hash and modifier are written through the j2.i_2 setters.
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    // The key hash is written only when O is true or when the value read from M
                    // differs from the hash captured before the node was opened.
                    if (composer.O || composer.M() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // Header row node
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    // The row uses the bare modifier, while the column wraps it in the 1.0f call
                    // and Dimens.panelPadding.
                    val rowMaterialized = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(rowLocals, setLocals, composer)
                    if (composer.O || composer.M() != rowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    z0.b_2.q(rowMaterialized, setModifier, composer)
                    val icon = smartToyIcon
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    // The icon, the label and the response text each read ExchangeColorsLocal
                    // anew: the first two use bg and the text uses textSecondary.
                    val iconTint = (composer.l(colorsLocal) as ExchangeColors).bg
                    val iconSize = 16f
                    v0.i2_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconTint, composer, 432, 0)
                    val spacing = 6f
                    v0.r7.b(
                        LayoutHelpers.spacerThenString(spacing, R.string.im_proai_response, modifier, composer, composer),
                        null,
                        (composer.l(colorsLocal) as ExchangeColors).bg,
                        SizeTokens.labelStyle,
                        y2.l_2.b0,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The 1.0f weight passes the positive-weight check just above and is created
                    // with fill set to true.
                    d0.d_2.a(LayoutWeightElement(1.0f, true), composer)
                    // No inputs are compared here, so a StateSetter is built and stored with j0
                    // only when M returns the z0.k_2.a sentinel. Any other stored value is reused
                    // as it is, even if panelState has changed.
                    var toggleAction = composer.M()
                    val empty = z0.k_2.a
                    if (toggleAction === empty) {
                        toggleAction = StateSetter(panelState, 12)
                        composer.j0(toggleAction)
                    }
                    v0.i4_2.h(
                        toggleAction as () -> Unit,
                        androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                        false,
                        null,
                        WalletScreens.expandIcon,
                        composer,
                        196662,
                        28
                    )
                    // This call receives the same spacing of 6f that separates the icon from the
                    // label.
                    LayoutHelpers.endNodeThenSpacer(composer, true, modifier, spacing, composer)
                    v0.r7.b(
                        response,
                        null,
                        (composer.l(colorsLocal) as ExchangeColors).textSecondary,
                        SizeTokens.bodyStyle,
                        null, null, 0L, null, 0L, 2, false, 10, 0, null, composer, 3072, 3120, 120818
                    )
                    // The run button appears only when both conditions hold. For example, step 2
                    // or a null title takes the else branch, which emits no button.
                    if (step == 3 && panelTitle != null) {
                        // Each branch calls Y once with its own constant, and both branches lead
                        // to the same q(false) that follows.
                        composer.Y(-330398534)
                        val buttonColor = (ComposeHelpers.spacerThenLocal(modifier, Dimens.buttonPadding, composer, colorsLocal) as ExchangeColors).bg
                        // The 16f icon size is reused as the argument here.
                        val shape = l0.e_2.b(iconSize)
                        // `or` evaluates every operand, so h or j runs for all four inputs on
                        // every pass. The RelayAction is rebuilt if any one of them reports a
                        // change.
                        val relayChanged = composer.h(panelTitle) or composer.j(coroutineScope) or composer.j(agent) or composer.h(response)
                        var relayAction = composer.M()
                        if (relayChanged || relayAction === empty) {
                            // RelayAction gets both v0_2 values: resultState and the same
                            // panelState that the header toggle's StateSetter holds.
                            val action = RelayAction(response, panelTitle, coroutineScope, agent, resultState, panelState)
                            composer.j0(action)
                            relayAction = action
                        }
                        v0.h6_2.b(
                            relayAction as () -> Unit,
                            null,
                            false,
                            shape,
                            buttonColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            null,
                            WalletScreens.runButtonContent,
                            composer,
                            0,
                            998
                        )
                    } else {
                        composer.Y(-393724001)
                    }
                    composer.q(false)
                    // The q(true) call follows the branch's q(false), and both run only on the
                    // path where P returned true.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            else -> {
                // In kind 2, title, scope and queue hold callbacks that are passed to
                // showSendSheet in the order clickAction, cancelAction, titleAction, scopeAction,
                // queueAction.
                val sheetData = text as SendSheetData
                val clickAction = onClick as () -> Unit
                val cancelAction = onCancel as () -> Unit
                val titleAction = title as (String) -> Unit
                val scopeAction = scope as () -> Unit
                val queueAction = queue as () -> Unit
                val composer = p1 as n_2
                p2 as Int
                WalletScreens.showSendSheet(sheetData, clickAction, cancelAction, titleAction, scopeAction, queueAction)
            }
        }
    }
}
