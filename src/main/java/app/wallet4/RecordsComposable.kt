/*
 * Works as a three-argument composable function with two layouts chosen by mode. In mode 0, data
 * is the entered text and p1 is a content lambda. It emits a box that shows a fixed "0.00"
 * placeholder in color when the text is empty, then hands content to v0.p5_2.c. In any other mode,
 * data is a list of records. It shows the c2c_records heading, then either a box with the
 * c2c_no_records text or a list built from a cached ChartDrawer, and finally a spacer. In both
 * modes p2 must be the z0.n_2 composer and p3 an Int.
 */
package app.wallet4

import com.probe.phone.R

import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens

class RecordsComposable(
    private val mode: Int,
    private val color: Long,
    private val data: Any
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as z0.n_2
        val intVal = p3 as Int
        return when (mode) {
            0 -> {
                val inputText = data as String
                val content = p1 as Function2<Any?, Any?, Any?>
                // If intVal has none of the bits in mask 6 set, dirty gains 4 when
                // composer.j(content) is true and 2 otherwise. For example, intVal 0 with j false
                // gives dirty 2, and 2 and 0x13 is 2, not 18, so the second argument is true.
                // intVal 18 already has bit 2 set, so dirty stays 18, and 18 and 0x13 is 18, which
                // makes it false.
                val dirty = if ((intVal and 6) == 0) intVal or (if (composer.j(content)) 4 else 2) else intVal
                if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
                    val containerModifier = androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1f)
                    val boxPolicy = d0.r_2.d(l1.c_2.c0, false)

                    val compositionContext = composer.P
                    val compositionLocalMap = composer.n()
                    val composedModifier = l1.a_2.c(containerModifier, composer)
                    val composeNodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) composer.m(composeNodeFactory) else composer.m0()
                    val setMeasure = j2.i_2.e
                    z0.b_2.q(boxPolicy, setMeasure, composer)
                    val setCompositionLocalMap = j2.i_2.d
                    z0.b_2.q(compositionLocalMap, setCompositionLocalMap, composer)
                    val setContextCallback = j2.i_2.f
                    if (composer.O || composer.M() != compositionContext) {
                        t.d0_2.x(compositionContext, composer, compositionContext, setContextCallback)
                    }
                    z0.b_2.q(composedModifier, j2.i_2.c, composer)
                    // placeholder shown while nothing has been entered
                    if (inputText.length == 0) {
                        composer.Y(-2038699924)
                        val textFontSize = wn.g_2.s(30)
                        v0.r7.b(
                            "0.00", null, color, textFontSize, y2.l_2.b0,
                            y2.u_2.c, 0L, f3.k_2(6), 0L, 0, false, 0, 0,
                            null, composer, 199686, 0, 130450
                        )
                        composer.q(false)
                    } else {
                        composer.Y(-2044770375)
                        composer.q(false)
                    }
                    // Only the bits of dirty under mask 0xe are passed along with content.
                    v0.p5_2.c(dirty and 0xe, content, composer, true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }

            else -> {
                val records = data as List<*>
                // This mode does no dirty update and tests intVal directly. intVal 16 gives 16 and
                // 0x11 = 16, so the second argument is false, while intVal 0 gives true.
                if (composer.P(intVal and 1, (intVal and 0x11) != 16)) {
                    val rowModifier = l1.o_2.a
                    v0.r7.b(
                        rq.h0_2.C(R.string.c2c_records, composer),
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.e(rowModifier, 1f), 0.0f, 0.0f, 0.0f,
                            Dimens.contentPadding, 7
                        ),
                        (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textPrimary,
                        SizeTokens.sectionTitleSize, y2.l_2.c0, null, 0L, f3.k_2(3),
                        0L, 0, false, 0, 0, null, composer, 199728, 0, 130512
                    )
                    if (records.isEmpty()) {
                        composer.Y(-825733865)
                        val dividerModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.e(rowModifier, 1f), Dimens.emptyStatePadding
                        )
                        val emptyPolicy = d0.r_2.d(l1.c_2.b0, false)

                        val emptyContext = composer.P
                        val emptyMap = composer.n()
                        val emptyComposed = l1.a_2.c(dividerModifier, composer)
                        val emptyNodeFactory = j2.i_2.b
                        composer.c0()
                        if (composer.O) composer.m(emptyNodeFactory) else composer.m0()
                        val emptyMeasure = j2.i_2.e
                        z0.b_2.q(emptyPolicy, emptyMeasure, composer)
                        z0.b_2.q(emptyMap, j2.i_2.d, composer)
                        val emptyContextCallback = j2.i_2.f
                        if (composer.O || composer.M() != emptyContext) {
                            t.d0_2.x(emptyContext, composer, emptyContext, emptyContextCallback)
                        }
                        z0.b_2.q(emptyComposed, j2.i_2.c, composer)
                        val emptyText = rq.h0_2.C(R.string.c2c_no_records, composer)
                        v0.r7.b(
                            emptyText, null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                            SizeTokens.bodySize, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3072, 0, 131058
                        )
                        // Here q(true) matches the box's composer.c0 and q(false) matches the
                        // -825733865 key. The box is started inside that keyed branch, so the true
                        // comes before the false.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Y(-825401793)
                        val listModifier = androidx.compose.foundation.layout.c_2.e(rowModifier, 1f)
                        val listMinHeight = androidx.compose.foundation.layout.c_2.i(listModifier, 0.0f, 480f, 1)
                        // Kotlin's or on Booleans does not short-circuit, so both
                        // composer.j(records) and composer.g(color) are called on every pass
                        // before the stored value is checked.
                        val skillsChanged = composer.j(records)
                        val colorChanged = composer.g(color)
                        var skillsCacheRef = composer.M()
                        val changed = skillsChanged or colorChanged
                        var skillsCache = skillsCacheRef
                        // rebuild the list content only when the records or the color changed
                        if (changed || skillsCacheRef == z0.k_2.a) {
                            // The third argument 1 picks ChartDrawer's record rows.
                            skillsCacheRef = ChartDrawer(records, color, 1)
                            skillsCache = skillsCacheRef
                            // The new ChartDrawer is handed to composer.j0. skillsCache then holds
                            // either it or the value read from composer.M, and it must be a
                            // Function1 for the cast below.
                            composer.j0(skillsCacheRef)
                        }
                        c8.e_2.a(
                            listMinHeight, null, null, null, null, null, false, null,
                            skillsCache as Function1<Any?, Any?>, composer, 6, 510
                        )
                        composer.q(false)
                    }
                    // This spacer comes after both branches, so it appears whether or not records
                    // is empty.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(rowModifier, Dimens.sectionSpacing), composer)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
