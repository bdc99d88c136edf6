/*
 * Renders one row of a picker list for either networks (kind 0) or tokens (any other kind). It is
 * a four-argument function called with a scope, an index, the composer and a flag word. Both
 * branches follow the same path: merge change bits, gate on composer.P, and build a full-width
 * clickable padded row. The row holds texts, a weighted filler and a check icon shown only for the
 * row that matches selectedState. Clicks go through a cached HandlerLambda that carries state, the
 * row item and selected. The tag 4 is used for networks and 5 for tokens.
 */
package app.wallet5

import androidx.compose.foundation.layout.LayoutWeightElement

import handlers.HandlerLambda

import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens as TextSizes

import v0.r7

/**
 * items must hold NetworkOption values when kind is 0 and TokenOption values otherwise. The casts
 * in invoke throw if the list mixes them.
 */
public class WalletListItemContent(
    @JvmField val items: List<*>,
    @JvmField val state: PickerController,
    @JvmField val selected: z0.v0_2<Any?>,
    @JvmField val selectedState: z0.v0_2<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any kind other than 0 takes the token branch, not only 1.
        if (kind == 0) {
            val scope = p1 as f0.b_2
            val i = (p2 as Number).toInt()
            val composer = p3 as z0.n_2
            val changed = (p4 as Number).toInt()

            // Bits are added only where the caller left them unset. When changed has no bits in
            // 0b110, bit 4 or 2 is added depending on composer.h(scope). When it has none in 0x30,
            // bit 32 or 16 is added depending on composer.f(i).
            var bitmask = changed
            if (changed and 6 == 0) {
                bitmask = bitmask or if (composer.h(scope)) 4 else 2
            }
            if (changed and 0x30 == 0) {
                bitmask = bitmask or if (composer.f(i)) 32 else 16
            }
            // The second argument is false only when bitmask masked with 0x93 equals 0x92. For
            // example, changed 0x80 with both checks reporting no change gives 0x80|2|16 = 0x92,
            // which is false. changed 0 gives 0x12, which is true.
            if (composer.P(
                    bitmask and 1,
                    bitmask and 0x93 != 0x92,
                )
            ) {
                // i indexes items directly, so an index past the end throws.
                val networkRow = items[i] as NetworkOption

                composer.Y(-1523331289)

                val modifier = androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1f)

                // A network row is checked with composer.j, and a token row further down with
                // composer.h. A new HandlerLambda is stored via j0 only when either check is true
                // or M() returned z0.k_2.a.
                val z1 = composer.j(state)
                val z2 = composer.j(networkRow)

                var obj = composer.M()
                if (z1 or z2 || obj === z0.k_2.a) {
                    obj = HandlerLambda(state, networkRow, selected, 4)
                    composer.j0(obj)
                }

                // The clickable is applied over the full-width modifier, and padding 20 and 14
                // then wraps it.
                val clickable = androidx.compose.foundation.a_2.f(7, null, obj as () -> Unit, modifier, false)
                val padded = androidx.compose.foundation.layout.a_2.m(
                    clickable,
                    20,
                    14,
                )

                val arrangement = d0.k_2.a
                val alignment = l1.c_2.h0

                // row
                val measurePolicy = d0.z0_2.a(arrangement, alignment, composer, 0x30)
                val compoundKey = composer.P
                val localMap = composer.n()
                val materialized = l1.a_2.c(padded, composer)

                composer.c0()
                if (composer.O) {
                    composer.m(j2.i_2.b)
                } else {
                    composer.m0()
                }

                z0.b_2.q(
                    measurePolicy,
                    j2.i_2.e,
                    composer,
                )
                z0.b_2.q(
                    localMap,
                    j2.i_2.d,
                    composer,
                )
                val setCompoundKey = j2.i_2.f
                // t.d0_2.x runs only when O is set or M() differs from compoundKey.
                if (composer.O || composer.M() != compoundKey) {
                    t.d0_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                }
                z0.b_2.q(materialized, j2.i_2.c, composer)

                // ChainIcon receives the row's icon and code and a size of 36. The code text
                // follows after a gap of Dimens.contentPadding.
                ChainIcon(networkRow.icon, networkRow.code, 36)

                d0.d_2.a(
                    androidx.compose.foundation.layout.c_2.q(l1.o_2.a, Dimens.contentPadding),
                    composer,
                )

                r7.b(
                    networkRow.code,
                    null,
                    (composer.l(LocalAppColors) as AppColors).textPrimary,
                    TextSizes.body,
                    y2.l_2.a0,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )

                if (!(1.0f > 0.0f)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                // The weight-1 filler takes the row's leftover width, which places the check icon
                // that follows at the row's end.
                val weight = LayoutWeightElement(1f, true)
                d0.d_2.a(weight, composer)

                // Network codes match case-insensitively, so a selected code "eth" marks the row
                // with code "ETH". A null selection value or a value of another type throws here.
                if ((selectedState.value as PickerSelection).networkCode.equals(networkRow.code, ignoreCase = true)) {
                    // Each side of the if calls Y with its own constant, and the single q(false)
                    // after the if runs in both cases. The icon therefore appears or disappears
                    // without disturbing what follows.
                    composer.Y(283175850)
                    val selectedIcon = com.fasterxml.jackson.databind.deser.std.c1_2.g()

                    val colors = composer.l(LocalAppColors)
                    val value = (colors as AppColors).primary

                    // The icon is sized 18 on l1.o_2.a and tinted with the theme primary color.
                    v0.i2_2.b(
                        selectedIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 18),
                        value,
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer.Y(261228811)
                }

                composer.q(false)

                // Each call from here closes in the order q(false), q(true), q(false), and all of
                // them run only on the P branch.
                composer.q(true)
                composer.q(false)
            } else {
                // When P rejects the flags, the row, click handler and icon are all skipped.
                composer.S()
            }
            return Unit
        } else {
            val scope = p1 as f0.b_2
            val i = (p2 as Number).toInt()
            val composer = p3 as z0.n_2
            val changed = (p4 as Number).toInt()

            var bitmask = changed
            if (changed and 6 == 0) {
                bitmask = bitmask or if (composer.h(scope)) 4 else 2
            }
            if (changed and 0x30 == 0) {
                bitmask = bitmask or if (composer.f(i)) 32 else 16
            }
            if (composer.P(
                    bitmask and 1,
                    bitmask and 0x93 != 0x92,
                )
            ) {
                // The token branch repeats the network flow. The row shows symbol and name texts
                // instead of an icon and code.
                val tokenRow = items[i] as TokenOption

                composer.Y(-107302003)

                val modifier = androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1f)

                val z1 = composer.j(state)
                val z2 = composer.h(tokenRow)

                var obj = composer.M()
                if (z1 or z2 || obj === z0.k_2.a) {
                    obj = HandlerLambda(state, tokenRow, selected, 5)
                    composer.j0(obj)
                }

                val clickable = androidx.compose.foundation.a_2.f(7, null, obj as () -> Unit, modifier, false)
                val padded = androidx.compose.foundation.layout.a_2.m(
                    clickable,
                    20,
                    14,
                )

                val arrangement = d0.k_2.a
                val alignment = l1.c_2.h0

                // row
                val measurePolicy = d0.z0_2.a(arrangement, alignment, composer, 0x30)
                val compoundKey = composer.P
                val localMap = composer.n()
                val materialized = l1.a_2.c(padded, composer)

                composer.c0()
                if (composer.O) {
                    composer.m(j2.i_2.b)
                } else {
                    composer.m0()
                }

                z0.b_2.q(
                    measurePolicy,
                    j2.i_2.e,
                    composer,
                )
                z0.b_2.q(
                    localMap,
                    j2.i_2.d,
                    composer,
                )
                val setCompoundKey = j2.i_2.f
                if (composer.O || composer.M() != compoundKey) {
                    t.d0_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                }
                z0.b_2.q(materialized, j2.i_2.c, composer)

                r7.b(
                    tokenRow.symbol,
                    null,
                    (composer.l(LocalAppColors) as AppColors).textPrimary,
                    TextSizes.body,
                    y2.l_2.c0,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )

                d0.d_2.a(
                    androidx.compose.foundation.layout.c_2.q(l1.o_2.a, Dimens.itemGap),
                    composer,
                )

                // The name uses the secondary color and a smaller text size, after a gap of
                // Dimens.itemGap from the symbol.
                r7.b(
                    tokenRow.name,
                    null,
                    (composer.l(LocalAppColors) as AppColors).textSecondary,
                    TextSizes.bodySmall,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    131058,
                )

                if (!(1.0f > 0.0f)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1f, true)
                d0.d_2.a(weight, composer)

                // Token matching compares tokenId to id with ==, which is exact. This differs from
                // the case-insensitive network comparison.
                if ((selectedState.value as PickerSelection).tokenId == tokenRow.id) {
                    composer.Y(-582326769)
                    val selectedIcon = com.fasterxml.jackson.databind.deser.std.c1_2.g()

                    val colors = composer.l(LocalAppColors)
                    val value = (colors as AppColors).primary

                    v0.i2_2.b(
                        selectedIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 18),
                        value,
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer.Y(-605374928)
                }

                composer.q(false)

                composer.q(true)
                composer.q(false)
            } else {
                composer.S()
            }
            return Unit
        }
    }
}
