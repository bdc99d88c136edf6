/*
 * Builds one clickable announcement entry: a full-width padded container whose click passes the
 * announcement to onClick, holding the title, a gap of Dimens.itemGap and the formatted creation
 * time. invoke takes the composer and an Int flag word and returns Unit. It emits anything only
 * when composer.P accepts the flags; otherwise it calls composer.S() and nothing is drawn. The
 * click lambda is cached through the composer, so it is rebuilt only when onClick or announcement
 * change.
 */
package app.wallet5

import actions.ActionLambda
import announcement.formatTimestamp

import org.callavia.phoneos.exchange.model.Announcement

import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens as TextSizes

import v0.r7

/**
 * The three fields are fixed at construction and read on each invoke, so one instance always
 * renders the same announcement with the same callback.
 */
public class AnnouncementContent(
    @JvmField val onClick: (Announcement) -> Unit,
    @JvmField val announcement: Announcement,
    @JvmField val fallbackTitle: String,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Any?, behavior: Any?): Any? {
        val composer = view as z0.n_2
        // The flags must arrive as a Number. Only bits 1 and 2 are read here.
        val changed = (behavior as Number).toInt()

        // The second argument is false only when the low two bits equal 2. For example, changed =
        // 2 gives 2 != 2, which is false. changed = 3 or changed = 0 gives true.
        if (composer.P(changed and 1, changed and 3 != 2)) {
            // Title above date
            val fillWidth = androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1f)
            val inputsChanged = composer.h(onClick) or composer.h(announcement)
            var obj = composer.M()
            // A new ActionLambda is built when composer.h reports a change in onClick or
            // announcement, or when M() returned the sentinel z0.k_2.a. Otherwise the object from
            // M() is reused. The cast to () -> Unit below relies on the stored object being that
            // lambda.
            if (inputsChanged || obj === z0.k_2.a) {
                obj = ActionLambda(22, onClick, announcement)
                composer.j0(obj)
            }
            // The clickable wrapper is built on the full-width modifier first, and the padding
            // call then wraps that result.
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.f(7, null, obj as () -> Unit, fillWidth, false),
                Dimens.screenPadding,
                Dimens.contentPadding,
            )
            val measurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
            val compoundKey = composer.P
            val localMap = composer.n()
            val materialized = l1.a_2.c(paddedModifier, composer)
            val block = composer
            block.c0()
            // Exactly one of m(j2.i_2.b) or m0() runs, chosen by O. This happens after c0() and
            // before the q updates that follow.
            if (block.O) {
                block.m(j2.i_2.b)
            } else {
                block.m0()
            }
            z0.b_2.q(measurePolicy, j2.i_2.e, block)
            z0.b_2.q(localMap, j2.i_2.d, block)
            val setCompoundKey = j2.i_2.f
            // t.d0_2.x runs only when O is set or M() differs from compoundKey, so an unchanged
            // key skips that call.
            if (block.O || block.M() != compoundKey) {
                t.d0_2.x(compoundKey, block, compoundKey, setCompoundKey)
            }
            z0.b_2.q(materialized, j2.i_2.c, block)

            // Title
            r7.b(
                announcement.title ?: fallbackTitle,
                null,
                (composer.l(LocalAppColors) as AppColors).textPrimary,
                TextSizes.headline,
                y2.l_2.b0,
                null,
                0L,
                null,
                wn.g_2.s(22),
                0,
                false,
                2,
                0,
                null,
                composer,
                199680,
                3078,
                121810,
            )

            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(l1.o_2.a, Dimens.itemGap), composer)

            // Date
            val dateText = formatTimestamp(announcement.createTime)
            r7.b(
                dateText,
                null,
                (composer.l(LocalAppColors) as AppColors).textSecondary,
                TextSizes.caption,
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

            // q(true) runs only on the drawing path, after both texts and the gap.
            composer.q(true)
        } else {
            // When P rejects the flags, only S() runs, and the container, texts and click lambda
            // are all skipped.
            composer.S()
        }

        return Unit
    }
}
