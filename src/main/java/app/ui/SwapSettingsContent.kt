/*
 * Renders the swap settings body as a function of a composer and a changed mask, with mode
 * choosing the path. Mode 0 hands off to LotteryContent, mode 1 builds a card inline, and any
 * other mode hands off to ActionDialog; all three get the same slippage value and the same two
 * callbacks. The inline card nests a box, a column and a row, in that order. It shows a title, a
 * tappable row with the slippage value to one decimal, and a save button wired to onSave.
 */
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.core.ActionDialog
import app.core.ComposableFieldHelper
import app.wallet4.WalletScreens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import com.probe.phone.R
import v0.i4_2
import v0.r7

/**
 * Composable body shared by the swap settings card and its two restart entry points,
 * selected by [mode].
 */
class SwapSettingsContent(
    private val slippagePercent: Double,
    private val onSlippageChange: () -> Unit,
    private val onSave: () -> Unit,
    changed: Int,
    private val mode: Int,
) : (z0.n_2, Int) -> Unit {

    /**
     * Instances made with this constructor always have changed 0 and mode 1, so they always take
     * the inline card branch.
     */
    constructor(
        onSlippageChange: () -> Unit,
        onSave: () -> Unit,
        slippagePercent: Double,
    ) : this(slippagePercent, onSlippageChange, onSave, 0, 1)

    override fun invoke(
        composer: z0.n_2,
        changed: Int
    ) {
        // Only the value of mode picks the branch here; the changed argument matters only inside
        // branch 1.
        when (mode) {
            0 -> {
                val changedFlags = z0.b_2.t(1)
                LotteryContent(slippagePercent, onSlippageChange, onSave)
            }
            1 -> {
                // The card is built only when this check passes, otherwise composer.S() is called.
                // For example, changed 3 gives arguments 1 and true, while changed 2 gives 0 and
                // false.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // This base modifier is reused below for the column and as the start of the
                    // row and button modifiers.
                    val modifier = l1.o_2.a
                    val clipped = rq.i_2.F(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), l0.e_2.b(20))
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val surface = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            clipped,
                            (composer.l(colorsLocal) as ExchangeColors).cardBackground,
                            s1.f0_2.a
                        ),
                        24f
                    )

                    // Card container
                    val boxMeasurePolicy = d0.r_2.d(l1.c_2.W, false)
                    // The box, the column and the row each run the same steps in the same order.
                    // Each reads composer.P and composer.n() and materializes its modifier, then
                    // calls c0() and picks m(nodeFactory) or m0() by composer.O. Last, it applies
                    // the measure policy, the locals, the key hash and the modifier.
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = l1.a_2.c(surface, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // The setter values read here are reused by the column and row steps below, so
                    // those steps depend on these locals.
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(boxMeasurePolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(boxLocals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    // The key hash setter runs only when composer.O is true or composer.M()
                    // differs from the hash read at the start of this step.
                    if (composer.O || composer.M() != boxKeyHash) {
                        t.d0_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(boxModifier, setModifier, composer)

                    // Vertical content
                    val columnMeasurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    // The column gets the bare base modifier, so the background and padding stay
                    // on the box alone.
                    val columnModifier = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnMeasurePolicy, setMeasurePolicy, composer)
                    z0.b_2.q(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnKeyHash) {
                        t.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    z0.b_2.q(columnModifier, setModifier, composer)
                    val title = rq.h0_2.C(R.string.swap_settings_title, composer)
                    val titleSize = wn.g_2.s(18)
                    val fontWeight = y2.l_2.b0
                    r7.b(title, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)

                    // Clickable slippage row
                    val rowBase = d2.k_2.q(modifier, 16f, composer, modifier, 1.0f)
                    // A new ComposableFieldHelper wrapping onSlippageChange is made only when the
                    // check below passes. Otherwise the value from composer.M() is reused as the
                    // click action, so the clickable modifier gets the same object again.
                    val onClick = onSlippageChange
                    val clickChanged = composer.h(onClick)
                    var clickAction: Any? = composer.M()
                    if (clickChanged || clickAction == z0.k_2.a) {
                        clickAction = ComposableFieldHelper(5, onClick)
                        composer.j0(clickAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickable = androidx.compose.foundation.a_2.f(7, null, clickAction as () -> Unit, rowBase, false)
                    // This 12f value is the row's vertical padding and also the radius passed for
                    // the save button's shape, so a change here alters both.
                    val verticalPadding = 12f
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(clickable, 0.0f, verticalPadding, 1)
                    val verticalAlignment = l1.c_2.h0
                    val rowMeasurePolicy = d0.z0_2.a(d0.k_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = l1.a_2.c(rowModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowMeasurePolicy, setMeasurePolicy, composer)
                    z0.b_2.q(rowLocals, setLocals, composer)
                    if (composer.O || composer.M() != rowKeyHash) {
                        t.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    z0.b_2.q(rowMaterialized, setModifier, composer)
                    val slippageLabel = rq.h0_2.C(R.string.swap_quote_slippage, composer)
                    val labelSize = wn.g_2.s(14)
                    r7.b(slippageLabel, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill true takes up the row's spare width, which pushes
                    // the value text to the row's end.
                    d0.d_2.a(LayoutWeightElement(1.0f, true), composer)
                    // The value uses the default locale, so 0.5 shows as "0.5%" in some locales
                    // and "0,5%" in others.
                    val format = String.format("%.1f%%", slippagePercent)
                    val valueSize = wn.g_2.s(14)
                    r7.b(format, null, (composer.l(colorsLocal) as ExchangeColors).accent, valueSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    composer.q(true)

                    // Save button
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(d2.k_2.q(modifier, 8f, composer, modifier, 1.0f), 46f)
                    val buttonShape = l0.e_2.b(verticalPadding)
                    val buttonColors = v0.y_2.a((composer.l(colorsLocal) as ExchangeColors).accent, 0L, 0L, 0L, composer, 14)
                    val buttonContent = WalletScreens.buttonContent
                    // onSave goes straight in here, unlike the slippage callback, which is wrapped
                    // and cached.
                    i4_2.b(onSave, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent, composer, 805306416, 484)
                    // With the q(true) after the row, these make three calls, one for each of the
                    // box, column and row steps, innermost first. Adding or removing a container
                    // means keeping this pairing.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            else -> {
                val changedFlags = z0.b_2.t(433)
                ActionDialog(slippagePercent, onSlippageChange, onSave)
            }
        }
    }
}
