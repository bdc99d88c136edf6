/*
 * Builds many unrelated behaviours from one Function2 class: the index fixed at construction picks
 * one when branch in invoke, and label is the only data that branch uses. Indexes 2 to 10 and 12
 * cast p1 to op.a_2 and p2 to kp.a_2 and return the result of a call that takes the label. Every
 * other index takes p1 as a z0.n_2 composer and p2 as an Int, emits UI and returns Unit. The class
 * holds nothing besides label and index, so one instance can be invoked repeatedly. A wrong
 * argument type for the chosen branch throws ClassCastException at the cast.
 */
package app.chart

import androidx.compose.foundation.layout.LayoutWeightElement
import app.banner.BannerViews
import app.faceverify.ScreenComposables
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens as FontSizes
import app.ui.compose.SectionTitle
import app.wallet4.HeaderText
import app.wallet4.subtitleColor
import app.wallet4.titleColor
import com.probe.phone.R
import com.valtatix.android.CoreProtocol
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.PulseModuleKt
import com.valtatix.android.internal.common.di.deleteDatabase
import com.valtatix.android.internal.common.scope
import d0.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v0.i2_2
import v0.r7
import v0.w7_2
import v0.x7_2

/**
 * Any index outside 0 to 28, including a negative one, reaches the else branch in invoke and
 * renders SectionTitle(label).
 */
