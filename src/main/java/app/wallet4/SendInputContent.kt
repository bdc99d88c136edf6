/*
 * Lays out a send-input bar as a function object: an outer node holds one row, and the row holds a
 * circular toggle button, a spacer, either a push-to-talk area or a text field bound to textState,
 * a second spacer, and then either a quick-phrases button or a send button. Each of the five node
 * blocks follows the same sequence on c: open with c.c0, choose c.m(nodeFactory) or c.m0 by c.O,
 * apply measure policy, locals, key hash and modifier through z0.b_2.q and the j2.i_2 setters,
 * then close with c.q(true). Click handlers are read back with c.M() and stored with c.j0 when new
 * ones are built. The two vector icons are built on first use and kept in the shared fields
 * c8.e_2.a0 and pk.c_2.a. inputMode picks the field or push-to-talk area, and inputMode with
 * ym.k_2.e0 on the current text picks the phrases or send button.
 */
package app.wallet4

import androidx.compose.foundation.layout.LayoutWeightElement
import com.probe.phone.R

/**
 * Holds the callbacks, flags and two state holders the layout reads, and is run by invoking it
 * with c and the changed bits. onClick drives the toggle, onValueChange the send button,
 * isReadOnly the send button's last flag, and queryState the phrases button. isEnabled, isLoading,
 * onDismiss, onSubmit, onSelectAll and onClear go only to ChatComponents.showPushToTalkButton.
 */
