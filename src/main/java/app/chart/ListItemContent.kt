/*
 * Draws one row of a lazy list from an untyped item list. The kind code decides which type
 * items[index] is cast to and which layout is drawn. Each layout compares its item's key with
 * selectedSymbol to mark the current choice. Symbol config, user asset and binding entry rows hand
 * the cast item to onItemClick when tapped. Announcement rows pass onItemClick and selectedSymbol
 * on to AnnouncementContent instead.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat2.ClipDefaults
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.ui.compose.TitledContent
import app.wallet.binding.BindingEntry
import app.wallet5.AccountScreens
import app.wallet5.AnnouncementContent
import com.fasterxml.jackson.databind.deser.std.c1_2
import org.callavia.phoneos.exchange.model.Announcement
import org.callavia.phoneos.exchange.model.StockNames
import org.callavia.phoneos.exchange.model.SymbolConfig
import org.callavia.phoneos.exchange.model.UserAsset
import org.callavia.phoneos.exchange.model.isAppLocaleZh

/**
 * Lazy list row content; [kind] selects the row layout:
 * 0 symbol config, 1 announcement, 2 user asset, otherwise binding entry.
 */
internal class ListItemContent(
    private val items: List<*>,
    private val selectedSymbol: String,
    private val onItemClick: (Any) -> Unit,
    private val kind: Int,
) {

    /**
     * Builds the same object as the primary constructor, with onItemClick and selectedSymbol
     * taking each other's position in the argument list.
     */
    constructor(
        items: List<*>,
        onItemClick: (Any) -> Unit,
        selectedSymbol: String,
        kind: Int,
    ) : this(items, selectedSymbol, onItemClick, kind)

    /**
     * Draws the row for one index. The index must be inside items, and the item there must be the
     * type that kind selects, or the cast throws a ClassCastException.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only 0, 1 and 2 have their own branch. Any other value, negative ones included, takes
        // the binding entry layout.
        when (kind) {
            0 -> {
                val config = items[index] as SymbolConfig
                // Case-sensitive exact match, so "btcusdt" does not mark a row whose symbol is
                // "BTCUSDT".
                val isActive = config.symbol == selectedSymbol
                // The background comes before clickable and padding, so the card fill and the tap
                // area both cover the 12 dp padding. An inactive row draws a transparent fill.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = if (isActive) ExchangeColorsLocal.current.card else Color.Transparent,
                            shape = RoundedCornerShape(8),
                        )
                        .clickable { onItemClick(config) }
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        // Looks up the company name by the config's base. When the lookup gives
                        // null, the column shows only the symbol line.
                        val companyName = StockNames.getCompanyName(config.base)
                        if (companyName != null) {
                            Text(
                                text = companyName,
                                color = ExchangeColorsLocal.current.orange,
                                fontSize = Dimens.captionText,
                                maxLines = 1,
                            )
                        }
                        // Uses displaySymbol when it is set and falls back to the raw symbol when
                        // it is null.
                        Text(
                            text = config.displaySymbol ?: config.symbol,
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = Dimens.symbolText,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // The check mark is drawn only on the row matching selectedSymbol, so at most
                    // rows with equal symbols show it.
                    if (isActive) {
                        Text(
                            text = "\u2713",
                            color = ExchangeColorsLocal.current.orange,
                            fontSize = Dimens.symbolText,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            1 -> {
                val announcement = items[index] as Announcement
                // The announcement body is drawn inside TitledContent.
                TitledContent {
                    AnnouncementContent(onItemClick, announcement, selectedSymbol)
                }
            }
            2 -> {
                val asset = items[index] as UserAsset
                // Unlike symbol config rows, this compare ignores case, so an asset named "usdt"
                // is active when selectedSymbol is "USDT".
                val isActive = asset.coinName.equals(selectedSymbol, ignoreCase = true)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(asset) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                ) {
                    Text(
                        text = asset.coinName,
                        color = ExchangeColorsLocal.current.textPrimary,
                        fontSize = Dimens.nameText,
                        fontWeight = FontWeight.Medium,
                    )
                    // The weighted spacer takes all free width, which pushes the amount and the
                    // optional icon to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Shows the available balance through AccountScreens.formatTrimmedAmount.
                    Text(
                        text = AccountScreens.formatTrimmedAmount(asset.available),
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = Dimens.amountText,
                    )
                    // The spacing and the tinted 18 dp icon from c1_2.g() appear only on the
                    // active asset.
                    if (isActive) {
                        Spacer(modifier = Modifier.width(SizeTokens.spacing))
                        Icon(
                            imageVector = c1_2.g(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = ExchangeColorsLocal.current.orange,
                        )
                    }
                }
            }
            else -> {
                val serviceItem = items[index] as BindingEntry
                val isSelected = serviceItem.symbol == selectedSymbol
                // The full-width modifier goes through ClipDefaults.clip with an 8 percent rounded
                // shape first, and only then are the click handler and padding added.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = ClipDefaults.clip(Modifier.fillMaxWidth(), RoundedCornerShape(8))
                        .clickable { onItemClick(serviceItem) }
                        .padding(horizontal = SizeTokens.spacing, vertical = SizeTokens.smallSpacing),
                ) {
                    Text(
                        text = serviceItem.title,
                        fontSize = Dimens.tagText,
                    )
                    Spacer(modifier = Modifier.width(SizeTokens.smallSpacing))
                    // Picks nameZh when isAppLocaleZh() is true and nameEn otherwise. A selected
                    // entry turns orange and semibold. The weight lets this text fill the space
                    // between the title and the symbol.
                    Text(
                        text = if (isAppLocaleZh()) serviceItem.nameZh else serviceItem.nameEn,
                        color = if (isSelected) ExchangeColorsLocal.current.orange else ExchangeColorsLocal.current.textPrimary,
                        fontSize = Dimens.nameText,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        modifier = Modifier.weight(1f),
                    )
                    // The symbol is shown with a leading plus sign in the secondary color.
                    Text(
                        text = "+${serviceItem.symbol}",
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = Dimens.hintText,
                    )
                }
            }
        }
    }
}
