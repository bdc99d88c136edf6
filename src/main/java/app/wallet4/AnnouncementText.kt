/*
 * Renders one of two small composable layouts, chosen by mode. Mode 0 emits a row with a 16-unit
 * icon, a 6-unit spacer and the text, all tinted with ColorPalette.labelColor. Any other mode
 * emits a box with one 24-unit icon, tinted from the ExchangeColors read through composer, and
 * passes text as the icon's second argument. Every call needs a z0.n_2 composer as p1 and an Int
 * as p2, or the casts throw, and it always returns Unit.
 */
package app.wallet4

import app.presets.ColorPalette
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens

class AnnouncementText(
    private val icon: y1.e_2,
    private val text: String,
    private val mode: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as z0.n_2
        when (mode) {
            0 -> {
                val intVal = p2 as Int
                // The second argument is false only when the low two bits of intVal equal 2. For
                // example, intVal 6 gives 6 and 3 = 2, so it is false, while 7 gives 3, so it is
                // true. When composer.P returns false, this branch emits nothing and calls
                // composer.S instead.
                if (composer.P(intVal and 1, (intVal and 3) != 2)) {
                    val iconSize = 16f
                    val baseModifier = l1.o_2.a
                    // iconSize goes here together with 8f and also sets the icon's own size below,
                    // so changing it changes both.
                    val modifier = androidx.compose.foundation.layout.a_2.m(baseModifier, iconSize, 8f)
                    val contentAlignment = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, contentAlignment, composer, 48)
                    val current = composer.P
                    val compositionLocalMap = composer.n()
                    val composedModifier = l1.a_2.c(modifier, composer)
                    val composeNodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) composer.m(composeNodeFactory) else composer.m0()
                    val setMeasure = j2.i_2.e
                    z0.b_2.q(rowPolicy, setMeasure, composer)
                    val setCompositionLocalMap = j2.i_2.d
                    z0.b_2.q(compositionLocalMap, setCompositionLocalMap, composer)
                    val setContextCallback = j2.i_2.f
                    // The callback step runs when composer.O is true, or when composer.M differs
                    // from the value saved in current before composer.c0.
                    if (composer.O || composer.M() != current) {
                        t.d0_2.x(current, composer, current, setContextCallback)
                    }
                    z0.b_2.q(composedModifier, j2.i_2.c, composer)
                    val contentTint = ColorPalette.labelColor
                    v0.i2_2.b(
                        icon, null,
                        androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize),
                        contentTint, composer, 3504, 0
                    )
                    val spacerWidth = 6f
                    d0.d_2.a(
                        androidx.compose.foundation.layout.c_2.q(baseModifier, spacerWidth),
                        composer
                    )
                    v0.r7.b(
                        text, null, contentTint, SizeTokens.bodySize,
                        y2.l_2.a0, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    // In this file, each composer.c0 is matched by exactly one composer.q(true),
                    // which comes after that node's children; the box branch below keeps the same
                    // pairing.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            else -> {
                val intVal = p2 as Int
                if (composer.P(intVal and 1, (intVal and 3) != 2)) {
                    val boxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val current = composer.P
                    val compositionLocalMap = composer.n()
                    val baseModifier = l1.o_2.a
                    val composedModifier = l1.a_2.c(baseModifier, composer)
                    val composeNodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) composer.m(composeNodeFactory) else composer.m0()
                    val setMeasure = j2.i_2.e
                    z0.b_2.q(boxPolicy, setMeasure, composer)
                    val setCompositionLocalMap = j2.i_2.d
                    z0.b_2.q(compositionLocalMap, setCompositionLocalMap, composer)
                    val setContextCallback = j2.i_2.f
                    if (composer.O || composer.M() != current) {
                        t.d0_2.x(current, composer, current, setContextCallback)
                    }
                    z0.b_2.q(composedModifier, j2.i_2.c, composer)
                    // Mode 0 uses the fixed ColorPalette.labelColor, but this tint comes from the
                    // value provided for ExchangeColorsLocal, which must be an ExchangeColors or
                    // the cast throws.
                    val contentTint = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).iconTint
                    val iconSize = 24f
                    v0.i2_2.b(
                        icon, text,
                        androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize),
                        contentTint, composer, 384, 0
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
