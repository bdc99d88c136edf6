/*
 * Draws one of three parts of the receive screen, chosen by variant: an amount summary row, a
 * remark row, or a single action button. The remark row switches between an edit field and a
 * read-only display. The three state holders play different roles in each variant. In variant 0,
 * amountText holds a String and remarkState a Boolean. In variant 1, amountText holds a Boolean
 * edit flag, amountState the field text and remarkState the saved remark. Callbacks are created
 * only when the composer returns the empty marker, and they capture the state holders themselves
 * rather than their values.
 */
package app.wallet4

import androidx.compose.foundation.layout.LayoutWeightElement
import com.probe.phone.R

/**
 * Composable content for the receive screen. [variant] selects the drawn part:
 * 0 draws the amount summary row, 1 draws the remark row, anything else draws the action button.
 */
class ReceiveScreenContent(
    @JvmField val amountText: z0.v0_2<Any?>,
    @JvmField val amountState: z0.v0_2<Any?>,
    @JvmField val remarkState: z0.v0_2<Any?>,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * p1 must be the composer and p2 an Int bitmask in every variant. 0 and 1 select their own
     * branches, and any other value draws the button.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = l1.o_2.a
        // Each branch compares this by identity with composer.M(). Only a match makes that branch
        // build a callback and hand it to composer.j0.
        val emptyMarker = z0.k_2.a
        when (variant) {
            0 -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // The row is drawn only when composer.P returns true, and composer.S() is called
                // otherwise. For changed 2, (2 and 3) equals 2, so the second argument is false.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 14f)
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = l1.a_2.c(rowModifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(rowPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(rowLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    // This is the same key check used at every node here. It runs when composer.O
                    // is set, or when composer.M() differs from rowKey as read before the node
                    // opened.
                    if (composer.O || composer.M() != rowKey) {
                        t.d0_2.x(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(rowMaterialized, setModifier, composer)

                    // Rounded icon box at the start of the row
                    val iconSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 40f)
                    // The value 12 feeds both l0.e_2.b for the icon box clip shape and the spacer
                    // call after the box, so changing it changes both.
                    val gap = 12f
                    val clippedIcon = rq.i_2.F(iconSize, l0.e_2.b(gap))
                    val colorsLocal = app.presets.ExchangeColorPresets.ExchangeColorsLocal
                    // ExchangeColors is fetched again with composer.l(colorsLocal) for each colour
                    // used below; only cardBackground comes from this colors value.
                    val colors = composer.l(colorsLocal) as app.presets.ExchangeColors
                    val iconBackground = androidx.compose.foundation.a_2.b(clippedIcon, colors.cardBackground, s1.f0_2.a)
                    val boxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = l1.a_2.c(iconBackground, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxPolicy, setPolicy, composer)
                    z0.b_2.q(boxLocals, setLocals, composer)
                    if (composer.O || composer.M() != boxKey) {
                        t.d0_2.x(boxKey, composer, boxKey, setKey)
                    }
                    z0.b_2.q(boxMaterialized, setModifier, composer)
                    v0.i2_2.b(pk.c_2.l(), null, null, (composer.l(colorsLocal) as app.presets.ExchangeColors).accent, composer, 48, 4)
                    d2.k_2.z(composer, true, modifierCompanion, gap, composer)

                    // Title and amount text column
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(1.0f, true)
                    // The text column gets weight 1, so it fills the space between the icon box
                    // and the trailing icon.
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(weight, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, setPolicy, composer)
                    z0.b_2.q(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnKey) {
                        t.d0_2.x(columnKey, composer, columnKey, setKey)
                    }
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // The title uses textPrimary at wn.g_2.s(14). The subtitle below uses
                    // textSecondary at wn.g_2.s(12).
                    v0.r7.b(
                        rq.h0_2.C(R.string.receive_amount_title, composer), null,
                        (composer.l(colorsLocal) as app.presets.ExchangeColors).textPrimary, wn.g_2.s(14),
                        y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026,
                    )
                    val subtitle: String
                    // When ym.k_2.e0 returns true for amountText, the subtitle is a hint resource.
                    // Otherwise it formats the amount with the asset symbol: amount 25 and symbol
                    // ABC become the two format arguments.
                    if (ym.k_2.e0(amountText.value as String)) {
                        subtitle = androidx.datastore.preferences.protobuf.q0_2.i(
                            composer, 305720635,
                            R.string.receive_amount_empty_hint, composer, false,
                        )
                    } else {
                        composer.Y(305722450)
                        // amountState must hold an app.ui.compose.Asset in this variant, and its
                        // symbol is the second format argument.
                        subtitle = rq.h0_2.D(
                            R.string.receive_amount_set_fmt,
                            arrayOf<Any?>(amountText.value as String, (amountState.value as app.ui.compose.Asset).symbol), composer,
                        )
                        composer.q(false)
                    }
                    v0.r7.b(
                        subtitle, null, (composer.l(colorsLocal) as app.presets.ExchangeColors).textSecondary, wn.g_2.s(12),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                    )
                    composer.q(true)
                    // The trailing icon depends on remarkState: rq.h_2.m() when it is true,
                    // d8.n_2.n() when it is false. Both are tinted with textSecondary.
                    v0.i2_2.b(
                        if (remarkState.value as Boolean) rq.h_2.m() else d8.n_2.n(), null, null,
                        (composer.l(colorsLocal) as app.presets.ExchangeColors).textSecondary, composer, 48, 4,
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                val centerVertically = l1.c_2.h0
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // In this variant amountText holds a Boolean. True shows the edit field with a
                    // confirm button, and false shows the saved remark with an edit button. The
                    // two branches open groups under different keys.
                    if (amountText.value as Boolean) {
                        // Editing: text field with a confirm button
                        composer.Y(1278858829)
                        val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, app.presets.Dimens.medium)
                        val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                        val rowKey = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = l1.a_2.c(rowModifier, composer)
                        val nodeFactory = j2.i_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(rowPolicy, j2.i_2.e, composer)
                        z0.b_2.q(rowLocals, j2.i_2.d, composer)
                        val setKey = j2.i_2.f
                        if (composer.O || composer.M() != rowKey) {
                            t.d0_2.x(rowKey, composer, rowKey, setKey)
                        }
                        z0.b_2.q(rowMaterialized, j2.i_2.c, composer)
                        // The field shows the current text held in amountState, and the change
                        // callback below is built from amountState as well.
                        val input = amountState.value as String
                        if (!(1.0f > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = LayoutWeightElement(1.0f, true)
                        val accentColor = app.presets.ColorPalette.primary
                        val borderColor = app.presets.ColorPalette.divider
                        val textColor = app.presets.ColorPalette.textPrimary
                        // The field colours use textPrimary twice, primary twice and divider once,
                        // and pass 0L in every other slot.
                        val fieldColors = v0.k3_2.c(
                            textColor, textColor, 0L, 0L, 0L, 0L, accentColor, accentColor, borderColor,
                            0L, 0L, 0L, 0L, composer, 2147477244,
                        )
                        // This callback is built only when the slot returns the marker. It
                        // captures the amountState holder rather than its value, so reuse on later
                        // passes still reaches the current state.
                        var onValueChange = composer.M()
                        if (onValueChange === emptyMarker) {
                            onValueChange = StateUpdateLambda(amountState, 12)
                            composer.j0(onValueChange)
                        }
                        v0.r3_2.a(
                            input, onValueChange as (String) -> Unit, weight, false, null, null,
                            ScreenComposableSingletons.remarkFieldLabel, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, fieldColors, composer, 12582960, 12582912, 4063096,
                        )
                        var onConfirm = composer.M()
                        if (onConfirm === emptyMarker) {
                            // The confirm callback gets all three holders, in the order
                            // amountState, remarkState, amountText, with 2 as its last argument.
                            onConfirm = StateActionLambda(amountState, remarkState, amountText, 2)
                            composer.j0(onConfirm)
                        }
                        v0.i4_2.l(
                            onConfirm as () -> Unit, null, false, null, null, null,
                            ScreenComposableSingletons.confirmIconContent, composer, 805306374, 510,
                        )
                        // q(true) closes the editing row, then q(false) closes the group opened
                        // with key 1278858829.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // Display: remark label, current remark and an edit button
                        composer.Y(1280237089)
                        // The display row is built from c_2.e with 1.0 and padded with
                        // Dimens.large, whereas the editing row uses Dimens.medium padding only.
                        val rowModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), app.presets.Dimens.large,
                        )
                        val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                        val rowKey = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = l1.a_2.c(rowModifier, composer)
                        val nodeFactory = j2.i_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(rowPolicy, j2.i_2.e, composer)
                        z0.b_2.q(rowLocals, j2.i_2.d, composer)
                        val setKey = j2.i_2.f
                        if (composer.O || composer.M() != rowKey) {
                            t.d0_2.x(rowKey, composer, rowKey, setKey)
                        }
                        z0.b_2.q(rowMaterialized, j2.i_2.c, composer)
                        val typographyLocal = v0.x7_2.a
                        val labelStyle = (composer.l(typographyLocal) as v0.w7_2).o
                        var remarkColor = app.presets.ColorPalette.textHint
                        v0.r7.b(
                            "Remark", null, remarkColor, app.presets.SizeTokens.labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 3462, 0, 65522,
                        )
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifierCompanion, app.presets.Dimens.medium), composer)
                        val remark = remarkState.value as String
                        // An empty remark is shown as None in textHint. A non-empty one, for
                        // example rent, is shown as it is in textPrimary.
                        val remarkText = if (remark.length == 0) "None" else remark
                        val bodyStyle = (composer.l(typographyLocal) as v0.w7_2).k
                        // The colour changes only after the Remark label has been drawn with
                        // textHint, so the label keeps the hint colour in both cases.
                        if ((remarkState.value as String).length != 0) {
                            remarkColor = app.presets.ColorPalette.textPrimary
                        }
                        if (!(1.0f > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Weight 1 lets the remark text take the space between the label and the
                        // edit button.
                        v0.r7.b(
                            remarkText, LayoutWeightElement(1.0f, true), remarkColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, bodyStyle, composer, 0, 0, 65528,
                        )
                        var onEdit = composer.M()
                        if (onEdit === emptyMarker) {
                            // The edit callback gets the same three holders in a different order,
                            // remarkState first, with 3 as its last argument.
                            onEdit = StateActionLambda(remarkState, amountState, amountText, 3)
                            composer.j0(onEdit)
                        }
                        v0.i4_2.l(
                            onEdit as () -> Unit, null, false, null, null, null,
                            ScreenComposableSingletons.editIconContent, composer, 805306374, 510,
                        )
                        // q(true) closes the display row, then q(false) closes the group opened
                        // with key 1280237089.
                        composer.q(true)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // The same choice between drawing and composer.S() applies here, and the button is
                // the only content.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        // The button callback takes the holders in declaration order with 1 as its
                        // last argument. It is built only when the slot returns the empty marker.
                        onClick = StateActionLambda(amountText, amountState, remarkState, 1)
                        composer.j0(onClick)
                    }
                    v0.i4_2.l(
                        onClick as () -> Unit, null, false, null, null, null,
                        ScreenComposableSingletons.actionIconContent, composer, 805306374, 510,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
