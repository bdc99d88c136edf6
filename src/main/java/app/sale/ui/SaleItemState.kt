/*
 * Renders sale-screen cards from a sealed set of item states. RenderSaleItem picks a renderer by
 * the item's subtype, and that renderer wraps the matching card content in a plain or an active
 * container, passing the caller's callbacks through. Auth and risk cards choose their container
 * from their status: any status other than PENDING counts as settled and gets the plain container.
 * Smaller composables draw option rows, bullet lines, label/value rows and centred lines, all
 * coloured from ExchangeColorsLocal. RenderCountdown keeps its own once-a-second state, keyed on
 * its text, and fires its callback once when the time runs out.
 */
package app.sale.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cards.ActiveCardContainer
import app.cards.CardContainer
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens as FontSizes
import app.presets.Dimens as Strokes
import kotlinx.coroutines.delay

/**
 * Each subtype is drawn by the companion's renderers, which are reached through RenderSaleItem.
 */
sealed class SaleItemState {
  companion object {
    /**
     * Renders [item] with the card that matches its type; [statusOverride] replaces the status
     * of auth and risk cards when set.
     */
    @Composable
    fun RenderSaleItem(
      item: SaleItemState,
      statusOverride: CardStatus?,
      onClick: () -> Unit,
      onPrimary: () -> Unit,
      onSecondary: () -> Unit,
      onExpand: (String) -> Unit = {},
      onCollapse: (String) -> Unit = {},
      onDismiss: () -> Unit = {},
      onRetry: (String) -> Unit = {},
      modifier: Modifier = Modifier,
    ) {
      // Only the auth and risk branches apply statusOverride, through copy. A null override keeps
      // the item's own status. The other branches pass the item unchanged and use only the
      // callbacks their renderer takes.
      when (item) {
        is EduCard -> RenderBadgeItem(item, onExpand)
        is InfoCard -> RenderEmptyItem(item, onCollapse, onPrimary)
        is AuthCard -> RenderStatusItem(item.copy(status = statusOverride ?: item.status), onClick, onPrimary, onSecondary,)
        is PlaceholderCard -> RenderPlaceholderItem(item, onDismiss, onRetry)
        is RiskCard -> RenderLoadingItem(
          item.copy(status = statusOverride ?: item.status),
          onClick,
          onPrimary,
          onSecondary,
        )
      }
    }
    @Composable
    fun RenderRecommendItem(item: CardOption, onClick: () -> Unit) {
      // The single recommended flag switches the border colour, border width, background and the
      // badge together.
      val recommended: Boolean = item.recommended
      val borderColor: Color = if (recommended) ExchangeColorsLocal.current.orange else ExchangeColorsLocal.current.border
      val borderWidth: Dp = if (recommended) 1.dp else Strokes.thin
      val backgroundColor: Color = if (recommended) ExchangeColorsLocal.current.orangeBackground else ExchangeColorsLocal.current.surface
      // The clip and the border share the same 6.dp shape, so the background and outline follow
      // the rounded corners. Because clickable comes before padding, the whole padded area
      // responds to taps.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(6.dp))
          .background(backgroundColor)
          .border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(6.dp))
          .clickable { onClick() }
          .padding(horizontal = 12.dp, vertical = 10.dp),
      ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          // The icon is a string drawn as text, and the spacer after it appears only when an icon
          // is present.
          item.icon?.let {
            Text(text = it, fontSize = FontSizes.extraLarge)
            Spacer(modifier = Modifier.width(Dimens.medium))
          }
          // The weight lets the label column take all the width left after the optional icon.
          Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
              Text(text = item.label, color = ExchangeColorsLocal.current.textPrimary, fontSize = FontSizes.large, fontWeight = FontWeight.Medium)
              if (item.recommended) {
                Spacer(modifier = Modifier.width(Dimens.medium))
                // The badge uses the surface colour for its text on an orange fill, so it reads as
                // inverted against the card.
                Box(
                  modifier = Modifier
                    .clip(RoundedCornerShape(3.dp))
                    .background(ExchangeColorsLocal.current.orange)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                  Text(text = "推荐", color = ExchangeColorsLocal.current.surface, fontSize = FontSizes.extraSmall)
                }
              }
            }
            // The description line is left out entirely when it is null, rather than drawn empty.
            item.description?.let {
              Text(text = it, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small)
            }
          }
        }
      }
    }
    @Composable
    fun RenderBulletText(text: String, color: Color) {
      Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
        // The bullet takes the caller's colour, but the text always uses the primary text colour.
        Text(text = "•", color = color, fontSize = FontSizes.large)
        // A padded spacer leaves a gap of Dimens.small between the bullet and the text.
        Spacer(modifier = Modifier.padding(end = Dimens.small))
        Text(text = text, color = ExchangeColorsLocal.current.textPrimary, fontSize = FontSizes.medium)
      }
    }
    @Composable
    fun RenderPriceDetail(item: CardField) {
      // Top alignment keeps the label level with the value's first line when a note adds a second
      // line under the value.
      Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.Top) {
        // The label takes the remaining width through weight, which pushes the value column to the
        // right edge.
        Text(text = item.label, modifier = Modifier.weight(1f), color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.medium)
        Column(horizontalAlignment = Alignment.End) {
          Text(
            text = item.value,
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = if (item.highlighted) FontSizes.large else FontSizes.medium,
            fontWeight = if (item.highlighted) FontWeight.Bold else FontWeight.Medium,
          )
          // The note sits under the value, right-aligned with it, and only when it is non-null.
          item.note?.let {
            Text(text = it, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small)
          }
        }
      }
    }
    @Composable
    fun RenderPriceInfo(item: CardField) {
      Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.Top) {
        // Lays out the same label/value/note row as RenderPriceDetail: the label fills the width
        // and the value is right-aligned.
        Text(text = item.label, modifier = Modifier.weight(1f), color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.medium)
        Column(horizontalAlignment = Alignment.End) {
          Text(
            text = item.value,
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = if (item.highlighted) FontSizes.large else FontSizes.medium,
            fontWeight = if (item.highlighted) FontWeight.Bold else FontWeight.Medium,
          )
          item.note?.let {
            Text(text = it, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small)
          }
        }
      }
    }
    @Composable
    fun RenderPriceLine(item: CardField) {
      Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.Top) {
        // Same label/value/note row layout as the two renderers above, including the highlight
        // rule for the value.
        Text(text = item.label, modifier = Modifier.weight(1f), color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.medium)
        Column(horizontalAlignment = Alignment.End) {
          Text(
            text = item.value,
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = if (item.highlighted) FontSizes.large else FontSizes.medium,
            fontWeight = if (item.highlighted) FontWeight.Bold else FontWeight.Medium,
          )
          item.note?.let {
            Text(text = it, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small)
          }
        }
      }
    }
    @Composable
    fun RenderTextLine(text: String, color: Color) {
      // The text is centred horizontally, with Dimens.medium padding above and below.
      Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.medium),
        horizontalArrangement = Arrangement.Center,
      ) {
        Text(text = text, color = color, fontSize = FontSizes.large, fontWeight = FontWeight.SemiBold)
      }
    }
    @Composable
    fun RenderSubtitleLine(text: String, color: Color) {
      // Centred and styled exactly as RenderTextLine.
      Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.medium),
        horizontalArrangement = Arrangement.Center,
      ) {
        Text(text = text, color = color, fontSize = FontSizes.large, fontWeight = FontWeight.SemiBold)
      }
    }
    /** Counts down to [endTimeMs] and calls [callback] once when the time has run out. */
    @Composable
    fun RenderCountdown(endTimeMs: Long, text: String, color: Color, callback: () -> Unit, modifier: Modifier = Modifier) {
      // Seconds are truncated toward zero, and the result is kept at least 1 because it divides
      // the progress value. For example, 30500 ms left gives 30, and an end time already past
      // gives 1.
      val totalSeconds: Int = remember(text) {
        val remainingMs: Long = endTimeMs - System.currentTimeMillis()
        (remainingMs / 1000L).toInt().coerceAtLeast(1)
      }
      // Starts from the same remaining time but may fall to 0. Keying the state on text means a
      // new text resets the countdown.
      var timeLeftSeconds: Int by remember(text) {
        val remainingMs: Long = endTimeMs - System.currentTimeMillis()
        mutableStateOf((remainingMs / 1000L).toInt().coerceAtLeast(0))
      }
      // Guards the callback so that it runs only once for each text key.
      var elapsed: Boolean by remember(text) {
        mutableStateOf(false)
      }
      // The effect restarts when text changes. If the end time has already passed, the loop is
      // skipped and the callback fires on the first composition.
      LaunchedEffect(text) {
        while (timeLeftSeconds > 0) {
          delay(1000L)
          val remainingMs: Long = endTimeMs - System.currentTimeMillis()
          // Recomputes the remaining time from the clock on each tick rather than decrementing, so
          // a late delay cannot drift the count. For example, 29500 ms left gives 29.
          timeLeftSeconds = (remainingMs / 1000L).toInt().coerceAtLeast(0)
        }
        if (!elapsed) {
          elapsed = true
          callback()
        }
      }
      Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
          text = if (timeLeftSeconds > 0) "剩余 ${timeLeftSeconds} 秒" else "已失效",
          color = if (timeLeftSeconds > 0) color else ExchangeColorsLocal.current.textTertiary,
          fontSize = FontSizes.small,
        )
        Spacer(modifier = Modifier.width(Dimens.medium))
        LinearProgressIndicator(
          progress = { timeLeftSeconds / totalSeconds.toFloat() },
          modifier = Modifier.weight(1f).height(4.dp),
          color = if (timeLeftSeconds > 0) color else ExchangeColorsLocal.current.textTertiary.copy(alpha = 0.4f),
          trackColor = ExchangeColorsLocal.current.track,
        )
      }
    }
    @Composable
    fun RenderPlaceholderItem(item: PlaceholderCard, onRetry: () -> Unit, onClick: (String) -> Unit) {
      CardContainer(modifier = Modifier) {
        // The card content receives both callbacks in the same order they are passed here.
        PlaceholderCardContent(item, onRetry, onClick)
      }
    }
    @Composable
    fun RenderStatusItem(item: AuthCard, onClick: () -> Unit, onPrimary: () -> Unit, onSecondary: () -> Unit) {
      // Any status other than PENDING is treated as settled. The flag both picks the container and
      // is passed on to the content.
      val isSettled: Boolean = item.status != CardStatus.PENDING
      // The container is chosen as a composable lambda so that a single content call can serve
      // both branches.
      val container: @Composable (@Composable () -> Unit) -> Unit =
        if (isSettled) {
          { content -> CardContainer(content = content) }
        } else {
          { content -> ActiveCardContainer(content = content) }
        }
      container {
        AuthCardContent(isSettled, item, onSecondary, onClick, onPrimary)
      }
    }
    @Composable
    fun RenderEmptyItem(item: InfoCard, onSelect: (String) -> Unit, onClick: () -> Unit) {
      CardContainer(modifier = Modifier) {
        // The content receives the selection callback along with the click callback.
        InfoCardContent(item, onSelect, onClick)
      }
    }
    @Composable
    fun RenderBadgeItem(item: EduCard, onTap: (String) -> Unit) {
      CardContainer(modifier = Modifier) {
        EduCardContent(item, onTap)
      }
    }
    /** The education card as a tappable card: a tap on it calls [onClick]; its own links go to [onTap]. */
    @Composable
    fun RenderBadgeItem(item: EduCard, onClick: () -> Unit, onTap: (String) -> Unit) {
      // The clickable Column wraps the whole card, so a tap anywhere on it reaches onClick.
      Column(modifier = Modifier.clickable { onClick() }) {
        RenderBadgeItem(item, onTap)
      }
    }
    @Composable
    fun RenderLoadingItem(item: RiskCard, onClick: () -> Unit, onPrimary: () -> Unit, onSecondary: () -> Unit) {
      // Uses the same settled rule and container choice as RenderStatusItem, but applied to risk
      // cards.
      val isSettled: Boolean = item.status != CardStatus.PENDING
      val container: @Composable (@Composable () -> Unit) -> Unit =
        if (isSettled) {
          { content -> CardContainer(content = content) }
        } else {
          { content -> ActiveCardContainer(content = content) }
        }
      container {
        // Passes the callbacks in the order RiskCardContent expects: secondary first, then click,
        // then primary.
        RiskCardContent(isSettled, item, onSecondary, onClick, onPrimary)
      }
    }
  }
  /** The card's id, which its status and actions are kept under. */
  abstract val cardId: String

  /**
   * Each subtype supplies its own title.
   */
  abstract val title: String
}