class ContentLambda(@JvmField val label: String, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    // The middle argument is ignored; the last one selects the content
    constructor(label: String, unused: Int, index: Int) : this(label, index)

    /**
     * The guarded composable branches all call composer.P with p2's lowest bit and with whether
     * p2's low two bits differ from 2. For p2 = 2 that second argument is false, and for 0, 1 or 3
     * it is true. When P returns false the branch calls composer.S() and emits nothing else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the shared base modifier that several branches extend. Branch 13 adds
        // Dimens.spaceLarge, and branches 25, 27 and 28 add the pairs 14/8, 12/7 and 10/4.
        val modifier = l1.o_2.a
        return when (index) {
            // Branches 0 and 1 emit identical text: the label in the fixed colour s1.q_2.c, with
            // no modifier and no size.
            0 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    val textColor = s1.q_2.c
                    r7.b(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
                Unit
            }
            1 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    val textColor = s1.q_2.c
                    r7.b(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
                Unit
            }
            // Branches 2 to 10 pass the label and both cast arguments to one function each and
            // return its result unchanged. Branches 2 and 3 use two functions of CoreProtocol, 4
            // and 5 of BaseStorageModuleKt, 6 and 7 of CoreNetworkModuleKt, and 8 and 9 of
            // KeyServerModuleKt. Branch 10 alone uses PulseModuleKt.
            2 -> {
                CoreProtocol.c(label, p1 as op.a_2, p2 as kp.a_2)
            }
            3 -> {
                CoreProtocol.j(label, p1 as op.a_2, p2 as kp.a_2)
            }
            4 -> {
                BaseStorageModuleKt.p(label, p1 as op.a_2, p2 as kp.a_2)
            }
            5 -> {
                BaseStorageModuleKt.r(label, p1 as op.a_2, p2 as kp.a_2)
            }
            6 -> {
                CoreNetworkModuleKt.b(label, p1 as op.a_2, p2 as kp.a_2)
            }
            7 -> {
                CoreNetworkModuleKt.g(label, p1 as op.a_2, p2 as kp.a_2)
            }
            8 -> {
                KeyServerModuleKt.b(label, p1 as op.a_2, p2 as kp.a_2)
            }
            9 -> {
                KeyServerModuleKt.i(label, p1 as op.a_2, p2 as kp.a_2)
            }
            10 -> {
                PulseModuleKt.c(label, p1 as op.a_2, p2 as kp.a_2)
            }
            11 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // The label is the only format argument given to R.string.futures_qty_format.
                    // The resource's first placeholder receives it, and the result is shown in
                    // textSecondary at body size.
                    r7.b(rq.h0_2.D(R.string.futures_qty_format, arrayOf<Any?>(label), composer), null,
                        (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary, FontSizes.bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058)
                } else {
                    composer.S()
                }
                Unit
            }
            12 -> {
                val label = this.label
                val koinScope = p1 as op.a_2
                // p2 is only cast here. The open, launch and reopen calls use just the scope and
                // the label.
                p2 as kp.a_2
                var database: rf.c_2
                // Opening the database again after deleting it when the first attempt fails
                try {
                    // When this open succeeds, a coroutine is launched on the shared scope with
                    // the database, scope and label. Errors thrown later inside that coroutine do
                    // not reach this catch. An exception raised while building or launching the
                    // job does reach it.
                    database = ef.f_2.a(koinScope, label)
                    scope.launch(block = aq.g_2(database, koinScope, label, null, 7) as suspend CoroutineScope.() -> Unit)
                } catch (e: Exception) {
                    // The catch path returns the reopened database without launching the
                    // coroutine. An exception from this second open is not caught and propagates
                    // to the caller.
                    deleteDatabase(koinScope, label)
                    database = ef.f_2.a(koinScope, label)
                }
                database
            }
            13 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    val modifierM = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.spaceLarge)
                    // The column is built from d0.k_2.c with l1.c_2.F0. Branch 24 builds its
                    // column from d0.k_2.c with l1.c_2.A0 instead.
                    val column = d0.v_2.a(d0.k_2.c, l1.c_2.F0, composer, 48)
                    // compositeKeyHash is captured before composer.c0(), and the later comparison
                    // with composer.M() uses this captured value.
                    val compositeKeyHash = composer.P
                    val rCurrentCompositeKeyHash = composer.n()
                    val modifierC = l1.a_2.c(modifierM, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    // composer.O chooses between composer.m(factory) and composer.m0(). Branches
                    // 15, 22, 24 and 26 repeat the same sequence.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    // The three z0.b_2.q calls store the layout value, the current composite key
                    // value and modifierC under the j2.i_2 keys e, d and c. The children are
                    // emitted after these calls, and the branch ends with composer.q(true).
                    z0.b_2.q(column, j2.i_2.e, composer)
                    z0.b_2.q(rCurrentCompositeKeyHash, j2.i_2.d, composer)
                    val key = j2.i_2.f
                    // t.d0_2.x runs when composer.O is true or when composer.M() differs from the
                    // hash captured before c0.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, key)
                    }
                    z0.b_2.q(modifierC, j2.i_2.c, composer)
                    // The icon from c8.e_2.m() is drawn at size 48 from the base modifier, in the
                    // theme's success colour.
                    val icon2 = c8.e_2.m()
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val successColor = (composer.l(colorsLocal) as ExchangeColors).success
                    i2_2.b(icon2, null, androidx.compose.foundation.layout.c_2.m(modifier, 48), successColor, composer, 432, 0)
                    // t.d0_2.o receives Dimens.spaceMedium, the title resource and the base
                    // modifier, and its result becomes the title text. The title uses textPrimary
                    // at title size.
                    r7.b(t.d0_2.o(Dimens.spaceMedium, R.string.kyc_passed_title, modifier, composer, composer), null, (composer.l(colorsLocal) as ExchangeColors).textPrimary,
                        FontSizes.titleSize, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    val nameLabel = t.d0_2.o(Dimens.spaceSmall, R.string.kyc_passed_label_name, modifier, composer, composer)
                    var labelMasked = label
                    // Only the first character of the name stays visible
                    if (labelMasked.length > 1) {
                        // For example, "Alice" has length 5, so it becomes "A" plus four stars,
                        // "A****". The masked text keeps the original length, and a one-character
                        // name is shown as it is.
                        labelMasked = labelMasked.first() + "*".repeat(labelMasked.length - 1)
                    }
                    // The shown line joins the resolved name label, a colon and the masked name,
                    // for example "<name label>: A****".
                    r7.b("$nameLabel: $labelMasked", null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, FontSizes.bodySize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            14 -> {
                val composer = p1 as z0.n_2
                p2 as Int
                // p2 is checked as an Int but never used. Only the fixed value from t(1) reaches
                // showLabel (this index is its restart).
                ScreenComposables.showLabel(label, composer, z0.b_2.t(1))
                Unit
            }
            15 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 15 emits an error-coloured icon at size 18, a spacer, the label in
                    // the error colour at small size, and then the kyc_error_dismiss text in
                    // textSecondary at caption size.
                    val modifierM = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.spaceMedium)
                    val alignmentH0 = l1.c_2.h0
                    // The box is built from d0.k_2.a and alignment l1.c_2.h0, the same pair branch
                    // 22 uses.
                    val boxB = z0_2.a(d0.k_2.a, alignmentH0, composer, 48)
                    val compositeKeyHash = composer.P
                    val rCurrentCompositeKeyHash = composer.n()
                    val modifierC = l1.a_2.c(modifierM, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxB, j2.i_2.e, composer)
                    z0.b_2.q(rCurrentCompositeKeyHash, j2.i_2.d, composer)
                    val key = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, key)
                    }
                    z0.b_2.q(modifierC, j2.i_2.c, composer)
                    val icon2 = rq.f_2.j()
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val iconColor = (composer.l(colorsLocal) as ExchangeColors).error
                    i2_2.b(icon2, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), iconColor, composer, 432, 0)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.spaceSmall), composer)
                    val textColor = (composer.l(colorsLocal) as ExchangeColors).error
                    val textSize = FontSizes.smallSize
                    if (!(1.0f > 0.0f)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight of 1.0 with fill true is attached only to the label text; the
                    // dismiss text after it gets no weight.
                    val element = LayoutWeightElement(1.0f, true)
                    r7.b(label, element, textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056)
                    r7.b(rq.h0_2.C(R.string.kyc_error_dismiss, composer), null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, FontSizes.captionSize, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            16 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branches 16 and 17 differ only in the fixed suffix appended to the label.
                    // Both calls are otherwise identical, using colour s1.q_2.c and weight
                    // y2.l_2.c0.
                    r7.b(label + " · 已投票 (演示)", null, s1.q_2.c, 0L, y2.l_2.c0, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                } else {
                    composer.S()
                }
                Unit
            }
            17 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    r7.b(label + " · 已下注 (演示)", null, s1.q_2.c, 0L, y2.l_2.c0, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                } else {
                    composer.S()
                }
                Unit
            }
            18 -> {
                val composer = p1 as z0.n_2
                p2 as Int
                // Like index 14, for the text banner.
                BannerViews.TextBanner(label)
                Unit
            }
            19 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 19 emits the label like branches 0 and 1 but reads textSecondary from
                    // ExchangeColorsLocal. It passes 0 where they pass 384.
                    val textColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary
                    r7.b(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.S()
                }
                Unit
            }
            20 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 20 uses the fixed ColorPalette.Negative rather than a theme colour,
                    // at caption size.
                    val textColor = ColorPalette.Negative
                    val textSize = FontSizes.captionSize
                    r7.b(label, null, textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                } else {
                    composer.S()
                }
                Unit
            }
            21 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    val textSize = FontSizes.smallSize
                    // Only the small size is supplied. The colour slot gets 0L, the value other
                    // calls pass in the slots they do not set.
                    r7.b(label, null, 0L, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.S()
                }
                Unit
            }
            22 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 22 emits the label at headerSize with weight y2.l_2.b0 in
                    // textPrimary, then a spacer, then a small dot in the success colour.
                    val alignmentH0 = l1.c_2.h0
                    val boxB = z0_2.a(d0.k_2.a, alignmentH0, composer, 48)
                    val compositeKeyHash = composer.P
                    val rCurrentCompositeKeyHash = composer.n()
                    val modifierC = l1.a_2.c(modifier, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxB, j2.i_2.e, composer)
                    z0.b_2.q(rCurrentCompositeKeyHash, j2.i_2.d, composer)
                    val key = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, key)
                    }
                    z0.b_2.q(modifierC, j2.i_2.c, composer)
                    val textSize = FontSizes.headerSize
                    val fontWeight = y2.l_2.b0
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val color = (composer.l(colorsLocal) as ExchangeColors).textPrimary
                    r7.b(label, null, color, textSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.spaceSmall), composer)
                    // The dot's modifier starts from the base with size 8, then passes through
                    // rq.i_2.F with l0.e_2.a, then through androidx.compose.foundation.a_2.b with
                    // the success colour and s1.f0_2.a.
                    d0.r_2.a(androidx.compose.foundation.a_2.b(rq.i_2.F(androidx.compose.foundation.layout.c_2.m(modifier,
                        8), l0.e_2.a), (composer.l(colorsLocal) as ExchangeColors).success, s1.f0_2.a), composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            23 -> {
                val composer = p1 as z0.n_2
                p2 as Int
                // Only HeaderText(label) is called. p2 is still cast, so a non-Int argument throws
                // before the call.
                HeaderText(label)
                Unit
            }
            24 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 24 stacks the bridge_title resource above the label. The title gets
                    // wn.g_2.s(17), weight y2.l_2.b0 and titleColor(); the label gets wn.g_2.s(11)
                    // and subtitleColor().
                    val column = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val compositeKeyHash = composer.P
                    val rCurrentCompositeKeyHash = composer.n()
                    val modifierC = l1.a_2.c(modifier, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(column, j2.i_2.e, composer)
                    z0.b_2.q(rCurrentCompositeKeyHash, j2.i_2.d, composer)
                    val key = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, key)
                    }
                    z0.b_2.q(modifierC, j2.i_2.c, composer)
                    r7.b(rq.h0_2.C(R.string.bridge_title, composer), null, titleColor(), wn.g_2.s(17), y2.l_2.b0, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    val subtitleColor = subtitleColor()
                    val subtitleSize = wn.g_2.s(11)
                    r7.b(label, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            25 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // The style is read through composer.l(x7_2.a) as w7_2. Its l property is
                    // passed as the style argument, together with ColorPalette.OnSurfaceVariant
                    // and the small size.
                    val style = (composer.l(x7_2.a) as w7_2).l
                    val cOnSurfaceVariant = ColorPalette.OnSurfaceVariant
                    val modifierM2 = androidx.compose.foundation.layout.a_2.m(modifier, 14, 8)
                    val textSize = FontSizes.smallSize
                    r7.b(label, modifierM2, cOnSurfaceVariant, textSize, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 3504, 3120, 55280)
                } else {
                    composer.S()
                }
                Unit
            }
            26 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Unlike the other layout branches, this box comes from d0.r_2.d with
                    // l1.c_2.b0 and false, without the composer.
                    val boxD = d0.r_2.d(l1.c_2.b0, false)
                    val compositeKeyHash = composer.P
                    val rCurrentCompositeKeyHash = composer.n()
                    val modifierC = l1.a_2.c(modifier, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxD, j2.i_2.e, composer)
                    z0.b_2.q(rCurrentCompositeKeyHash, j2.i_2.d, composer)
                    val key = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, key)
                    }
                    z0.b_2.q(modifierC, j2.i_2.c, composer)
                    // Only one upper-cased character is shown: "bob" gives "B", and an empty label
                    // falls back to 'P'. The character is drawn in onAccent at small size.
                    val firstChar = label.firstOrNull()
                    val initial = (firstChar ?: 'P').toString().uppercase()
                    r7.b(initial, null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).onAccent, FontSizes.smallSize, y2.l_2.c0, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 199680, 0, 131026)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            27 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 27 shows the label in onAccent at body size with weight y2.l_2.b0, on
                    // a modifier built from the base with 12 and 7.
                    val textColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).onAccent
                    val textSize = FontSizes.bodySize
                    val fontWeight = y2.l_2.b0
                    val modifierM3 = androidx.compose.foundation.layout.a_2.m(modifier, 12, 7)
                    r7.b(label, modifierM3, textColor, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024)
                } else {
                    composer.S()
                }
                Unit
            }
            28 -> {
                val composer = p1 as z0.n_2
                val intValue = p2 as Int
                if (composer.P(intValue and 1, (intValue and 3) != 2)) {
                    // Branch 28 shows the label in textTertiary at caption size, on a modifier
                    // built from the base with 10 and 4.
                    val textColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary
                    val textSize = FontSizes.captionSize
                    val modifierM4 = androidx.compose.foundation.layout.a_2.m(modifier, 10, 4)
                    r7.b(label, modifierM4, textColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                val composer = p1 as z0.n_2
                p2 as Int
                SectionTitle(label)
                Unit
            }
        }
    }
}