class SendInputContent(
    @JvmField val onClick: () -> Unit,
    @JvmField val inputMode: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onSubmit: () -> Unit,
    @JvmField val onSelectAll: () -> Unit,
    @JvmField val onClear: () -> Unit,
    @JvmField val isReadOnly: Boolean,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val textState: z0.v0_2<String>,
    @JvmField val queryState: z0.v0_2<Boolean>,
) : (z0.n_2, Int) -> Unit {
    /**
     * The whole layout runs only when c.P returns true for the low bit of changed and for whether
     * the two low bits differ from 2. For changed = 2 the second argument is false; for changed =
     * 0 or 1 it is true.
     */
    override fun invoke(c: z0.n_2, changed: Int) {
        if (c.P(changed and 1, (changed and 3) != 2)) {
            // Outer column
            val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, c, 0)
            // The key hash is read before the node opens. It is written afterwards only if c.O is
            // set or c.M() returns a different value, so an unchanged hash is not reapplied.
            val columnKeyHash = c.P
            val columnLocals = c.n()
            val modifier = l1.o_2.a
            val columnModifier = l1.a_2.c(modifier, c)
            val nodeFactory = j2.i_2.b
            // c.c0 opens the outer node; its matching c.q(true) is the final call in this branch,
            // after the row's own closing call, so the nodes stay nested.
            c.c0()
            // c.O picks between creating the node from nodeFactory with c.m and calling c.m0; the
            // setters below run in both cases.
            if (c.O) {
                c.m(nodeFactory)
            } else {
                c.m0()
            }
            val setMeasurePolicy = j2.i_2.e
            // The four setter values fetched from j2.i_2 are reused by every later node block, so
            // they are read only once here.
            z0.b_2.q(columnPolicy, setMeasurePolicy, c)
            val setLocals = j2.i_2.d
            z0.b_2.q(columnLocals, setLocals, c)
            val setKeyHash = j2.i_2.f
            if (c.O || c.M() != columnKeyHash) {
                t.d0_2.x(columnKeyHash, c, columnKeyHash, setKeyHash)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(columnModifier, setModifier, c)

            // Input row
            val rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                12f, 10f
            )
            val centerVertically = l1.c_2.h0
            // The row's children come in this order: toggle, spacer, field or push-to-talk area,
            // spacer, then the trailing button or buttons.
            val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, c, 48)
            val rowKeyHash = c.P
            val rowLocals = c.n()
            val rowMaterialized = l1.a_2.c(rowModifier, c)
            c.c0()
            if (c.O) {
                c.m(nodeFactory)
            } else {
                c.m0()
            }
            z0.b_2.q(rowPolicy, setMeasurePolicy, c)
            z0.b_2.q(rowLocals, setLocals, c)
            if (c.O || c.M() != rowKeyHash) {
                t.d0_2.x(rowKeyHash, c, rowKeyHash, setKeyHash)
            }
            z0.b_2.q(rowMaterialized, setModifier, c)

            // Toggle button
            val buttonSize = 40f
            // buttonSize (40f) sizes the toggle, the phrases button and the send button, and sets
            // the text field height, so changing it moves all four together.
            val toggleSize = androidx.compose.foundation.layout.c_2.m(modifier, buttonSize)
            val circle = l0.e_2.a
            val toggleClipped = rq.i_2.F(toggleSize, circle)
            val toggle = onClick
            // The handler is rebuilt and stored with c.j0 when c.h reports that onClick changed,
            // or when c.M() returns the z0.k_2.a marker. Otherwise the read-back ClickHandler is
            // reused.
            val toggleChanged = c.h(toggle)
            var toggleHandler = c.M()
            val empty = z0.k_2.a
            if (toggleChanged || toggleHandler == empty) {
                toggleHandler = app.ui.support.ClickHandler(28, toggle, null)
                c.j0(toggleHandler)
            }
            // c.M() returns an untyped value, so the handler is cast to () -> Unit before it is
            // passed on.
            val toggleModifier = androidx.compose.foundation.a_2.f(
                7, null, toggleHandler as () -> Unit, toggleClipped, false
            )
            val center = l1.c_2.b0
            val toggleBoxPolicy = d0.r_2.d(center, false)
            val toggleKeyHash = c.P
            val toggleLocals = c.n()
            val toggleMaterialized = l1.a_2.c(toggleModifier, c)
            c.c0()
            if (c.O) {
                c.m(nodeFactory)
            } else {
                c.m0()
            }
            z0.b_2.q(toggleBoxPolicy, setMeasurePolicy, c)
            z0.b_2.q(toggleLocals, setLocals, c)
            if (c.O || c.M() != toggleKeyHash) {
                t.d0_2.x(toggleKeyHash, c, toggleKeyHash, setKeyHash)
            }
            z0.b_2.q(toggleMaterialized, setModifier, c)

            // In input mode the toggle shows the icon named Filled.Keyboard; otherwise it shows
            // n7.b_2.k(). The keyboard icon is built only while c8.e_2.a0 is null and is then
            // stored there by also, so later calls skip the path building.
            val iconForState: y1.e_2 = if (inputMode) {
                c8.e_2.a0 ?: run {
                    val builder = y1.d_2("Filled.Keyboard", false)
                    val fillType = y1.a0_2.a
                    val fill = s1.l0_2(s1.q_2.b)
                    val path = pm.f_2.y(20.0f, 5.0f, 4.0f, 5.0f)
                    path.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.i(2.0f, 17.0f)
                    path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.h(16.0f)
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.i(22.0f, 7.0f)
                    path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.d()
                    path.k(11.0f, 8.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.h(-2.0f)
                    path.i(11.0f, 8.0f)
                    path.d()
                    path.k(11.0f, 11.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.h(-2.0f)
                    path.p(-2.0f)
                    path.d()
                    path.k(8.0f, 8.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.i(8.0f, 10.0f)
                    path.i(8.0f, 8.0f)
                    path.d()
                    path.k(8.0f, 11.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.i(8.0f, 13.0f)
                    path.p(-2.0f)
                    path.d()
                    path.k(7.0f, 13.0f)
                    path.i(5.0f, 13.0f)
                    path.p(-2.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(7.0f, 10.0f)
                    path.i(5.0f, 10.0f)
                    path.i(5.0f, 8.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(16.0f, 17.0f)
                    path.i(8.0f, 17.0f)
                    path.p(-2.0f)
                    path.h(8.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(16.0f, 13.0f)
                    path.h(-2.0f)
                    path.p(-2.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(16.0f, 10.0f)
                    path.h(-2.0f)
                    path.i(14.0f, 8.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(19.0f, 13.0f)
                    path.h(-2.0f)
                    path.p(-2.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(19.0f, 10.0f)
                    path.h(-2.0f)
                    path.i(17.0f, 8.0f)
                    path.h(2.0f)
                    path.p(2.0f)
                    path.d()
                    // The path from path.a is added to builder with fill, and builder.b() gives
                    // the y1.e_2 that the run block returns.
                    y1.d_2.a(builder, path.a, 0, fill)
                    builder.b()
                }.also {
                    c8.e_2.a0 = it
                }
            } else {
                n7.b_2.k()
            }

            // The R.string.proai_toggle_input text is passed to v0.i2_2.b with the icon. The tint
            // is textPrimary from the value read through c.l, and the cast fails with
            // ClassCastException if that local holds any other type.
            val toggleLabel = rq.h0_2.C(R.string.proai_toggle_input, c)
            val colorsLocal = app.presets.ExchangeColorPresets.ExchangeColorsLocal
            val chipColor = (c.l(colorsLocal) as app.presets.ExchangeColors).textPrimary
            val iconSize = 24f
            val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize)
            v0.i2_2.b(iconForState, toggleLabel, iconModifier, chipColor, c, 384, 0)
            // Closes the toggle node; the spacer that follows is a sibling inside the row.
            c.q(true)
            val spacing = app.presets.Dimens.inputSpacing
            d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, spacing), c)
            val rectangle = s1.f0_2.a

            // Each branch starts with c.Y and a distinct number and ends with c.q(false), so both
            // arms leave the open and close calls on c balanced.
            if (inputMode) {
                c.Y(-1215115416)
                val weight = 1.0f
                // weight is fixed at 1.0f, so this check passes and the clamp to Float.MAX_VALUE
                // leaves 1.0f. LayoutWeightElement's second argument, true, is the fill flag.
                if (!(weight > 0.0f)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                val weightElement = LayoutWeightElement(
                    if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true
                )
                // The push-to-talk area receives the weight element together with the two flags
                // and four callbacks.
                ChatComponents.showPushToTalkButton(
                    isEnabled, isLoading, onDismiss, onSubmit,
                    onSelectAll, onClear, weightElement,
                )
                c.q(false)
            } else {
                c.Y(-1214582526)
                val buttonText = textState.value
                // The StateUpdater for textState is created only when c.M() returns z0.k_2.a and
                // is then stored with c.j0. There is no change check, so the stored updater is
                // reused on later calls.
                var onValueChanged = c.M()
                if (onValueChanged == empty) {
                    onValueChanged = account.settings.StateUpdater(textState, 23)
                    c.j0(onValueChanged)
                }
                val textChange = onValueChanged as (String) -> Unit

                val weight1 = 1.0f
                if (!(weight1 > 0.0f)) {
                    e0.a_2.a(
                        "invalid weight; must be greater than zero"
                    )
                }
                val weightElement3 = LayoutWeightElement(
                    if (weight1 > Float.MAX_VALUE) Float.MAX_VALUE else weight1, true
                )
                // fieldHeight (buttonSize, 40f) is wrapped with a 6f rounded shape from l0.e_2.b
                // and the inputBackground colour, then with a 1f width, inputBorder and the same
                // shape, and finally with 14f.
                val fieldHeight = androidx.compose.foundation.layout.c_2.g(weightElement3, buttonSize)
                val cornerRadius = 6f
                val fieldModifier = androidx.compose.foundation.layout.a_2.n(
                    wn.g_2.a(
                        androidx.compose.foundation.a_2.b(
                            rq.i_2.F(fieldHeight, l0.e_2.b(cornerRadius)),
                            (c.l(colorsLocal) as app.presets.ExchangeColors).inputBackground,
                            rectangle
                        ),
                        1f,
                        (c.l(colorsLocal) as app.presets.ExchangeColors).inputBorder,
                        l0.e_2.b(cornerRadius)
                    ),
                    14f, 0.0f, 2
                )

                val fontSize = app.presets.SizeTokens.input
                val textColor = (c.l(colorsLocal) as app.presets.ExchangeColors).textPrimary
                // The text style takes textPrimary and SizeTokens.input. The cursor brush uses
                // ColorPalette.accent, the same colour as the send button background.
                val textStyle = u2.l0_2(textColor, fontSize, null, null, 0L, 0, 0L, 16777212)
                val cursorBrush = s1.l0_2(app.presets.ColorPalette.accent)
                val labelContent = h1.n_2.d(
                    819535757, app.compose.screens.StateContent(textState, 16), c
                )

                // buttonText is read from textState.value on this call, and labelContent also
                // reads textState, so both show the value current when the layout runs.
                m0.m.a(
                    buttonText, textChange, fieldModifier, false, textStyle, null, null, false, 4, 0,
                    null, null, null, cursorBrush, labelContent, c, 905969712,
                    221184, 15576
                )

                c.q(false)
            }

            // Second spacer, the same width as the first (Dimens.inputSpacing), placed before the
            // trailing button area.
            d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, spacing), c)

            // Quick phrases button
            if (!inputMode && !ym.k_2.e0(textState.value)) {
                c.Y(-1262539340)
                c.q(false)
            } else {
                c.Y(-1212660898)
                val phrasesClipped = rq.i_2.F(androidx.compose.foundation.layout.c_2.m(modifier, buttonSize), circle)
                var phrasesHandler = c.M()
                if (phrasesHandler == empty) {
                    // queryState is cast to MutableState<Boolean> for StateToggleAction, and a
                    // z0.v0_2 that is not one throws ClassCastException here. The action is made
                    // only when c.M() returns z0.k_2.a.
                    phrasesHandler = app.settings.StateToggleAction(queryState as androidx.compose.runtime.MutableState<Boolean>, 8)
                    c.j0(phrasesHandler)
                }
                val phrasesModifier = androidx.compose.foundation.a_2.f(
                    7, null, phrasesHandler as () -> Unit, phrasesClipped, false
                )
                val phrasesBoxPolicy = d0.r_2.d(center, false)
                val phrasesKeyHash = c.P
                val phrasesLocals = c.n()
                val phrasesMaterialized = l1.a_2.c(phrasesModifier, c)
                c.c0()
                if (c.O) {
                    c.m(nodeFactory)
                } else {
                    c.m0()
                }
                z0.b_2.q(phrasesBoxPolicy, setMeasurePolicy, c)
                z0.b_2.q(phrasesLocals, setLocals, c)
                if (c.O || c.M() != phrasesKeyHash) {
                    t.d0_2.x(phrasesKeyHash, c, phrasesKeyHash, setKeyHash)
                }
                z0.b_2.q(phrasesMaterialized, setModifier, c)

                // Uses the same build-once pattern as the keyboard icon, with the icon named
                // AutoMirrored.Filled.Message kept in pk.c_2.a.
                val phrasesIcon: y1.e_2 = pk.c_2.a ?: run {
                    val builder = y1.d_2("AutoMirrored.Filled.Message", true)
                    val fillType = y1.a0_2.a
                    val fill = s1.l0_2(s1.q_2.b)
                    val path = pm.f_2.y(20.0f, 2.0f, 4.0f, 2.0f)
                    path.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.i(2.0f, 22.0f)
                    path.j(4.0f, -4.0f)
                    path.h(14.0f)
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.i(22.0f, 4.0f)
                    path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.d()
                    path.k(18.0f, 14.0f)
                    path.i(6.0f, 14.0f)
                    path.p(-2.0f)
                    path.h(12.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(18.0f, 11.0f)
                    path.i(6.0f, 11.0f)
                    path.i(6.0f, 9.0f)
                    path.h(12.0f)
                    path.p(2.0f)
                    path.d()
                    path.k(18.0f, 8.0f)
                    path.i(6.0f, 8.0f)
                    path.i(6.0f, 6.0f)
                    path.h(12.0f)
                    path.p(2.0f)
                    path.d()
                    y1.d_2.a(builder, path.a, 0, fill)
                    builder.b()
                }.also {
                    pk.c_2.a = it
                }
                val phrasesTint = (c.l(colorsLocal) as app.presets.ExchangeColors).textPrimary
                // The label is the literal Quick Phrases, not a string resource like the toggle
                // and send labels.
                v0.i2_2.b(
                    phrasesIcon, "Quick Phrases",
                    androidx.compose.foundation.layout.c_2.m(modifier, iconSize), phrasesTint, c, 432, 0
                )
                // c.q(true) closes the phrases box, then c.q(false) ends the group started by c.Y.
                c.q(true)
                c.q(false)
            }

            // Send button
            if (!inputMode && !ym.k_2.e0(textState.value)) {
                c.Y(-1211902731)
                // The send branch adds a Dimens.sendSpacing spacer on top of the spacer already
                // placed before the button.
                d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, app.presets.Dimens.sendSpacing), c)
                val sendBackground = androidx.compose.foundation.a_2.b(
                    rq.i_2.F(androidx.compose.foundation.layout.c_2.m(modifier, buttonSize), circle),
                    app.presets.ColorPalette.accent,
                    rectangle
                )
                // The send button passes !isReadOnly as the last argument of a_2.f, where the
                // toggle and phrases buttons pass false.
                val sendEnabled = !isReadOnly
                val send = onValueChange
                val sendChanged = c.h(send)
                var sendHandler = c.M()
                // SendHandler gets onValueChange and textState. It is rebuilt when c.h reports a
                // new onValueChange or when c.M() returns z0.k_2.a.
                if (sendChanged || sendHandler == empty) {
                    sendHandler = app.earn.SendHandler(send, textState, 8)
                    c.j0(sendHandler)
                }
                val sendModifier = androidx.compose.foundation.a_2.f(
                    6, null, sendHandler as () -> Unit, sendBackground, sendEnabled
                )
                val sendBoxPolicy = d0.r_2.d(center, false)
                val sendKeyHash = c.P
                val sendLocals = c.n()
                val sendMaterialized = l1.a_2.c(sendModifier, c)
                c.c0()
                if (c.O) {
                    c.m(nodeFactory)
                } else {
                    c.m0()
                }
                z0.b_2.q(sendBoxPolicy, setMeasurePolicy, c)
                z0.b_2.q(sendLocals, setLocals, c)
                if (c.O || c.M() != sendKeyHash) {
                    t.d0_2.x(sendKeyHash, c, sendKeyHash, setKeyHash)
                }
                z0.b_2.q(sendMaterialized, setModifier, c)

                // The send icon is 20f, smaller than the 24f toggle and phrases icons, and is
                // tinted s1.q_2.c over the accent circle.
                val icon = d8.n_2.s()
                val sendText = rq.h0_2.C(R.string.proai_send, c)
                val sendTint = s1.q_2.c
                v0.i2_2.b(icon, sendText, androidx.compose.foundation.layout.c_2.m(modifier, 20f), sendTint, c, 3456, 0)
                c.q(true)
            } else {
                // Without a send button this group stays empty but is still closed by the
                // c.q(false) after the if.
                c.Y(-1262539340)
            }
            // Closing order: c.q(false) ends whichever send group was opened, then the row is
            // closed and finally the outer column, each with c.q(true).
            c.q(false)
            c.q(true)
            c.q(true)
        } else {
            // When c.P returns false, c.S() is called instead, and no node is opened or closed.
            c.S()
        }
    }
}
