/*
 * Provides one three-argument function object whose behaviour is fixed by the index given at
 * construction. Each of the 29 numbered cases, plus a default for any other index, casts its
 * untyped arguments and tests the Int bits through composer.P. When that test passes, it feeds
 * strings or string resources, colors, sizes and modifiers to calls that take the composer;
 * otherwise it calls composer.S. Cases 3, 4 and 10 wrap their content in a longer setup sequence
 * that opens with composer.c0() and ends with composer.q(true). Apart from the index, nothing is
 * kept between invocations, and each completed call returns Unit.
 */
package app.exchange.ui

import com.probe.phone.R
import app.presets.ExchangeColorPresets
import app.theme.ThemeColors
import d0.c1_2
import d0.v_2
import l1.o_2
import app.chat2.h0_2
import t.d0_2
import app.presets.Dimens
import app.presets.ExchangeColors
import app.presets.SizeTokens
import v0.d4_2
import v0.r7
import y2.u_2
import z0.n_2

/**
 * The index never changes after construction, so every invocation of one instance runs the same
 * case. Indexes 0 to 28 each have their own case, and any other value, negative ones included,
 * falls into the else case.
 */
class ScreenLambda(val index: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * p2 must be an n_2 and p3 a non-null Int. p1 must match the type the chosen case casts it to,
     * c1_2 or f0.b_2, so the caller has to know which kind each index expects. A mismatch throws
     * at the cast, before any composer call.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // o_2.a is read once per call, before the case is chosen. It is the starting modifier for
        // cases 3, 4, 5, 9, 10, 17, 18, 21, 25 and 26, while case 24 reads o_2.a directly.
        val modifier0 = o_2.a
        val unit = Unit
        // Dispatch looks only at the constructor index, and the arguments are not examined until
        // inside the chosen case.
        when (index) {
            0 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                // composer.P gets bit 0 of changed and whether bits 0 and 4 together differ from
                // bit 4 alone. For changed = 16 the second argument is false, and for 17 or 0 it
                // is true. Every case repeats this exact test.
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text7 = h0_2.C(R.string.biz_transfer_3, composer)
                    // This case passes a size of 12 through wn.g_2.s, where case 1 passes
                    // SizeTokens.label and case 2 passes SizeTokens.body.
                    val fontSize = wn.g_2.s(12)
                    // The color comes from composer.l with the ExchangeColorsLocal key and is cast
                    // to ExchangeColors, so the cast throws if that key yields another type. Cases
                    // 1 and 4 fill the same slots and pass the same integers 3072, 0, 131058.
                    r7.b(text7, null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondaryText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058)
                } else {
                    // Runs only when composer.P returned false, and then the case makes no other
                    // call.
                    composer.S()
                }
            }
            1 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text3 = h0_2.C(R.string.wind_screen_orders, composer)
                    // Despite their names, color2 holds a color and color3 a size token. The
                    // orange field read here is the same one case 3 passes to d4_2.a.
                    val color2 = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).orange
                    val color3 = SizeTokens.label
                    r7.b(text3, null, color2, color3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                } else {
                    composer.S()
                }
            }
            2 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text2 = h0_2.C(R.string.wind_btn_withdraw_to_spot, composer)
                    // This case passes the bare s1.q_2.c value rather than an ExchangeColors
                    // field, and its first integer is 3456 where cases 0 and 1 pass 3072.
                    r7.b(text2, null, s1.q_2.c, SizeTokens.body, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                } else {
                    composer.S()
                }
            }
            3 -> {
                // Cases cast p1 to f0.b_2 or to c1_2 depending on the index, so the two kinds are
                // not interchangeable for the caller.
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    // modifier0 is passed through c_2.e with 1.0f, and that result through c_2.g
                    // with 200f. Case 4 builds the identical chain.
                    val boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier0, 1.0f), 200f)
                    val measurePolicy = d0.r_2.d(l1.c_2.b0, false)
                    // The key hash is read before composer.c0() so it can later be compared with
                    // composer.M() at the check below.
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(boxModifier, composer)
                    val constructor = j2.i_2.b
                    // This call pairs with composer.q(true) at the end of the case. The m-or-m0
                    // choice, the z0.b_2.q calls, the key-hash check and the content all sit
                    // between the two.
                    composer.c0()
                    // The composer.O flag picks between composer.m with j2.i_2.b and
                    // composer.m0(). The same flag is tested again at the key-hash check.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    // Each z0.b_2.q call pairs a value computed above with a j2.i_2 field: the
                    // measure policy with e, the local map with d, and the materialized modifier
                    // with c.
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    // d0_2.x runs when composer.O is true or composer.M() no longer equals the
                    // hash read earlier. With O false and M() equal to that hash, it is skipped.
                    if (composer.O || composer.M() != compoundKeyHash) {
                        d0_2.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    // d4_2.a is the only content inside this case's sequence, and its second
                    // argument is the orange field from ExchangeColors.
                    d4_2.a(null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).orange, 0.0f, 0L, 0, composer, 0, 29)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            4 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                // The setup is the same as case 3 step for step. Only the content before
                // composer.q(true) differs, here text from the wind_no_products resource in the
                // secondaryText color.
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier0, 1.0f), 200f)
                    val measurePolicy = d0.r_2.d(l1.c_2.b0, false)
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(boxModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != compoundKeyHash) {
                        d0_2.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    val text9 = h0_2.C(R.string.wind_no_products, composer)
                    r7.b(text9, null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondaryText, SizeTokens.body, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            5 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    // Case 5 passes Dimens.sectionGap to c_2.g, where cases 9, 17, 18, 21 and 26
                    // pass 24f and case 25 passes 14f.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, Dimens.sectionGap), composer)
                } else {
                    composer.S()
                }
            }
            6 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text = h0_2.C(R.string.wind_btn_cancel, composer)
                    val color7 = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                    // This call passes 0L in the size slot and ends with 0, 0, 131066. The last
                    // integer recurs in cases 7, 8, 12, 14, 16, 20, 23 and the default, all of
                    // which also pass 0L there.
                    r7.b(text, null, color7, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.S()
                }
            }
            7 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text8 = h0_2.C(R.string.wind_btn_confirm, composer)
                    // Cases 7 and 8 differ only in the string resource, so a change meant for both
                    // has to be made twice.
                    r7.b(text8, null, s1.q_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            8 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text3 = h0_2.C(R.string.wind_btn_close, composer)
                    r7.b(text3, null, s1.q_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            9 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    // Cases 9, 17, 18, 21 and 26 are identical copies, and editing one leaves the
                    // others unchanged.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, 24f), composer)
                } else {
                    composer.S()
                }
            }
            10 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    // Case 10 takes its first value from v_2.a with d0.k_2.c and l1.c_2.A0 instead
                    // of d0.r_2.d. It then runs the same c0, m-or-m0, z0.b_2.q and key-hash
                    // sequence as cases 3 and 4, with modifier0 left unchanged.
                    val column3 = v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(modifier0, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(column3, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != compoundKeyHash) {
                        d0_2.x(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    val color12 = s1.q_2.c
                    // Two r7.b calls run in order inside the sequence. The second passes color12
                    // through s1.q_2.c with 0.55f and adds u_2.c in the sixth slot, and it uses
                    // different integers: 3462 and 130994 against 200070 and 131026 here.
                    r7.b("DexShowcase", null, color12, wn.g_2.s(22), y2.l_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 200070, 0, 131026)
                    r7.b("23 contentType · 200-218 fallback + 219-223 真渲染", null,
                            s1.q_2.c(0.55f, color12), wn.g_2.s(11), null, u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3462, 0, 130994)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            11 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text4 = "让理财官带我看收益 🎬"
                    // Cases 11, 13, 15, 19, 22, 27 and 28 share one form: a literal string,
                    // ThemeColors.accent, y2.l_2.c0 in the fifth slot and the integers 196998, 0,
                    // 131034. Only the string varies, and cases 13 and 28 use the same one.
                    r7.b(text4, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            12 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text10 = "再想想"
                    // Cases 12, 14, 16, 20, 23 and the default share one form: s1.q_2.c passed
                    // through s1.q_2.c with 0.6f, 0L in the size slot, and the integers 390, 0,
                    // 131066. Only the literal string differs between them.
                    r7.b(text10, null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
            13 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text5 = "完成"
                    r7.b(text5, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            14 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text6 = "取消"
                    r7.b(text6, null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
            15 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val goal6 = "让数字安全官视频核身 🎬"
                    r7.b(goal6, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            16 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text7 = "知道了"
                    r7.b(text7, null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
            17 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, 24f), composer)
                } else {
                    composer.S()
                }
            }
            18 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, 24f), composer)
                } else {
                    composer.S()
                }
            }
            19 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val goal = "让数字担保官盯单 🎬"
                    r7.b(goal, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            20 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text12 = "再看看"
                    r7.b(text12, null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
            21 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, 24f), composer)
                } else {
                    composer.S()
                }
            }
            22 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val presence = "让 TA 陪我看盘 🎬"
                    r7.b(presence, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            23 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val text14 = "返回"
                    r7.b(text14, null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
            24 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    // This is the only case with a non-null second argument to r7.b: o_2.a passed
                    // through a_2.p with 6f as the fourth float and 7 last. overlay is
                    // ThemeColors.overlay through s1.q_2.c with 0.85f.
                    val overlay = s1.q_2.c(0.85f, ThemeColors.overlay)
                    val size14 = wn.g_2.s(11)
                    val size13 = y2.l_2.c0
                    // The integers 200118, 0, 131024 appear in no other case, matching this call's
                    // extra modifier, size and fifth-slot value.
                    r7.b("最近到账(真实)",
                            androidx.compose.foundation.layout.a_2.p(o_2.a, 0.0f, 0.0f, 0.0f, 6f, 7), overlay, size14, size13,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024)
                } else {
                    composer.S()
                }
            }
            25 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    // 14f here is the one spacing value that differs from both the 24f cases and
                    // case 5.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, 14f), composer)
                } else {
                    composer.S()
                }
            }
            26 -> {
                val flow = p1 as f0.b_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier0, 24f), composer)
                } else {
                    composer.S()
                }
            }
            27 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val presence2 = "让数字店长盯办 🎬"
                    r7.b(presence2, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            28 -> {
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val taskDetail = "完成"
                    r7.b(taskDetail, null, ThemeColors.accent, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    composer.S()
                }
            }
            else -> {
                // Every index outside 0 to 28 lands here, so an out-of-range index runs this case
                // instead of failing.
                val columnScope = p1 as c1_2
                val composer = p2 as n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, changed and 0b0001_0001 != 0b0001_0000)) {
                    val dashboard = "返回会话"
                    r7.b(dashboard, null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
        }
        // Every path that gets past its casts returns this same Unit, so callers get no result
        // from the cases.
        return unit
    }
}
