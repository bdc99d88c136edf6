/*
 * Passes one EarnProduct2 to r7.b in one of two forms, picked by kind and fixed at construction.
 * Kind 0 makes a single line with holding.name set between two fixed pieces. Any other kind first
 * sets up a group with columnPolicy. It then adds three texts: a summary built from apy, lockDays
 * and risk, holding.pitch in ThemeColors.accent, and a fixed note.
 */
package app.ui

import app.theme.ThemeColors
import strings.StringUtils
import util.HashUtil
import v0.r7

/** Subscribe dialog content: the title line (kind 0) or the summary body. */
class HoldingContent(
    val holding: EarnProduct2, val kind: Int,
) : Function2<z0.n_2, Int, Unit> {
    override fun invoke(composer: z0.n_2, changed: Int) {
        // With changed = 2 the low two bits equal 2, so the second argument is false. With 0, 1 or
        // 3 it is true. When composer.P returns false, the else branch calls composer.S and
        // neither kind is emitted.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            when (kind) {
            0 -> r7.b(StringUtils.concat3("\u7533\u8d2d ", holding.name, " (\u6f14\u793a)"),
                null, s1.q_2.c, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
            else -> {
                val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                val keyHash = composer.P
                val locals = composer.n()
                val modifier = l1.o_2.a
                val materialized = l1.a_2.c(modifier, composer)
                val factory = j2.i_2.b
                // The texts added after this setup end at composer.q(true), so any new text
                // belongs before that call.
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                z0.b_2.q(columnPolicy, j2.i_2.e, composer)
                z0.b_2.q(locals, j2.i_2.d, composer)
                val setKeyHash = j2.i_2.f
                // HashUtil.updateKeyHash runs only when composer.O is true or composer.M gives
                // something other than keyHash.
                if (composer.O || composer.M() != keyHash) {
                    HashUtil.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                z0.b_2.q(materialized, j2.i_2.c, composer)
                val hp = holding
                // The output depends on the default locale. For example, apy 12.34 gives
                // "12.3%" with a dot separator and "12,3%" with a comma.
                val apr = String.format("%.1f%%", hp.apy)
                val lock = hp.lockDays
                // A lockDays of 0 picks a fixed label. Any other value, negative ones included,
                // goes through HashUtil.wrapInt between two fixed pieces.
                val lockText = if (lock == 0) "\u6d3b\u671f\u968f\u53d6" else HashUtil.wrapInt(lock, "\u9501 ", " \u5929")
                val white = s1.q_2.c
                // risk is printed as given, followed by "/5". Nothing here keeps it within
                // 1..5.
                r7.b(StringUtils.finishWithInt(StringUtils.startBuilder("\u5e74\u5316 ", apr, " \u00b7 ", lockText, " \u00b7 \u98ce\u9669 "), holding.risk, "/5"),
                    null, s1.q_2.c(0.82f, white), wn.g_2.s(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                r7.b(holding.pitch,
                    null, ThemeColors.accent, wn.g_2.s(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                r7.b("* \u5f53\u524d\u4e3a UI \u6f14\u793a, \u672a\u53d1\u751f\u771f\u5b9e\u7533\u8d2d/\u8ba1\u606f\u3002",
                    null, s1.q_2.c(0.4f, white), wn.g_2.s(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                composer.q(true)
            }
            }
        } else {
            composer.S()
        }
    }
}
