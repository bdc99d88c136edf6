/*
 * Holds ready-made composable slot lambdas for dialog buttons and bodies: invite rules, language
 * select, exchange config, withdraw, import and the first-launch bind choice. RowScope slots fit
 * button content, and ColumnScope slots fit dialog bodies. Most colours are read from
 * ExchangeColorsLocal while composing, so they follow the caller's theme. Some use the fixed
 * ExchangePalette.highlight or Color.White instead.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ColorPalette as ExchangePalette
import app.presets.SizeTokens
import com.probe.phone.R

/**
 * Being an object, each slot lambda is created once and the same instance is handed to every
 * caller.
 */
object InviteDialogSlots {
  val langSelectCtaText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.lang_select_cta), fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
  }

  /**
   * Reads R.string.cancel, while the other cancel slots below read R.string.common_cancel.
   */
  val cancelText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
  }

  /**
   * Although the receiver is ColumnScope, it adds its own padded Column, so title and body get
   * spaceLg padding inside whatever column hosts the slot. The body line height is fixed at 18.sp.
   */
  val inviteRulesContent: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(Dimens.spaceLg)) {
      Text(stringResource(R.string.account_invite_rules_title), color = ExchangeColorPresets.ExchangeColorsLocal.current.textPrimary, fontSize = SizeTokens.Size14, fontWeight = FontWeight.ExtraBold)
      Spacer(modifier = Modifier.height(Dimens.spaceSm))
      Text(stringResource(R.string.account_invite_rules_content), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size13, lineHeight = 18.sp)
    }
  }

  /**
   * The icon has no content description, so the text after it labels the action. A 14 dp icon and
   * an extra-small spacer keep it in line with the 13 size text.
   */
  val copyInviteCodeContent: @Composable RowScope.() -> Unit = {
    Icon(AppIcons.copyVector(), contentDescription = null, modifier = Modifier.size(14.dp))
    Spacer(modifier = Modifier.width(Dimens.spaceXs))
    Text(stringResource(R.string.account_invite_copy_code), fontSize = SizeTokens.Size13)
  }

  /**
   * Icon tint and text are fixed white rather than theme colours, so they do not change with
   * ExchangeColorsLocal.
   */
  val shareInviteContent: @Composable RowScope.() -> Unit = {
    Icon(AppIcons.shareVector(), contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
    Spacer(modifier = Modifier.width(Dimens.spaceXs))
    Text(stringResource(R.string.account_invite_share), color = Color.White, fontSize = SizeTokens.Size13)
  }

  /**
   * This max label uses the theme brand colour in bold. The exchange-config and withdraw max
   * labels below use the fixed highlight colour in normal weight.
   */
  val maxText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_max), color = ExchangeColorPresets.ExchangeColorsLocal.current.brandPrimary, fontSize = SizeTokens.Size13, fontWeight = FontWeight.Bold)
  }

  val closeText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_close), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
  }

  val exchangeConfigCancelText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_cancel), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
  }

  /**
   * The same common_max text as maxText, but in fixed palette highlight colour without bold.
   */
  val exchangeConfigMaxText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_max), color = ExchangePalette.highlight, fontSize = SizeTokens.Size13)
  }

  val withdrawCancelText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_cancel), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
  }

  /**
   * Shares the fixed highlight colour and 13 size with the withdraw max label, so both links look
   * alike.
   */
  val withdrawAddressBookText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.withdraw_address_book), color = ExchangePalette.highlight, fontSize = SizeTokens.Size13)
  }

  val withdrawMaxText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_max), color = ExchangePalette.highlight, fontSize = SizeTokens.Size13)
  }

  /**
   * The label is a literal rather than a string resource, so it shows the same text in every
   * locale.
   */
  val importDialogCancelText: @Composable RowScope.() -> Unit = {
    Text("取消", color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary)
  }

  /**
   * A literal × glyph at size 26 works as the close button, with no string resource behind it.
   */
  val importDialogCloseText: @Composable RowScope.() -> Unit = {
    Text("×", color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size26)
  }

  /**
   * The body text for the first-launch bind choice, in secondary colour at size 14.
   */
  val firstLaunchChooseBindBodyText: @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.first_launch_choose_bind_body), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size14)
  }

  /**
   * The yes option is white and bold, while import and no use the brand colour in bold. Later is
   * secondary colour at normal weight.
   */
  val firstLaunchChooseBindYesText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.first_launch_choose_bind_yes), color = Color.White, fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
  }

  val firstLaunchChooseBindImportText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.first_launch_choose_bind_import), color = ExchangeColorPresets.ExchangeColorsLocal.current.brandPrimary, fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
  }

  val firstLaunchChooseBindNoText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.first_launch_choose_bind_no), color = ExchangeColorPresets.ExchangeColorsLocal.current.brandPrimary, fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
  }

  val firstLaunchChooseBindLaterText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.first_launch_choose_bind_later), color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size14)
  }
}
