/*
 * Holds twenty-nine numbered composable bodies and a fallback. The constructor fixes caseIndex,
 * and each call to invoke casts its three untyped arguments and runs only the branch for that
 * index. Most branches share one shape. They cast p1 to a scope type, p2 to the composer and p3 to
 * the Int flags. They then ask composer.P whether to proceed, and either emit content or call
 * composer.S. The four branches that receive a kk.p_2 first fold a composer.j comparison of it
 * into the flags, then wrap it in a FrameContentLambda handed to an AppFrames frame. Apart from
 * the vector that branch 17 stores in rq.g_2.Z, nothing is kept between calls.
 */
package app.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.wallet4.ChatComponents
import com.probe.phone.R
import components.AppFrames
import app.presets.ColorPalette as PromoPalette
import slots.FrameContentLambda
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.SizeTokens
import app.presets.ExchangeColors
import v0.i2_2
import v0.i4_2
import v0.r7
import v0.t6_2

/**
 * Composable content lambdas shared by several screens; [caseIndex] selects which one runs.
 * Arguments are the receiver scope, the composer and the changed flags.
 */
class ComposeCaseLambda(@JvmField val caseIndex: Int) : kk.q_2 {
    /**
     * Dispatch depends on caseIndex alone, so the caller must pass argument types that match the
     * chosen branch, because every `as` cast throws ClassCastException on a mismatch. The expected
     * p1 types are d0.c1_2 for 0–2, 5, 8–14, 16–18 and 22–28; kk.p_2 for 3, 4, 6 and 7; List for
     * 15; and f0.b_2 for 19–21 and every other index. The return value is Unit whichever branch
     * ran.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // This value is read once per call and passed on by several branches. Branches 4 and 7
        // read l1.o_2.a again directly, which is the same field.
        val modifier = l1.o_2.a
        when (caseIndex) {
            0 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                // Bits 0 and 4 of changed feed the check below. For changed = 16, bit 0 is 0 and
                // 16 and 0x11 is 16, so both arguments to P are false. For changed = 1, the first
                // argument is 1, and 1 and 0x11 is 1, which is not 16, so the second argument is
                // true.
                val changed = p3 as Int
                // Runs when forced or when the inputs changed, otherwise the group is skipped
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The label is a literal and the color is the fixed PromoPalette.highlight
                    // field, which is ColorPalette under an alias. Among cases 0–2, only this one
                    // also passes y2.l_2.c0.
                    r7.b("让 TA 视频带你盯仓 🎬", null, PromoPalette.highlight, 0L, y2.l_2.c0, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034)
                } else {
                    // Taken only when composer.P returns false; this branch then calls nothing
                    // else.
                    composer.S()
                }
            }
            1 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike the other literal-label branches, the color here is computed on each
                    // run by passing 0.6f and s1.q_2.c to s1.q_2.c(...).
                    r7.b("完成", null, s1.q_2.c(0.6f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                } else {
                    composer.S()
                }
            }
            2 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Every slot other than the label and the composer is 0L, null, 0 or false in
                    // this branch.
                    r7.b("退出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.S()
                }
            }
            3 -> {
                val content = p1 as kk.p_2
                val composer = p2 as z0.n_2
                // Declared var because the next block may OR bit 1 or bit 2 into it.
                var changed = p3 as Int
                // Record whether the content lambda changed since the last composition
                if ((changed and 6) == 0) {
                    // Worked numbers: changed = 16 with j returning false becomes 18, and 18 and
                    // 0x13 is 18, so P gets false as its second argument. If j returns true,
                    // changed becomes 20, and 20 and 0x13 is 16, so the second argument is true.
                    // When either bit of 6 is already set, the j call is skipped and the incoming
                    // bits are kept.
                    changed = changed or if (!composer.j(content)) 2 else 4
                }
                // The mask 0x13 adds bit 1 to the 0x11 used by the scope branches, so the result
                // folded in from j takes part in this decision.
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    // This branch uses key -258874468 and FrameContentLambda index 0. Case 6 makes
                    // the same surfaceFrame call with its own key and index 3.
                    AppFrames.surfaceFrame(modifier, h1.n_2.d(-258874468, FrameContentLambda(content, 0), composer),
                        composer, 48, 0)
                } else {
                    composer.S()
                }
            }
            4 -> {
                val content = p1 as kk.p_2
                val composer = p2 as z0.n_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.j(content)) 2 else 4
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    val colors = ExchangeColorPresets.ExchangeColorsLocal
                    // composer.l is called and its result cast separately for each color. A value
                    // of any type other than ExchangeColors throws ClassCastException here.
                    val expand = (composer.l(colors) as ExchangeColors).primary
                    val expand2 = (composer.l(colors) as ExchangeColors).onPrimary
                    val lambda = h1.n_2.d(1534041325, FrameContentLambda(content, 1), composer)
                    // This call takes primary and onPrimary with FrameContentLambda index 1. Case
                    // 7 repeats it with accent, onAccent and index 2.
                    AppFrames.coloredFrame(expand, expand2, l1.o_2.a, lambda, composer, 3072, 0)
                } else {
                    composer.S()
                }
            }
            5 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The color is looked up through composer.l on every run, unlike the fixed
                    // palette fields of cases 0 and 1. The size comes from
                    // SizeTokens.emphasisText.
                    r7.b("看 30 秒视频版", null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary,
                        SizeTokens.emphasisText, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                        131058)
                } else {
                    composer.S()
                }
            }
            6 -> {
                val content = p1 as kk.p_2
                val composer = p2 as z0.n_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.j(content)) 2 else 4
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    // This is the same call as case 3 except for the key and FrameContentLambda
                    // index 3.
                    AppFrames.surfaceFrame(modifier, h1.n_2.d(-127005515, FrameContentLambda(content, 3), composer),
                        composer, 48, 0)
                } else {
                    composer.S()
                }
            }
            7 -> {
                val content = p1 as kk.p_2
                val composer = p2 as z0.n_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.j(content)) 2 else 4
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    val colors = ExchangeColorPresets.ExchangeColorsLocal
                    val accent = (composer.l(colors) as ExchangeColors).accent
                    val onAccent = (composer.l(colors) as ExchangeColors).onAccent
                    // Each of the four frame branches passes its own integer key to h1.n_2.d
                    // alongside its own FrameContentLambda index.
                    val lambda = h1.n_2.d(1665910278, FrameContentLambda(content, 2), composer)
                    AppFrames.coloredFrame(accent, onAccent, l1.o_2.a, lambda, composer, 3072, 0)
                } else {
                    composer.S()
                }
            }
            8 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The label comes from a string resource resolved through rq.h0_2.C with the
                    // composer. Cases 0–2, 5 and 9 use literal text instead.
                    r7.b(rq.h0_2.C(R.string.wallet_corruption_ack, composer), null,
                        (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.S()
                }
            }
            9 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // This matches case 10 except for a literal label and the 6 passed after
                    // composer where case 10 passes 0.
                    r7.b("取消", null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondaryText, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                } else {
                    composer.S()
                }
            }
            10 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    r7.b(rq.h0_2.C(R.string.common_cancel, composer), null,
                        (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondaryText, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.S()
                }
            }
            11 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The label is a string resource colored with the fixed
                    // ColorPalette.confirmAction. Cases 22, 25 and 27 also use this color.
                    r7.b(rq.h0_2.C(R.string.send_request, composer), null, ColorPalette.confirmAction, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            12 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The label and color here reappear unchanged in cases 24, 26 and 28, so each
                    // copy has to be edited on its own.
                    r7.b(rq.h0_2.C(R.string.dialog_cancel, composer), null, ColorPalette.dismissAction, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            13 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Like case 2, every optional slot holds its zero value; only the label source
                    // differs.
                    r7.b(rq.h0_2.C(R.string.common_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.S()
                }
            }
            14 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The size comes from SizeTokens.buttonText and the color slot is 0L.
                    r7.b(rq.h0_2.C(R.string.agent_view_contract, composer), null, 0L, SizeTokens.buttonText, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.S()
                }
            }
            15 -> {
                val list = p1 as List<*>
                val composer = p2 as z0.n_2
                // This cast keeps no result but still throws if p3 is not an Int.
                p3 as Int
                // Unlike every other branch, this one reads no flags and never calls composer.P.
                // As a result, t6_2.a.a runs on every invocation, with its color taken from
                // ExchangeColors.primary.
                t6_2.a.a(null, 0.0f, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary, composer,
                    0, 3)
            }
            16 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // i2_2.b runs before r7.b, and the modifier passed to it is sized with
                    // c_2.m(modifier, 20). Case 17 uses 16.
                    i2_2.b(c7.h_2.r(), null, c_2.m(modifier, 20), 0L, composer, 432, 8)
                    // d2.k_2.g receives Dimens.iconTextGap and the composer twice. Case 17 passes
                    // the literal 6 in the first position.
                    r7.b(d2.k_2.g(Dimens.iconTextGap, R.string.agent_start_chat, modifier, composer, composer), null,
                        0L, SizeTokens.emphasisText, y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131030)
                } else {
                    composer.S()
                }
            }
            17 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The icon vector is built once and cached
                    var openInNew: y1.e_2? = rq.g_2.Z
                    // On the first run of this branch rq.g_2.Z is null, so the vector is built and
                    // written back after builder.b(). Every later run of branch 17 skips the
                    // builder steps and passes the stored object straight to i2_2.b, because Z is
                    // read through rq.g_2 rather than through this instance.
                    if (openInNew == null) {
                        // The name string and the path steps below fix the cached vector. Changing
                        // a step has no effect once a value is already stored, because this branch
                        // never rebuilds it.
                        val builder = y1.d_2("Filled.OpenInNew", false)
                        val defaultFillType = y1.a0_2.a
                        val solidColor = s1.l0_2(s1.q_2.b)
                        val pathBuilder = jg.i_2(2)
                        pathBuilder.k(19.0f, 19.0f)
                        pathBuilder.g(5.0f)
                        pathBuilder.o(5.0f)
                        pathBuilder.h(7.0f)
                        pathBuilder.o(3.0f)
                        pathBuilder.g(5.0f)
                        pathBuilder.f(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.p(14.0f)
                        pathBuilder.f(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.h(14.0f)
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.p(-7.0f)
                        pathBuilder.h(-2.0f)
                        pathBuilder.p(7.0f)
                        pathBuilder.d()
                        pathBuilder.k(14.0f, 3.0f)
                        pathBuilder.p(2.0f)
                        pathBuilder.h(3.59f)
                        pathBuilder.j(-9.83f, 9.83f)
                        pathBuilder.j(1.41f, 1.41f)
                        pathBuilder.i(19.0f, 6.41f)
                        pathBuilder.o(10.0f)
                        pathBuilder.h(2.0f)
                        pathBuilder.o(3.0f)
                        pathBuilder.h(-7.0f)
                        pathBuilder.d()
                        // pathBuilder.a is read only here, after every path step, so any new step
                        // has to be placed above this call.
                        y1.d_2.a(builder, pathBuilder.a, 0, solidColor)
                        // builder.b() is called once per build, after the path has been added to
                        // the builder.
                        openInNew = builder.b()
                        rq.g_2.Z = openInNew
                    }
                    // The icon gets c_2.m(modifier, 16), and 432 and 8 follow the composer, as in
                    // case 16.
                    i2_2.b(openInNew, null, c_2.m(modifier, 16), 0L, composer, 432, 8)
                    // The first argument to d2.k_2.g is the literal 6 here rather than a Dimens
                    // value.
                    r7.b(d2.k_2.g(6, R.string.agent_view_on_proscan, modifier, composer, composer), null, 0L,
                        SizeTokens.buttonText, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else {
                    composer.S()
                }
            }
            18 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The resource label is colored with ColorPalette.dismissAction and passes 384
                    // after the composer, like the cancel branches.
                    r7.b(rq.h0_2.C(R.string.update_later, composer), null, ColorPalette.dismissAction, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            19 -> {
                val boxScope = p1 as f0.b_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The a_2.l call is nested inside c_2.e, so it is applied to modifier first
                    // and c_2.e with 1.0f wraps its result.
                    val rowModifier = c_2.e(a_2.l(modifier, 20), 1.0f)
                    val measurePolicy = d0.z0_2.a(d0.k_2.g, l1.c_2.g0, composer, 6)
                    // The key hash is read before c0 runs so that it can be compared with
                    // composer.M() further down.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(rowModifier, composer)
                    val factory = j2.i_2.b
                    // Emit the row node, creating it when the composer is inserting
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        // This is the non-inserting path; factory is used only when composer.O is
                        // true.
                        composer.m0()
                    }
                    // measurePolicy, localMap and then materialized are each passed to z0.b_2.q
                    // with a different j2.i_2 field. The key-hash step sits between the last two.
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    // The hash is written when composer.O is true, or when composer.M() no longer
                    // equals the value read before c0. Otherwise t.d0_2.x is not called.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    val recentActivity = rq.h0_2.C(R.string.assetdetail_recent_activity, composer)
                    val colors = ExchangeColorPresets.ExchangeColorsLocal
                    // The label size is wn.g_2.s(13) and the color is the looked-up secondaryText.
                    // The second label below uses wn.g_2.s(11), primary and y2.l_2.b0.
                    r7.b(recentActivity, null, (composer.l(colors) as ExchangeColors).secondaryText, wn.g_2.s(13),
                        y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    r7.b(rq.h0_2.C(R.string.assetdetail_view_all, composer), null,
                        (composer.l(colors) as ExchangeColors).primary, wn.g_2.s(11), y2.l_2.b0, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199680, 0, 131026)
                    // This call ends the sequence begun by c0 above. Both r7.b calls sit between
                    // the two, and that order is kept in every run of this branch.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            20 -> {
                val boxScope = p1 as f0.b_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // A single d0.d_2.a call with c_2.g(modifier, 40) is the whole output of this
                    // branch.
                    d0.d_2.a(c_2.g(modifier, 40), composer)
                } else {
                    composer.S()
                }
            }
            21 -> {
                val boxScope = p1 as f0.b_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // ChatComponents.listFooter takes no arguments, unlike every other call in
                    // this file that receives the composer.
                    ChatComponents.listFooter()
                } else {
                    composer.S()
                }
            }
            22 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The resource label uses ColorPalette.confirmAction together with
                    // SizeTokens.buttonText, and 3456 follows the composer.
                    r7.b(rq.h0_2.C(R.string.unblock, composer), null, ColorPalette.confirmAction, SizeTokens.buttonText,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                } else {
                    composer.S()
                }
            }
            23 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // This differs from case 12 by using ColorPalette.secondaryDismissAction,
                    // SizeTokens.buttonText and 3456.
                    r7.b(rq.h0_2.C(R.string.dialog_cancel, composer), null, ColorPalette.secondaryDismissAction,
                        SizeTokens.buttonText, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                } else {
                    composer.S()
                }
            }
            24 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The arguments are identical to cases 12, 26 and 28.
                    r7.b(rq.h0_2.C(R.string.dialog_cancel, composer), null, ColorPalette.dismissAction, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            25 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The arguments are identical to case 27, and both use
                    // ColorPalette.confirmAction.
                    r7.b(rq.h0_2.C(R.string.group_save, composer), null, ColorPalette.confirmAction, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            26 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // A further copy of case 12's arguments.
                    r7.b(rq.h0_2.C(R.string.dialog_cancel, composer), null, ColorPalette.dismissAction, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            27 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // A further copy of case 25's arguments.
                    r7.b(rq.h0_2.C(R.string.group_save, composer), null, ColorPalette.confirmAction, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            28 -> {
                val columnScope = p1 as d0.c1_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // A further copy of case 12's arguments.
                    r7.b(rq.h0_2.C(R.string.dialog_cancel, composer), null, ColorPalette.dismissAction, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
            }
            else -> {
                // This branch handles every caseIndex outside 0–28, negatives included, and throws
                // ClassCastException unless p1 is an f0.b_2.
                val boxScope = p1 as f0.b_2
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // spacing is read once, so the gaps above and below i4_2.g both use the same
                    // Dimens.sectionSpacing value.
                    val spacing = Dimens.sectionSpacing
                    d0.d_2.a(c_2.g(modifier, spacing), composer)
                    // ColorPalette.divider is passed with 1 and 432; the call sits between the two
                    // identical d0.d_2.a calls.
                    i4_2.g(null, 1, ColorPalette.divider, composer, 432, 1)
                    d0.d_2.a(c_2.g(modifier, spacing), composer)
                } else {
                    composer.S()
                }
            }
        }
        // The Any return type is satisfied with Unit in every case, including the fallback.
        return Unit
    }
}
