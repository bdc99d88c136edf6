/*
 * Supplies the per-row content of a lazy list, choosing the row layout by kind and casting items
 * at the row index to the type that layout expects. Kind 1 draws a RewardTask through TaskRow, 2 a
 * LegacyBalance through WalletScreens.showSweepBanner, and 3 a FriendInfo in a clickable Surface
 * with a divider. Any other kind draws a CoinAddressBean as an optional comment above a monospace
 * address. Each of these branches wraps onItemClick and its item in a remembered lambda, so
 * recompositions with the same item and callback reuse one action. A kind that does not match the
 * list contents fails at the cast.
 */
package app.quant

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.model.FriendInfo
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.ui.RewardTask
import app.ui.TaskRow
import app.wallet.LegacyBalance
import app.wallet4.ResultCardContent
import app.wallet4.WalletScreens
import io.Logger2
import org.callavia.phoneos.exchange.model.CoinAddressBean

/**
 * items is untyped, so each branch casts; the second invoke argument serves as the index into it.
 */
class QuantItemListContent(
    private val kind: Int,
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
) : kotlin.jvm.functions.Function4<LazyItemScope, Int, Composer, Int, Any?> {

    override fun invoke(
        scope: LazyItemScope,
        intParam: Int,
        composer: Composer,
        intParam2: Int,
    ): Any? {
        when (kind) {
            0 -> {
                if (items[intParam] != null) {
                    Logger2.report()
                    return null
                }
                val action = remember(null, onItemClick) {
                    ObserverWrapper()
                }
                // The shared card frame (QuantComposables.ContentPanel) around the action as its content.
                @Suppress("UNCHECKED_CAST")
                ContentPanel(action as () -> Unit)
            }
            1 -> {
                val item = items[intParam] as RewardTask
                // Keyed on both the callback and the item, so a row showing a different item, or a
                // new callback, gets a fresh lambda that reports the current item.
                val action = remember(onItemClick, item) {
                    { onItemClick(item) }
                }
                TaskRow(item, action)
            }
            2 -> {
                val item = items[intParam] as LegacyBalance
                val action = remember(onItemClick, item) {
                    { onItemClick(item) }
                }
                WalletScreens.showSweepBanner(item, action)
            }
            3 -> {
                val item = items[intParam] as FriendInfo
                val action = remember(onItemClick, item) {
                    { onItemClick(item) }
                }
                // The Surface supplies the background and the click, and ResultCardContent is
                // drawn inside it.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = action),
                    color = ExchangeColorsLocal.current.background,
                    content = { ResultCardContent(item) },
                )
                // Inset 72.dp from the start and drawn in the card colour at half a dp thick.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 72.dp),
                    thickness = 0.5.dp,
                    color = ExchangeColorsLocal.current.card,
                )
            }
            else -> {
                val item = items[intParam] as CoinAddressBean
                val action = remember(onItemClick, item) {
                    { onItemClick(item) }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = action)
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                ) {
                    val comment = item.comment
                    // A null or blank comment skips both the title and its 2.dp spacer, so the
                    // address becomes the first line.
                    if (!(comment.isNullOrBlank())) {
                        Text(
                            text = comment,
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = SizeTokens.textSizeSubtitle,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                    // Set in monospace so address characters keep equal widths.
                    Text(
                        text = item.address,
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.textSizeBody,
                        fontFamily = FontFamily.Monospace,
                    )
                }
                // Full-width divider in the card colour at 30% alpha.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = ExchangeColorsLocal.current.card.copy(alpha = 0.3f),
                )
            }
        }
        // Every branch that composes content ends here and returns Unit.
        return Unit
    }
}
