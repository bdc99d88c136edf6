/*
 * Shows one SHKD extraction record as a rounded card in the exchange colors taken from the
 * composition. A top row pairs the amount and coin with the status, and the order number, creation
 * time and any reject reason follow below. The composable only reads the record's fields and keeps
 * no state.
 */
package app.wallet5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import org.callavia.phoneos.exchange.model.ShkdExtractRecord

/**
 * One SHKD extraction record: the amount and coin with its status, the order number and time,
 * and the reject reason when there is one.
 */
@Composable
fun ExtractRecordDetails(record: ShkdExtractRecord) {
    val colors = ExchangeColorsLocal.current
    // The padding before the background spaces the cards apart, and the padding after it sits
    // inside the card.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
            .background(colors.card, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The amount always gets a "+" prefix, so a score of 5 with coin USDT shows "+5 USDT".
            Text("+${record.score} ${record.coin}", color = colors.textPrimary, fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
            // The raw status is shown when statusLabel is null.
            Text(record.statusLabel ?: record.status, color = colors.textSecondary, fontSize = SizeTokens.Size12)
        }
        Text(record.outOrderNo, color = colors.textSecondary, fontSize = SizeTokens.Size11)
        Text(record.createTime, color = colors.textSecondary, fontSize = SizeTokens.Size11)
        // A null, empty or blank reason shows nothing, and only a non-blank one appears, in red.
        record.rejectReason?.takeIf { it.isNotBlank() }?.let { Text(it, color = colors.red, fontSize = SizeTokens.Size12) }
    }
}
