/*
 * Draws one fixed piece of dialog or list UI for each integer code, from a single composable,
 * Content, that branches on variant. Most codes draw a text label. A few draw a loading box or an
 * icon followed by text, and some hand off to WalletScreens for separator, activity and NFT
 * placeholders. The instance holds only variant, so it always draws the same branch. Colors read
 * from ExchangeColorPresets.ExchangeColorsLocal resolve at composition time, so they follow
 * whatever value is provided above the call site.
 */
package app.wallet4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import icons.IconProvider
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.SizeTokens
import app.presets.ThemePrimitives
import vectors.ActionIcons

/** Button labels and list placeholders, chosen by [variant]. */
class DialogActionContent(
    val variant: Int
) {
    /**
     * Emits its children with no layout container of its own. In branches 23, 27 and else, the
     * caller's layout places the icon, spacer and text; inside a Row or button content slot, for
     * example, they sit side by side.
     */
    @Composable
    fun Content() {
        // Codes 0 to 28 each have a branch. Any other value, such as -1 or 29, falls through to
        // the else branch and draws the delete icon with its label. Some codes draw identical
        // output: 1, 3 and 6 all show dialog_cancel in ColorPalette.Info.
        when (variant) {
            0 -> Text(stringResource(R.string.group_leave), color = ColorPalette.Accent)
            1 -> Text(stringResource(R.string.dialog_cancel), color = ColorPalette.Info)
            2 -> Text(stringResource(R.string.group_dismiss), color = ColorPalette.Negative)
            3 -> Text(stringResource(R.string.dialog_cancel), color = ColorPalette.Info)
            // Takes the full width and a fixed 200dp height, so the 32dp indicator sits in a
            // fixed-height area of the list.
            4 -> Box(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentAlignment = l1.c_2.b0
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = ExchangeColorPresets.ExchangeColorsLocal.current.accent,
                    strokeWidth = 3.dp
                )
            }
            // Uses a literal string and a fixed ARGB color rather than a resource or palette
            // entry, so this label ignores locale and theme.
            5 -> Text("加入语音", color = Color(0xFFE07B00), fontWeight = y2.l_2.c0)
            6 -> Text(stringResource(R.string.dialog_cancel), color = ColorPalette.Info)
            7 -> Text(stringResource(R.string.wallet_action_create), fontSize = 16.sp, fontWeight = y2.l_2.b0)
            8 -> Text(stringResource(R.string.wallet_action_import), fontSize = 16.sp)
            // Codes 9 to 13 only delegate to WalletScreens and pass no modifier or state of their
            // own.
            9 -> WalletScreens.showSeparatorLine()
            10 -> WalletScreens.showEmptyActivity()
            11 -> WalletScreens.showNftLoading()
            // Codes 12 and 13 call the same function and differ only in the isMoreNFTPage flag.
            12 -> WalletScreens.showNftEmptyState(isMoreNFTPage = true)
            13 -> WalletScreens.showNftEmptyState(isMoreNFTPage = false)
            14 -> Text(stringResource(R.string.action_close), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
            15 -> Text(stringResource(R.string.action_cancel), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
            16 -> Text(stringResource(R.string.sweep_confirm_cancel), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
            17 -> Text(stringResource(R.string.account_import_action), color = ThemePrimitives.PureWhite)
            18 -> Text(stringResource(R.string.eco_import_key_entry), color = ThemePrimitives.PureWhite)
            19 -> Text(stringResource(R.string.action_save), color = ThemePrimitives.NeutralLight)
            20 -> Text(stringResource(R.string.action_cancel), color = ThemePrimitives.Slate)
            21 -> Text(stringResource(R.string.proai_share_to_friends), color = s1.q_2.c,
                    fontSize = SizeTokens.Size13)
            22 -> Text(stringResource(R.string.proai_settings_dialog_cancel), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
            23 -> {
                Icon(
                    imageVector = IconProvider.getShareIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ExchangeColorPresets.ExchangeColorsLocal.current.textPrimary
                )
                // Puts a fixed 6dp gap between the 16dp icon and the label, whereas codes 27 and
                // else use Dimens.IconTextSpacing.
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.receive_share),
                    color = ExchangeColorPresets.ExchangeColorsLocal.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = y2.l_2.b0
                )
            }
            24 -> Text(text = stringResource(R.string.receive_clear), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary, fontSize = 12.sp)
            // Codes 25 and 26 compute their color with the same expression.
            25 -> Text(text = stringResource(R.string.rp_cancel), color = s1.q_2.c(0.85f, s1.q_2.c))
            26 -> Text(text = stringResource(R.string.rp_close), color = s1.q_2.c(0.85f, s1.q_2.c))
            27 -> {
                Icon(
                    Icons.Filled.Download,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(Modifier.width(Dimens.IconTextSpacing))
                // The English literals here and in codes 28 and else bypass string resources, so
                // translations do not apply to them.
                Text("Download", style = v0.x7_2.a.current.n)
            }
            28 -> Text("Cancel", style = v0.x7_2.a.current.n)
            else -> {
                // Reached for every variant not matched above, so it doubles as the fallback for
                // unexpected codes.
                Icon(ActionIcons.getDeleteIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(Dimens.IconTextSpacing))
                Text("Delete", style = v0.x7_2.a.current.n)
            }
        }
    }
}
