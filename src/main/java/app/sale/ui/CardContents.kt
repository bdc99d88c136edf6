package app.sale.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens as FontSizes

// The bodies of the AI confirmation cards that SaleItemState's renderers put in a card frame.

/** Icon (when there is one) and title at the top of a card. */
@Composable
private fun CardHeader(icon: String?, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        icon?.let {
            Text(text = it, fontSize = FontSizes.extraLarge)
            Spacer(modifier = Modifier.width(Dimens.small))
        }
        Text(text = title, color = ExchangeColorsLocal.current.textPrimary, fontSize = FontSizes.large, fontWeight = FontWeight.SemiBold)
    }
    Spacer(modifier = Modifier.height(Dimens.small))
}

/** What a settled card shows instead of its buttons. */
private fun settledText(status: CardStatus): String = when (status) {
    CardStatus.CONFIRMED -> "已确认"
    CardStatus.CANCELLED -> "已取消"
    CardStatus.EXPIRED -> "已失效"
    CardStatus.PENDING -> ""
}

/** Countdown, spoken hint and cancel/confirm buttons of a card still waiting for the user. */
@Composable
private fun PendingActions(
    cardId: String, expiresAtMs: Long, voiceHint: String, cancelLabel: String, confirmLabel: String,
    onExpire: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit,
) {
    SaleItemState.RenderCountdown(expiresAtMs, cardId, ExchangeColorsLocal.current.orange, onExpire)
    if (voiceHint.isNotBlank()) {
        Text(text = voiceHint, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small)
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text(text = cancelLabel) }
        Button(onClick = onConfirm, modifier = Modifier.weight(1f)) { Text(text = confirmLabel) }
    }
}

/** An auth card: its fields, helper line, then the countdown and buttons, or its settled status. */
@Composable
fun AuthCardContent(isSettled: Boolean, item: AuthCard, onExpire: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column {
        CardHeader(item.icon, item.title)
        item.fields.forEach { SaleItemState.RenderPriceDetail(it) }
        item.helper?.let { Text(text = it, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small) }
        if (isSettled) {
            SaleItemState.RenderTextLine(settledText(item.status), ExchangeColorsLocal.current.textSecondary)
        } else {
            PendingActions(item.cardId, item.expiresAtMs, item.voiceHint, item.cancelLabel, item.confirmLabel, onExpire, onConfirm, onCancel)
        }
    }
}

/** A risk card: like an auth card, with the reasons for the risk and the suggestions listed. */
@Composable
fun RiskCardContent(isSettled: Boolean, item: RiskCard, onExpire: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column {
        CardHeader(item.icon, item.title)
        item.fields.forEach { SaleItemState.RenderPriceLine(it) }
        item.riskReasons.forEach { SaleItemState.RenderBulletText(it, ExchangeColorsLocal.current.red) }
        item.suggestions.forEach { SaleItemState.RenderBulletText(it, ExchangeColorsLocal.current.textSecondary) }
        if (isSettled) {
            SaleItemState.RenderTextLine(settledText(item.status), ExchangeColorsLocal.current.textSecondary)
        } else {
            PendingActions(item.cardId, item.expiresAtMs, item.voiceHint, item.cancelLabel, item.confirmLabel, onExpire, onConfirm, onCancel)
        }
    }
}

/** An info card: its fields and summary, and the options the user picks from by id. */
@Composable
fun InfoCardContent(item: InfoCard, onSelect: (String) -> Unit, onClose: () -> Unit) {
    Column {
        CardHeader(item.icon, item.title)
        item.fields.forEach { SaleItemState.RenderPriceInfo(it) }
        item.summary?.let { SaleItemState.RenderSubtitleLine(it, ExchangeColorsLocal.current.textPrimary) }
        item.summarySubValue?.let { Text(text = it, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.small) }
        item.actions.forEach { option ->
            Spacer(modifier = Modifier.height(Dimens.small))
            SaleItemState.RenderRecommendItem(option) { onSelect(option.id) }
        }
        if (item.actions.isEmpty()) {
            OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(text = "关闭") }
        }
    }
}

/** An education card: the lesson, its key concepts and warning, and the acknowledge button. */
@Composable
fun EduCardContent(item: EduCard, onAcknowledge: (String) -> Unit) {
    Column {
        CardHeader(item.icon, item.title)
        Text(text = item.body, color = ExchangeColorsLocal.current.textPrimary, fontSize = FontSizes.medium)
        item.keyConcepts.forEach { SaleItemState.RenderBulletText(it, ExchangeColorsLocal.current.orange) }
        item.warning?.let { Text(text = it, color = ExchangeColorsLocal.current.red, fontSize = FontSizes.small) }
        Button(onClick = { onAcknowledge(item.cardId) }, modifier = Modifier.fillMaxWidth()) { Text(text = item.ackLabel) }
    }
}

/** A card that failed to load: its message, and dismiss or retry (by card id). */
@Composable
fun PlaceholderCardContent(item: PlaceholderCard, onDismiss: () -> Unit, onRetry: (String) -> Unit) {
    Column {
        CardHeader(null, item.title)
        Text(text = item.message, color = ExchangeColorsLocal.current.textSecondary, fontSize = FontSizes.medium)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
            OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text(text = "关闭") }
            Button(onClick = { onRetry(item.cardId) }, modifier = Modifier.weight(1f)) { Text(text = "重试") }
        }
    }
}
