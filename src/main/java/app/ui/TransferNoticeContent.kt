/*
 * Builds a transfer notice as a group of r7.b texts. The main line combines toName, the formatted
 * amount, a token symbol from noteState and an optional note from holderState. A fixed accent text
 * follows only when escrowFlag holds true, and a fixed note comes last. All three states are read
 * and cast on every run, so noteState must hold a TransferToken, holderState a String and
 * escrowFlag a Boolean.
 */
package app.ui

import app.quant.formatAmount
import app.theme.ThemeColors
import strings.StringUtils
import util.HashUtil
import v0.r7

/** Transfer confirmation notice body (text block, escrow line, demo note). */
class TransferNoticeContent(
    val toName: String,
    val amount: Double,
    val noteState: z0.v0_2<Any?>,
    val holderState: z0.v0_2<Any?>,
    val escrowFlag: z0.v0_2<Any?>,
) : Function2<z0.n_2, Int, Unit> {
    override fun invoke(composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
            val keyHash = composer.P
            val locals = composer.n()
            val modifier = l1.o_2.a
            val materialized = l1.a_2.c(modifier, composer)
            val factory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            z0.b_2.q(columnPolicy, j2.i_2.e, composer)
            z0.b_2.q(locals, j2.i_2.d, composer)
            val setKeyHash = j2.i_2.f
            if (composer.O || composer.M() != keyHash) {
                HashUtil.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            z0.b_2.q(materialized, j2.i_2.c, composer)
            val amountText = formatAmount(amount)
            // noteState must hold a TransferToken, whose symbol leads the text. Going by the code,
            // holderState is what supplies the note String.
            val lead = (noteState.value as TransferToken).sym
            val note = holderState
            // The note line is built only when ym.k_2.e0 returns false for the note. Otherwise
            // line1 is an empty string and adds nothing to the text.
            val line1 = if (!ym.k_2.e0(note.value as String))
                StringUtils.concat("\n\u7559\u8a00: ", note.value as String) else ""
            val white = s1.q_2.c
            // StringUtils.finish receives the symbol and the note line, together with the builder
            // already holding the fixed pieces, toName and amountText.
            r7.b(StringUtils.finish(lead, line1, StringUtils.startBuilder("\u5411 ", toName, " \u8f6c ", amountText, " ")),
                null, s1.q_2.c(0.8f, white), wn.g_2.s(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            // Each branch calls composer.Y with its own number, and both then reach the shared
            // composer.q(false) below.
            if (escrowFlag.value as Boolean) {
                composer.Y(-1119770936)
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
                r7.b("\u8d44\u91d1\u5df2\u8fdb\u5165\u6570\u5b57\u5e97\u957f\u62c5\u4fdd\u6c60. \u5bf9\u65b9\u786e\u8ba4\u6536\u8d27\u540e\u91ca\u653e; \u672a\u786e\u8ba4\u53ef\u53d1\u8d77\u9000\u6b3e. \u9700\u8981\u6570\u5b57\u5e97\u957f\u89c6\u9891\u8ddf\u4f60\u8fc7\u4e00\u904d\u6d41\u7a0b\u5417?",
                    null, ThemeColors.accent, wn.g_2.s(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            } else {
                composer.Y(-1131626669)
            }
            composer.q(false)
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
            r7.b("* \u5f53\u524d\u4e3a UI \u6f14\u793a, \u672a\u53d1\u751f\u771f\u5b9e\u94fe\u4e0a\u8f6c\u8d26.",
                null, s1.q_2.c(0.4f, white), wn.g_2.s(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
            composer.q(true)
        } else {
            // Reached when composer.P returns false, in which case none of the texts are emitted
            // by this call.
            composer.S()
        }
    }
}
