/*
 * Renders one of two pickers from a list and two shared holders. Variant 0 emits one entry per
 * MenuOption. Any other variant builds a column with a chain-selection label followed by one
 * clickable row per Chain, marking the row whose chain matches the selection. Both branches pass
 * the same selection and openState holders into every click handler they create. A handler is
 * built only when the branch's composer check is true or composer.M() returns the empty value;
 * otherwise the value from M() is used. Group calls stay paired and nested: each c0() is later
 * matched by a q(true), and each Y(...) by a q(false).
 */
package app.wallet4

import app.actions.OptionClickHandler
import app.chains.Chain
import app.chat2.StringResources
import app.common.ContentLambda
import app.options.MenuOption
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import com.probe.phone.R

/** Composable content: variant 0 lists menu options, any other variant lists the chains to receive on */
@Suppress("UNCHECKED_CAST")
internal class ChainSelectorContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Cast to List<MenuOption> in variant 0 and to List<Chain> otherwise, so the caller must pass
     * the list that fits the variant; because the cast is unchecked, a wrong element fails only
     * when the loop reads it.
     */
    private val items: List<*>
    /**
     * Its value is the current choice. Non-zero variants read it as Chain? to pick the highlighted
     * row, and both variants hand it to their click handlers.
     */
    private val selection: z0.v0_2<Any?>
    private val openState: z0.v0_2<Any?>
    private val variant: Int

    constructor(items: List<*>, selection: z0.v0_2<Any?>, openState: z0.v0_2<Any?>, variant: Int) {
        this.items = items
        this.selection = selection
        this.openState = openState
        this.variant = variant
    }

    /**
     * p2 is cast to z0.n_2 and p3 to Int, the change flags tested before drawing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = z0.k_2.a
        return when (variant) {
            0 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                // Worked case: changed = 0x10 gives 0x10 and 0x11 = 16, so the second argument is
                // false; changed = 0 or 0x11 makes it true. The first argument is just the low
                // bit.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    for (option in items as List<MenuOption>) {
                        val text = h1.n_2.d(-1095798531, ContentLambda(27, option), composer)
                        // Uses or rather than ||, so both composer calls run on every pass even
                        // when the first already returns true.
                        val invalid = composer.h(selection) or composer.j(option)
                        var onClick = composer.M()
                        if (invalid || onClick === empty) {
                            onClick = OptionClickHandler(option, selection, openState, 27)
                            composer.j0(onClick)
                        }
                        v0.m.b(text, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = l1.o_2.a
                    // One modifier serves the whole column: full width from c_2.e(modifier, 1.0f),
                    // then c8.e_2.y and a_2.p with 24f among its values.
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        c8.e_2.y(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), c8.e_2.v(composer), true),
                        0.0f, 0.0f, 0.0f, 24f, 7,
                    )
                    val measurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = l1.a_2.c(columnModifier, composer)
                    val factory = j2.i_2.b
                    // The column's policy, locals, key hash and modifier are computed first, then
                    // written in that order after c0(); every row block below repeats the same
                    // sequence.
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(locals, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    // The key hash is written when composer.O is true or when M() gives a
                    // different value; otherwise it is left alone.
                    if (composer.O || composer.M() != keyHash) {
                        t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    val labelRes = StringResources.get(R.string.receive_select_chain, composer)
                    val labelColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textPrimary
                    val labelSize = wn.g_2.s(13)
                    // The same value is passed to the label and to every row, so they share their
                    // first padding value; the label pairs it with 8 and the rows with 14.
                    val horizontalPadding = 20f
                    v0.r7.b(labelRes, androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 8f), labelColor, labelSize, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3120, 0, 131056)
                    // Wraps all chain rows; the q(false) after the loop closes it.
                    composer.Y(1850320351)
                    for (chain in items as List<Chain>) {
                        // Compared by reference with the holder's value cast to Chain?; a null
                        // value leaves every row unselected.
                        val selected = chain === selection.value as Chain?
                        val rowBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        // Only chain.ordinal feeds this check, whereas variant 0 checks both
                        // selection and option.
                        val invalid = composer.f(chain.ordinal)
                        var onClick = composer.M()
                        if (invalid || onClick === empty) {
                            onClick = ChainClickHandler(chain, selection, openState, 2)
                            composer.j0(onClick)
                        }
                        // The row is full width, clickable through the handler, then given the
                        // shared 20 and 14 padding values.
                        val rowModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.f(7, null, onClick as () -> Unit, rowBase, false), horizontalPadding, 14f,
                        )
                        val rowPolicy = d0.z0_2.a(d0.k_2.g, l1.c_2.h0, composer, 54)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = l1.a_2.c(rowModifier, composer)
                        val rowFactory = j2.i_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(rowFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(rowPolicy, j2.i_2.e, composer)
                        z0.b_2.q(rowLocals, j2.i_2.d, composer)
                        val setRowKeyHash = j2.i_2.f
                        if (composer.O || composer.M() != rowKeyHash) {
                            t.d0_2.x(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        z0.b_2.q(rowMaterialized, j2.i_2.c, composer)
                        val name = chain.displayName
                        val nameColor: Long
                        // Each arm calls Y with its own key and both are followed by the same
                        // q(false), so the nesting is identical whichever arm runs.
                        if (selected) {
                            composer.Y(-1823588530)
                            nameColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).accent
                        } else {
                            composer.Y(-1823587533)
                            nameColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary
                        }
                        composer.q(false)
                        // Selected chains get accent colour with y2.l_2.b0; all others get
                        // textSecondary with y2.l_2.Z. Both use size 15.
                        v0.r7.b(name, null, nameColor, wn.g_2.s(15), if (selected) y2.l_2.b0 else y2.l_2.Z, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131026)
                        // A check mark in the accent colour follows only the selected chain's
                        // name; the else arm still calls Y with another key so the q(false) below
                        // always has a match.
                        if (selected) {
                            composer.Y(-1823579194)
                            v0.r7.b("\u2713", null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).accent, wn.g_2.s(15), null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                        } else {
                            composer.Y(-704881542)
                        }
                        composer.q(false)
                        // Matches this iteration's c0(), so every row is closed before the next
                        // chain starts.
                        composer.q(true)
                    }
                    composer.q(false)
                    // q(false) closes the Y opened before the loop, and q(true) closes the
                    // column's c0().
                    composer.q(true)
                } else {
                    // When the check fails, nothing is drawn and only S() runs.
                    composer.S()
                }
                Unit
            }
        }
    }
}
