/*
 * Draws one small interface piece chosen by the Int given at construction: a bare icon, an icon
 * centered in a Box, a row pairing an icon with a label, or a single line of text. Colours come
 * from ColorPalette and ExchangeColorsLocal, sizes from Dimens, SizeTokens and fixed dp or sp
 * values, and most labels from string resources. Because index is a val, every call on one
 * instance draws the same branch. Values 0, 20 and 26 draw nothing, and any other value not
 * matched below, including negatives, falls to the group edit title.
 */
package app.wallet4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.AppHelpers
import app.chat2.AppUtils2
import app.chat2.AssistantIcons
import app.chat2.ChatUtilsKt
import app.chat2.StatusIcons
import app.chat2.UserActions
import app.graphics.OverlayIcons
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.ui.extra.MenuIcons
import app.ui.icons.CloseIcons
import app.ui.icons.ShareIcons
import app.ui.support.AppHelpers as UiAppHelpers
import chars.MoreIcons
import com.probe.phone.R

/** Small composable pieces, picked by [index]. */
class ComposableScreens(val index: Int) {

    /**
     * As an operator, an instance can be called like a function, for example
     * ComposableScreens(28)() inside another composable. It must run in a composable context
     * because branches call stringResource and read a composition local.
     */
    @Composable
    operator fun invoke() {
        // The branches are not in numeric order, and each constant appears once, so the order does
        // not change which branch runs. Tracing examples: 28 draws the kick row, 7 draws the same
        // overlay icon as 5, and 29 matches no constant, so it reaches else.
        when (index) {

            // ── Kick member row ──
            28 -> {
                // The Row has only padding and no width modifier, so it wraps its content. The
                // 20.dp icon and the label are centered vertically against each other.
                Row(
                    modifier = Modifier
                        .padding(Dimens.rowPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has a null description because the Text beside it carries the
                    // meaning. The icon and the label share the danger tint.
                    Icon(
                        imageVector = UserActions.kickMemberIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = ColorPalette.danger,
                    )
                    // The itemSpacing gap between icon and label is the same one used in the
                    // banner (4) and the mute row (27).
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    Text(stringResource(R.string.group_kick_member), color = ColorPalette.danger)
                }
            }

            // ── Back icon ──
            1 -> {
                // The tint comes from backIconTint(), which returns textPrimary. The result
                // matches the tint set directly in branches 12 and 22.
                Icon(
                    imageVector = AppUtils2.backIcon(),
                    contentDescription = stringResource(R.string.action_back),
                    tint = backIconTint(),
                )
            }

            // ── Bridge audited badge ──
            2 -> {
                // The padding of 8 by 3 dp and the 10.sp text keep the badge compact. No
                // background or shape is drawn here, so any pill outline comes from the caller.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // ExchangeColorsLocal.current resolves to the nearest provided value where
                    // this is composed, and the icon and text read it separately. The 3.dp
                    // spacedBy above sets the gap between them.
                    Icon(
                        imageVector = AppUtils2.getVerifiedIcon(), contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = ExchangeColorsLocal.current.accent,
                    )
                    // This is the only label here set at an explicit 10.sp in SemiBold. Other
                    // labels take their sizes from SizeTokens.
                    Text(
                        text = stringResource(R.string.bridge_audited_badge),
                        color = ExchangeColorsLocal.current.accent,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // ── Clear chat icon ──
            3 -> {
                // The Material DeleteOutline vector is used directly. Its description comes from a
                // string resource, so screen readers announce the clear action.
                Icon(
                    imageVector = Icons.Filled.DeleteOutline,
                    contentDescription = stringResource(R.string.clear_chat),
                    tint = ColorPalette.textSecondary,
                )
            }

            // ── Screen assistant banner ──
            4 -> {
                // This is the only row that fills the available width, so the banner spans its
                // container. The other rows wrap their content.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = AssistantIcons.screenAssistantIcon(),
                        contentDescription = null, modifier = Modifier.size(15.dp), tint = ColorPalette.primary,
                    )
                    Spacer(modifier = Modifier.width(Dimens.itemSpacing))
                    // The text is a literal, not a string resource, so unlike the other labels it
                    // does not follow resource localisation. The explicit fontSize takes
                    // precedence over the size in bodySmall, while the style's other attributes
                    // still apply.
                    Text(
                        text = "\u5c4f\u5e55\u52a9\u624b\u5df2\u5f00\u542f \u2014 \u8f93\u5165\u76ee\u6807\uff0cAI \u5c06\u81ea\u52a8\u89c2\u5bdf\u5c4f\u5e55\u5e76\u6267\u884c\u64cd\u4f5c",
                        color = ColorPalette.primary, fontSize = SizeTokens.caption,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // ── Centered icon ──
            5 -> {
                // The Box has no modifier, so it wraps the 18.dp icon. The centering only shows
                // when the parent gives the Box a larger minimum size.
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = OverlayIcons.overlayIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = ColorPalette.primary,
                    )
                }
            }

            // ── Accept icon ──
            13 -> {
                // The icon is 20.dp with the success tint. It matches the size of the reject icon
                // in branch 14, which uses the danger tint.
                Icon(
                    imageVector = com.fasterxml.jackson.databind.deser.std.c1_2.g(),
                    contentDescription = stringResource(R.string.accept),
                    modifier = Modifier.size(20.dp),
                    tint = ColorPalette.success,
                )
            }

            // ── Clear icon ──
            18 -> { Icon(imageVector = CloseIcons.closeIcon(), contentDescription = stringResource(R.string.action_clear), modifier = Modifier.size(16.dp), tint = ColorPalette.textSecondary) }

            // ── Add friend icon ──
            19 -> { Icon(imageVector = ChatUtilsKt.addFriendIcon(), contentDescription = stringResource(R.string.add_friend)) }

            // ── Centered person-off icon ──
            15 -> {
                // At 24.dp, this is larger than the other centered icons, which are 18 or 20 dp,
                // and it is tinted with the secondary text colour.
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Filled.PersonOff,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = ColorPalette.textSecondary,
                    )
                }
            }

            // ── Search friends hint ──
            16 -> {
                // The hint carries no modifier, so its position and padding come entirely from the
                // caller.
                Text(
                    text       = stringResource(R.string.search_friends),
                    color      = ColorPalette.textSecondary,
                    fontSize   = SizeTokens.label,
                )
            }

            // ── Trailing icon ──
            17 -> {
                // The icon is decorative, with a null description, and uses the same 18.dp size
                // and secondary tint as the more icon in branch 25.
                Icon(
                    imageVector        = UiAppHelpers.trailingIcon(),
                    contentDescription = null,
                    modifier           = Modifier.size(18.dp),
                    tint               = ColorPalette.textSecondary,
                )
            }

            // ── Placeholder text ──
            8 -> {
                // The literal "..." is drawn bold in the primary colour. Its 16 by 12 dp padding
                // gives it a larger touch area than its text alone.
                Text(
                    text = "...",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = ColorPalette.primary,
                    fontWeight = FontWeight.Bold,
                )
            }

            // ── Feedback back icon ──
            9 -> {
                // This matches the plain back icon except for its description, which comes from a
                // separate feedback string resource.
                Icon(
                    imageVector = AppUtils2.backIcon(),
                    contentDescription  = stringResource(R.string.feedback_back),
                    tint                = ColorPalette.textPrimary,
                )
            }

            // ── Feedback title hint ──
            10 -> {
                // This shares its colour and the inputHint size with branch 11. Only the string
                // resource differs.
                Text(
                    text = stringResource(R.string.feedback_title_hint),
                    color = ColorPalette.textSecondary, fontSize = SizeTokens.inputHint,
                )
            }

            // ── Feedback description hint ──
            11 -> {
                // The style is identical to the title hint in branch 10, so both hints look the
                // same, one above the other.
                Text(
                    text = stringResource(R.string.feedback_description_hint),
                    color = ColorPalette.textSecondary, fontSize = SizeTokens.inputHint,
                )
            }

            // ── Back icon ──
            12 -> {
                // This looks the same as branch 1, but the textPrimary tint is read directly
                // instead of through backIconTint().
                Icon(
                    imageVector = AppUtils2.backIcon(),
                    contentDescription = stringResource(R.string.action_back),
                    tint = ColorPalette.textPrimary,
                )
            }

            // ── Reject icon ──
            14 -> {
                // This is the same close vector as the clear icon in branch 18, but at 20.dp with
                // the danger tint and a reject description.
                Icon(
                    imageVector = CloseIcons.closeIcon(),
                    contentDescription = stringResource(R.string.reject),
                    modifier = Modifier.size(20.dp),
                    tint = ColorPalette.danger,
                )
            }

            // ── Mute member row ──
            27 -> {
                // Unlike the kick row, only the icon is tinted warning here. The label keeps the
                // primary text colour.
                Row(
                    modifier = Modifier
                        .padding(Dimens.rowPadding),
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = ChatUtilsKt.muteIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp), tint = ColorPalette.warning,
                    )
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    Text(stringResource(R.string.group_mute_member), color = ColorPalette.textPrimary)
                }
            }

