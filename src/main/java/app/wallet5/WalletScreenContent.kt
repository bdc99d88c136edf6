/*
 * Renders one fixed piece of screen UI chosen by an integer index: text labels, section
 * composables, themed titles and placeholders, an icon, or a linked-account banner row. The index
 * is set at construction and read on each invoke, so an instance always draws the same slot. Any
 * index outside 0–21 falls back to the same icon as index 14. Theme colours come from the
 * composition local as it stands when the slot is composed.
 */
package app.wallet5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.c
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.ColorPalette
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalThemePrimitives
import app.presets.SizeTokens
import app.sections.WalletActions
import app.sections.WalletContent
import app.sections.WalletDetails
import app.sections.WalletFooter
import app.sections.WalletHeader
import com.probe.phone.R

/** Content slots of the wallet, withdraw, binding and unbinding screens, chosen by [index]. */
class WalletScreenContent(val index: Int) : () -> Unit {

    /**
     * The first argument is discarded, so this instance behaves exactly like
     * WalletScreenContent(index).
     */
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Because invoke is composable, it can only be called during composition, not from an event
     * handler.
     */
    @Composable
    override operator fun invoke() {
        // Each branch emits one top-level composable. Several indices emit the same section: 4 and
        // 8, 5 and 12, 6 and 10, and 7 and 11.
        when (index) {
            0 -> Box(contentAlignment = Alignment.b0) {
                Text("3", color = Color.c, fontSize = SizeTokens.body, fontWeight = FontWeight.c0)
            }
            // This label and the next are read from string resources, so they follow the device
            // locale.
            1 -> Text(stringResource(R.string.withdraw_address_label))
            2 -> Text(stringResource(R.string.withdraw_amount_label))
            // This slot holds a literal rather than a string resource, so resource qualifiers do
            // not localize it.
            3 -> Text("\u8bf7\u624b\u52a8\u8f93\u5165\u63a5\u6536\u5730\u5740\u672b 6 \u4f4d")
            // Indices 4 through 12 call section composables with no arguments, so what they show
            // depends only on those sections.
            4 -> WalletContent()
            5 -> WalletFooter()
            6 -> WalletHeader()
            7 -> WalletActions()
            8 -> WalletContent()
            9 -> WalletDetails()
            10 -> WalletHeader()
            11 -> WalletActions()
            12 -> WalletFooter()
            // The icon has no content description, so accessibility services treat it as
            // decorative.
            13 -> Text(
                stringResource(R.string.binding_screen_title),
                color = LocalThemePrimitives.current.textPrimary,
                fontSize = SizeTokens.title,
                fontWeight = FontWeight.b0
            )
            14 -> Icon(rq.f_2.i(), contentDescription = null, tint = LocalThemePrimitives.current.textPrimary)
            // Placeholders at 15, 16, 17 and 19 all use the theme's hint colour.
            15 -> Text(stringResource(R.string.binding_mobile_placeholder), color = LocalThemePrimitives.current.textHint)
            16 -> Text(stringResource(R.string.binding_email_placeholder), color = LocalThemePrimitives.current.textHint)
            17 -> Text(stringResource(R.string.binding_code_placeholder), color = LocalThemePrimitives.current.textHint)
            // The notice is the only single-text slot with its own padding and caption size.
            18 -> Text(
                stringResource(R.string.binding_anti_phishing_notice),
                modifier = Modifier.padding(Dimens.contentPadding),
                color = LocalThemePrimitives.current.textNotice,
                fontSize = SizeTokens.caption
            )
            19 -> Text(stringResource(R.string.binding_country_search_hint), color = LocalThemePrimitives.current.textHint)
            // The banner spans the full width. Its children are laid out in order: link icon,
            // spacer, text column, spacer, call-to-action text and arrow.
            20 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.bannerPadding),
                verticalAlignment = Alignment.h0
            ) {
                Icon(
                    Icons.Filled.Link,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = ColorPalette.accent
                )
                Spacer(Modifier.width(Dimens.spacing))
                // weight(1f) gives this column all width left after the fixed-size items, so long
                // title or body text wraps here instead of pushing the call-to-action off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.bind_old_account_banner_title),
                        color = ColorPalette.bannerTitle,
                        fontSize = SizeTokens.label,
                        fontWeight = FontWeight.b0
                    )
                    // This small fixed gap separates the banner title from its body.
                    Spacer(Modifier.height(2.dp))
                    Text(
                        stringResource(R.string.bind_old_account_banner_body),
                        color = ColorPalette.bannerBody,
                        fontSize = SizeTokens.body
                    )
                }
                Spacer(Modifier.width(Dimens.spacing))
                // The call-to-action text uses the accent colour, matching both banner icons.
                Text(
                    stringResource(R.string.bind_old_account_banner_cta),
                    color = ColorPalette.accent,
                    fontSize = SizeTokens.label,
                    fontWeight = FontWeight.b0
                )
                // The auto-mirrored arrow flips in right-to-left layouts, so it always points
                // toward the reading direction.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = ColorPalette.accent
                )
            }
            // The unbind title uses the same colour, size and weight as the binding title at index
            // 13.
            21 -> Text(
                stringResource(R.string.unbind_screen_title),
                color = LocalThemePrimitives.current.textPrimary,
                fontSize = SizeTokens.title,
                fontWeight = FontWeight.b0
            )
            else -> Icon(rq.f_2.i(), contentDescription = null, tint = LocalThemePrimitives.current.textPrimary)
        }
    }
}
