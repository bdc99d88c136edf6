/*
 * Implements a composable function object that takes a composer and an Int and renders a title
 * with a click action in the form picked by caseIndex. Most cases delegate to a screen or
 * component function with the same two values. Cases 2 and 11 emit their content directly, and
 * only when composer.P, given the low bit of the Int and whether its low two bits equal 2, returns
 * true; otherwise they call composer.S() instead.
 */
package announcement

import androidx.compose.foundation.layout.LayoutWeightElement
import app.chart.ContentLambda as ChartContentLambda
import d0.z0_2
import app.faceverify.ClickContentLambda
import app.faceverify.MessageScreens
import app.chat2.noticeIcon
import t.d0_2
import v0.i2_2
import v0.i4_2
import v0.r7
import v0.v7
import app.wallet4.ChatComponents
import app.wallet4.ChatScreens
import app.wallet4.WalletScreens
import app.wallet5.AccountScreens
import app.wallet.binding.ActionLink
import app.wallet.binding.dismissIconContent
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens as FontSizes

/**
 * Composable content bodies, selected by [caseIndex].
 */
class ContentLambda(
    @JvmField val _title: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val caseIndex: Int
) : (z0.n_2, Int) -> Unit {

    // The third argument is not used.
    constructor(title: String, onClick: () -> Unit, flags: Int, caseIndex: Int) : this(title, onClick, caseIndex)

    /**
     * Any caseIndex other than 0 to 11 falls to ActionLink.
     */
    override fun invoke(composer: z0.n_2, i: Int) {
        when (caseIndex) {
            0 -> AnnouncementTitle(_title, onClick)
            1 -> MessageScreens.showMessageWithAction(_title, onClick)
            2 -> {
                if (composer.P(i and 1, (i and 3) != 2)) {
                    // The title slot and the navigation slot are each passed through h1.n_2.d with
                    // a fixed key and the composer, and then handed to v0.t_2.b.
                    val titleContent = h1.n_2.d(-936763862, ChartContentLambda(_title, 22), composer)
                    val navigationContent = h1.n_2.d(-33843284, ClickContentLambda(12, onClick), composer)
                    v0.t_2.b(
                        titleContent,
                        null,
                        navigationContent,
                        null,
                        0.0f,
                        null,
                        v7.a((composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).background, 0L, composer, 30),
                        composer,
                        390
                    )
                } else composer.S()
            }
            3 -> ChatComponents.showTitleHeader(_title, onClick)
            4 -> ChatScreens.GroupScreen(_title, onClick)
            5 -> WalletScreens.settingsRow(_title, onClick)
            6 -> AccountScreens.IconTextButton(_title, onClick)
            // Cases 7 and 8 make the same call, as do cases 9 and 10.
            7 -> AccountScreens.showBackupDialog(_title, onClick)
            8 -> AccountScreens.showBackupDialog(_title, onClick)
            9 -> AccountScreens.showExportPkDialog(_title, onClick)
            10 -> AccountScreens.showExportPkDialog(_title, onClick)
            // Renders a row made of a green-tinted notice icon, a spacer of Dimens.SPACER, the
            // title in the primary color at body size, and a button that runs onClick with
            // dismissIconContent.
            11 -> {
                if (composer.P(i and 1, (i and 3) != 2)) {
                    val baseModifier = l1.o_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                        Dimens.PADDING
                    )
                    val verticalAlignment = l1.c_2.h0
                    val measurePolicy = z0_2.a(d0.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(rowModifier, composer)
                    val factory = j2.i_2.b
                    // Row node: insert a new one or reuse the current one, then apply its state
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    // The key hash is written again only when composer.O is set or composer.M()
                    // differs from the hash read before the node was opened.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        d0_2.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    val icon = noticeIcon
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val tint = (composer.l(colorsLocal) as ExchangeColors).green
                    i2_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(baseModifier, 20), tint, composer, 432, 0)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(baseModifier, Dimens.SPACER), composer)
                    val textColor = (composer.l(colorsLocal) as ExchangeColors).primary
                    val fontSize = FontSizes.body
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill set lets the title take the width left after the icon,
                    // the spacer and the button, so long titles do not push the button out.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    r7.b(
                        _title, weightModifier, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056
                    )
                    i4_2.l(onClick, null, false, null, null, null, dismissIconContent, composer, 805306368, 510)
                    // The call pairs with composer.c0() above, and both run only on the branch
                    // where content is emitted.
                    composer.q(true)
                } else {
                    composer.S()
                }

            }
            else -> ActionLink(_title, onClick)
        }
    }

}
