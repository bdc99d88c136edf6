/*
 * Draws one selectable account row. A weighted column holds the label and an optional shortened
 * address, and a check mark follows only when the item is active. The active item also gets the
 * accent colour and a heavier weight on its label. Tapping calls onClick only while enabled is
 * true, and the row's colours come from the exchange colour composition local.
 */
package wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.wallet5.WalletSwitcherItem

/**
 * One account of the switch sheet: its label and shortened address, with a check on the active
 * one; a tap selects it while [enabled].
 */
@Composable
fun WalletSwitcherRow(item: WalletSwitcherItem, enabled: Boolean, onClick: () -> Unit) {
    val colors = ExchangeColorsLocal.current
    // Clip comes before clickable so the press ripple keeps the rounded corners; padding comes
    // after it, so the padded area still takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.item))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Dimens.spacingXs, vertical = Dimens.spacingSm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column take all the width left over, which pushes the check mark
        // to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.label,
                color = if (item.isActive) colors.accent else colors.textPrimary,
                fontSize = SizeTokens.fontBody,
                fontWeight = if (item.isActive) FontWeight.SemiBold else FontWeight.Medium
            )
            // Copying the address into a local lets the null check below smart-cast it to a
            // non-null String.
            val address = item.address
            if (!address.isNullOrEmpty()) {
                // Only an address longer than 14 characters is shortened, to its first 6 and last
                // 4 characters around an ellipsis: a 42-character address becomes 11 characters,
                // while a 14-character one shows in full.
                Text(
                    text = if (address.length > 14) address.take(6) + "…" + address.takeLast(4) else address,
                    color = colors.textSecondary,
                    fontSize = SizeTokens.fontCaption
                )
            }
        }
        if (item.isActive) {
            Spacer(Modifier.width(Dimens.spacingSm))
            Text(text = "✓", color = colors.accent, fontSize = SizeTokens.fontBody)
        }
    }
}
