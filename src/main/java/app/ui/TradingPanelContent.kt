/*
 * Selects one of five bodies by kind, all driven by the same onClick and state. Kinds 0 and 1 pass
 * a cached click handler to i4_2.l. Kind 2 passes onClick with a value derived from a Boolean
 * state. Kind 3 builds a group with i4_2.h and a title read from a String state. Every other kind
 * shows two q6_2.b options chosen by a Number state. What state must hold therefore depends on
 * kind, and a mismatched value makes its cast throw ClassCastException.
 */
package app.ui

import account.settings.KeyguardHintLambda
import app.presets.ColorPalette
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.security.ui.ResetLambda
import util.HashUtil
import v0.i4_2
import v0.q6_2
import v0.r7
import v0.w7_2
import v0.x7_2
import app.wallet4.AccountScreenContent
import app.wallet4.WalletScreens

/** Composable bodies chosen by [kind]: action buttons, a header row, or a two-option selector. */
class TradingPanelContent(
    val onClick: () -> Unit, val state: z0.v0_2<Any?>,
    val kind: Int,
) : Function2<z0.n_2, Int, Unit> {
    /**
     * Fixes kind to 4, which no branch names, so this constructor always yields the two-option
     * selector.
     */
    constructor(state: z0.v0_2<Any?>, onClick: () -> Unit) : this(onClick, state, 4)
    override fun invoke(composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            when (kind) {
            0 -> {
                val dep0 = composer.h(onClick)
                val nv = composer.M()
                var lambda = nv
                // A new ResetLambda is built and handed to composer.j0 only when composer.h
                // reports a change or composer.M returns z0.k_2.a. Otherwise the value from
                // composer.M is reused, and the cast below assumes it is a () -> Unit.
                if (dep0 || nv === z0.k_2.a) {
                    ResetLambda(onClick, state, 2).also { composer.j0(it); lambda = it }
                }
                i4_2.l(lambda as () -> Unit, null, false, null, null, null,
                    PanelLambdas.captionStyle4, composer, 805306368, 510)
            }
            1 -> {
                val dep1 = composer.h(onClick)
                val nv = composer.M()
                var lambda = nv
                // Same pattern as kind 0, with ResetLambda code 3 instead of 2 and a different
                // content lambda.
                if (dep1 || nv === z0.k_2.a) {
                    ResetLambda(onClick, state, 3).also { composer.j0(it); lambda = it }
                }
                i4_2.l(lambda as () -> Unit, null, false, null, null, null,
                    PanelLambdas.cursorLambda, composer, 805306368, 510)
            }
            // Not cached: onClick goes in directly. A state of true gives false as the third
            // argument, and false gives true.
            2 -> i4_2.l(onClick, null, !(state.value as Boolean), null, null, null,
                KeyguardHintLambda.buttonContent, composer, 805306368, 506)
            3 -> {
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1.0f), 4f, 8f)
                val rowPolicy = d0.z0_2.a(d0.k_2.a, l1.c_2.h0, composer, 48)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = l1.a_2.c(modifier, composer)
                val factory = j2.i_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                z0.b_2.q(rowPolicy, j2.i_2.e, composer)
                z0.b_2.q(locals, j2.i_2.d, composer)
                val setKeyHash = j2.i_2.f
                if (composer.O || composer.M() != keyHash) {
                    HashUtil.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                z0.b_2.q(materialized, j2.i_2.c, composer)
                i4_2.h(onClick, null, false, null, WalletScreens.headerIconContent, composer, 196608, 30)
                // State must hold a String here, and it is read again each time this body runs.
                val title = state.value as String
                val style = (composer.l(x7_2.a) as w7_2).i
                r7.b(title, null, ColorPalette.titleColor,
                    0L, y2.l_2.b0, null, 0L, null, 0L, 2, false, 1, 0,
                    style, composer, 196992, 3120, 55258)
                composer.q(true)
            }
            else -> {
                // Only toInt() values are compared. A state of 0.9 truncates to 0 and selects the
                // first option, 1.7 selects the second, and 2 or -1 leaves both unselected.
                val isLong = (state.value as Number).toInt() == 0
                // Both options read the same ExchangeColors entry, so they get identical
                // background and content colors.
                val longBg = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).backgroundColor
                val longFg = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).contentColor
                // Kotlin's or does not short-circuit, so composer.h runs for both state and
                // onClick every time.
                val dep4 = composer.h(state) or composer.h(onClick)
                val nv = composer.M()
                var lambdaLong = nv
                if (dep4 || nv === z0.k_2.a) {
                    ResetLambda(onClick, state, 15).also { composer.j0(it); lambdaLong = it }
                }
                q6_2.b(isLong, lambdaLong as () -> Unit, null, false,
                    h1.n_2.d(-1134632362, AccountScreenContent(state, 11), composer),
                    longBg, longFg, composer, 24576, 300)
                composer.Y(1362487495)
                val isShort = (state.value as Number).toInt() == 1
                val shortBg = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).backgroundColor
                val shortFg = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).contentColor
                val dep3 = composer.h(state) or composer.h(onClick)
                val nv2 = composer.M()
                var lambdaShort = nv2
                if (dep3 || nv2 === z0.k_2.a) {
                    ResetLambda(onClick, state, 16).also { composer.j0(it); lambdaShort = it }
                }
                q6_2.b(isShort, lambdaShort as () -> Unit, null, false,
                    h1.n_2.d(1792388273, AccountScreenContent(state, 12), composer),
                    shortBg, shortFg, composer, 24576, 300)
                composer.q(false)
            }
            }
        } else {
            composer.S()
        }
    }
}
