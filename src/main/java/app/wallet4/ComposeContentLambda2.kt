/*
 * Serves as one invokable that emits one of thirty small pieces of Compose UI content, chosen by
 * the index fixed at construction. invoke casts its two arguments to z0.n_2 and Int and tests bits
 * of that Int through composer.P. It then either emits the chosen branch's content or calls
 * composer.S. Most branches pass a label (from a string resource or a fixed literal), a color and
 * packed Int flags to v0.r7.b. Others pass an icon and tint to v0.i2_2.b, pass a width to
 * v0.i4_2.g, or build a Box inline, and branch 19 shares one cached vector with every caller
 * through n7.d_2.Y.
 */
package app.wallet4

import com.probe.phone.R

/**
 * index is read on every invoke and never reassigned, so one instance always emits the same
 * branch; any value outside 0..28 lands in the else branch.
 */
class ComposeContentLambda2(@JvmField val index: Int) : kk.p_2 {
    /**
     * p1 must be a z0.n_2 and p2 an Int, or the casts in each branch throw ClassCastException;
     * every branch returns the same wj.z_2.a, so callers get no data back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                // The first argument keeps only bit 0 of changed, and the second is false only
                // when the low two bits are exactly 2: changed = 2 gives (0, false), changed = 3
                // gives (1, true) and changed = 0 gives (0, true). When P returns false,
                // composer.S() runs and nothing else in the branch is emitted.
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // Box layout emitted inline around an 18dp icon
                    val modifier = l1.o_2.a; val measurePolicy = d0.r_2.d(l1.c_2.b0, false)
                    val keyHash = composer.P; val localMap = composer.n(); val materialized = l1.a_2.c(modifier, composer)
                    val factory = j2.i_2.b; composer.c0()
                    // composer.O picks between m(factory) and m0(), and each q call pairs a value
                    // with one j2.i_2 field, so the pairings measurePolicy with e, localMap with d
                    // and materialized with c must stay matched.
                    if (composer.O) composer.m(factory) else composer.m0(); z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer); val setKeyHash = j2.i_2.f
                    // x runs only when O is true or the value from M() differs from keyHash, so an
                    // unchanged keyHash skips this call.
                    if (composer.O || composer.M() != keyHash) t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    z0.b_2.q(materialized, j2.i_2.c, composer); v0.i2_2.b(rq.l_2.j(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18), (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).iconAccent, composer, 432, 0); composer.q(true)
                } else composer.S(); return wj.z_2.a
            }
            1 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // The description comes from group_info, and the size is 20 on the plain
                    // modifier, against 18 in branch 0.
                    val icon = a.a_2.m()
                    val description = rq.h0_2.C(R.string.group_info, composer)
                    val tint = (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).iconSecondary
                    val modifier = l1.o_2.a
                    v0.i2_2.b(icon, description, androidx.compose.foundation.layout.c_2.m(modifier, 20), tint, composer, 384, 0)
                } else composer.S(); return wj.z_2.a
            }
            2 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // Branches 2 and 11 fill the fifth slot with a y2.l_2 value and use flags
                    // 196992 with mask 131034, while branches 3 and 24 to 27 leave it null with
                    // 384 and 131066; the flags change together with which slots are filled.
                    v0.r7.b(rq.h0_2.C(R.string.group_invite_member, composer), null, app.presets.ColorPalette.Success, 0L, y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                } else composer.S(); return wj.z_2.a
            }
            3 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.group_wallet_address, composer), null, app.presets.ColorPalette.Info, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            4 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // This label is a fixed literal, not looked up from resources; literal labels
                    // here and in branches 20, 21, 28 and else use flags 390 rather than the 384
                    // seen with resource strings.
                    v0.r7.b("Acme userId or 0x address", null, app.presets.ColorPalette.Warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            5 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // The color slot stays 0L and SizeTokens.Hint fills the fourth slot instead,
                    // with flags 3072 and mask 131062; branches 6 and 9 pass the same arguments
                    // with other strings.
                    v0.r7.b(rq.h0_2.C(R.string.eco_rename_hint, composer), null, 0L, app.presets.SizeTokens.Hint, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else composer.S(); return wj.z_2.a
            }
            6 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.eco_import_token_hint, composer), null, 0L, app.presets.SizeTokens.Hint, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else composer.S(); return wj.z_2.a
            }
            7 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // Branches 7 and 8 read textSecondary from the current ExchangeColors on every
                    // call and pass flags 0, so a changed ExchangeColorsLocal value shows up here.
                    v0.r7.b(rq.h0_2.C(R.string.wallet_recipient_address, composer), null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            8 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.wallet_amount, composer), null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            9 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.account_import_hint_pk, composer), null, 0L, app.presets.SizeTokens.Hint, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                } else composer.S(); return wj.z_2.a
            }
            10 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                // Passes null, 0.5f and the divider color. The whole if/else sits on one line, so
                // composer.S() is this if's else and the return follows either way.
                if (composer.P(changed and 1, changed and 3 != 2)) v0.i4_2.g(null, 0.5f, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).divider, composer, 48, 1) else composer.S(); return wj.z_2.a
            }
            11 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.eco_rename_title, composer), null, theme.DialogColors.Title, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                } else composer.S(); return wj.z_2.a
            }
            12 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                // Branches 12 to 15 and 18 pass a null modifier and flags 48, 4; branches 12 and
                // 13 tint with textSecondary, while 14, 15 and 18 use textPrimary with the same
                // rq.f_2.i() icon.
                if (composer.P(changed and 1, changed and 3 != 2)) v0.i2_2.b(rq.f_2.l(), null, null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textSecondary, composer, 48, 4) else composer.S(); return wj.z_2.a
            }
            13 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) v0.i2_2.b(e7.j_2.j(), null, null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textSecondary, composer, 48, 4) else composer.S(); return wj.z_2.a
            }
            14 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) v0.i2_2.b(rq.f_2.i(), null, null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textPrimary, composer, 48, 4) else composer.S(); return wj.z_2.a
            }
            15 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                // Identical to branch 18; branch 14 differs only by passing a null description
                // instead of the literal "back".
                if (composer.P(changed and 1, changed and 3 != 2)) v0.i2_2.b(rq.f_2.i(), "back", null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textPrimary, composer, 48, 4) else composer.S(); return wj.z_2.a
            }
            16 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // The color is computed on each call from s1.q_2.c with 0.85f, and branch 17
                    // repeats the same arguments with rp_greeting_label.
                    v0.r7.b(rq.h0_2.C(R.string.rp_count_label, composer), null, s1.q_2.c(0.85f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            17 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.rp_greeting_label, composer), null, s1.q_2.c(0.85f, s1.q_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            18 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) v0.i2_2.b(rq.f_2.i(), "back", null, (composer.l(app.presets.ExchangeColorPresets.ExchangeColorsLocal) as app.presets.ExchangeColors).textPrimary, composer, 48, 4) else composer.S(); return wj.z_2.a
            }
            19 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // Builds the auto-mirrored back arrow icon once and caches it
                    var arrowBack = n7.d_2.Y
                    // n7.d_2.Y outlives this call and this instance, so the path below runs only
                    // while Y is null; edits to the coordinates show only when nothing has been
                    // cached yet.
                    if (arrowBack == null) {
                        val builder = y1.d_2("AutoMirrored.Filled.ArrowBack", true)
                        val defaultFillType = y1.a0_2.a
                        val fill = s1.l0_2(s1.q_2.b)
                        val path = jg.i_2(2)
                        path.k(20.0f, 11.0f)
                        path.g(7.83f)
                        path.j(5.59f, -5.59f)
                        path.i(12.0f, 4.0f)
                        path.j(-8.0f, 8.0f)
                        path.j(8.0f, 8.0f)
                        path.j(1.41f, -1.41f)
                        path.i(7.83f, 13.0f)
                        path.g(20.0f)
                        path.p(-2.0f)
                        path.d()
                        y1.d_2.a(builder, path.a, 0, fill)
                        arrowBack = builder.b()
                        n7.d_2.Y = arrowBack
                    }
                    // The description comes from the action_back resource, unlike the literal
                    // "back" used in branches 15 and 18.
                    v0.i2_2.b(arrowBack, rq.h0_2.C(R.string.action_back, composer), null, app.presets.ColorPalette.Success, composer, 3072, 4)
                } else composer.S(); return wj.z_2.a
            }
            20 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b("API Key", null, app.presets.ColorPalette.Warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            21 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b("Model", null, app.presets.ColorPalette.Warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            22 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // This is the only branch that passes a modifier and a text style to v0.r7.b.
                    // It passes a_2.m(l1.o_2.a, 5, 2) and field o of the v0.w7_2 read through
                    // v0.x7_2.a, with mask 65528 instead of 131066.
                    v0.r7.b("DEFAULT", androidx.compose.foundation.layout.a_2.m(l1.o_2.a, 5, 2), app.presets.ColorPalette.Accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.l(v0.x7_2.a) as v0.w7_2).o, composer, 438, 0, 65528)
                } else composer.S(); return wj.z_2.a
            }
            23 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // Uses a fixed "Remove" description, size 16 and Warning tint, with flags
                    // 3504, which differ from the 384 used by the sized icon in branch 1.
                    v0.i2_2.b(e7.d_2.h(), "Remove", androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 16), app.presets.ColorPalette.Warning, composer, 3504, 0)
                } else composer.S(); return wj.z_2.a
            }
            24 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    // Branches 24 to 27 pair each dialog title with Success and each dialog
                    // message with Info, all with flags 384.
                    v0.r7.b(rq.h0_2.C(R.string.dialog_disconnect_title, composer), null, app.presets.ColorPalette.Success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            25 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.dialog_disconnect_message, composer), null, app.presets.ColorPalette.Info, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            26 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.dialog_clear_title, composer), null, app.presets.ColorPalette.Success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            27 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b(rq.h0_2.C(R.string.dialog_clear_message, composer), null, app.presets.ColorPalette.Info, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            28 -> {
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b("Name", null, app.presets.ColorPalette.Warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
            else -> {
                // Reached by index 29 and by every other unmatched value, negatives included, so
                // an out-of-range index still emits this label instead of failing.
                val composer = p1 as z0.n_2; val changed = p2 as Int
                if (composer.P(changed and 1, changed and 3 != 2)) {
                    v0.r7.b("API URL", null, app.presets.ColorPalette.Warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else composer.S(); return wj.z_2.a
            }
        }
    }
}