            // ── Share row ──
            23 -> {
                // Arrangement.Center only moves the children when the Row gets more width than
                // they need. Its own modifier adds only padding, so that extra width must come
                // from the parent's constraints.
                Row(
                    modifier = Modifier
                        .padding(Dimens.rowPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = ShareIcons.shareIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp), tint = ColorPalette.primary,
                    )
                    // The 6.dp gap is a fixed value here, while the other rows use
                    // Dimens.itemSpacing.
                    Spacer(Modifier.width(6.dp))
                    Text(stringResource(R.string.group_share), color = ColorPalette.primary, fontSize = SizeTokens.label, fontWeight = FontWeight.Medium)
                }
            }

            // ── Centered menu icon ──
            24 -> {
                Box(
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = MenuIcons.menuIcon(),
                            contentDescription = null,
                            modifier    = Modifier.size(20.dp),
                            tint        = ColorPalette.primary,
                        )
                    }
            }

            // ── More icon ──
            25 -> {
                // The description "More" is a literal, so it is not localised through string
                // resources.
                Icon(
                    imageVector = MoreIcons.moreIcon(),
                    contentDescription = "More",
                    modifier = Modifier.size(18.dp),
                    tint = ColorPalette.textSecondary,
                )
            }

            // ── Centered icon ──
            7 -> {
                // This is identical to branch 5: the same vector, size, tint and centering.
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = OverlayIcons.overlayIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = ColorPalette.primary,
                    )
                }
            }

            // ── Online status text ──
            21 -> {
                // The horizontal padding of 8 and vertical padding of 2 dp, with the badge text
                // size, give the status text a compact, badge-like shape.
                Text(
                    text = stringResource(R.string.friend_status_online),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = ColorPalette.success,
                    fontSize = SizeTokens.badge,
                )
            }

            // ── Back icon ──
            22 -> {
                // Unlike branches 1 and 12, the description is the literal "Back" rather than a
                // string resource.
                Icon(
                    imageVector        = AppUtils2.backIcon(),
                    contentDescription = "Back",
                    tint               = ColorPalette.textPrimary,
                )
            }

            // ── Centered status icon ──
            6 -> {
                // This is the only branch that uses the secondary palette colour, on an 18.dp
                // centered icon.
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = StatusIcons.statusIcon(),
                        contentDescription = null,
                        modifier   = Modifier.size(18.dp),
                        tint       = ColorPalette.secondary,
                    )
                }
            }

            // These values emit nothing, so the parent receives no child for them. Listing them
            // here keeps them from falling through to the else title.
            0, 20, 26 -> {}

            // ── Edit group title ──
            else -> {
                // This catches every unlisted value, such as 29 or -1, so an unexpected index
                // shows this title instead of nothing.
                Text(
                    text = stringResource(R.string.group_edit),
                    color = ColorPalette.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }

    /** The back icon's tint (index 1): the screens' primary text colour. */
    @Composable
    fun backIconTint(): Color = ColorPalette.textPrimary
}
