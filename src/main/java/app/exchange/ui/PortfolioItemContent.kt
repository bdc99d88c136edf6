/*
 * Renders one row of a lazy list, choosing the layout by caseIndex, which is fixed for each
 * instance, and reading the row's data from items by position. The four-argument invoke adapts the
 * lowered shape that lists call into the composable invoke and drops the composer and flag
 * arguments. Each case casts its entry to the one type it expects, so items must hold that type at
 * every index. Cases 3, 6 and 8 take no data and expect null entries. Cases 0, 1 and 8 take their
 * card colour from the ExchangeColorsLocal composition local.
 */
package app.exchange.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.ReflectiveAccessor
import app.theme.ThemeColors
import app.ui.ShowcaseItem
import app.ui.TaskPlaceholder
import app.voice.ParticipantItem
import app.voice.ParticipantCell
import app.wallet4.ChatMessage2
import app.wallet4.ChatMessageUi
import app.wallet4.PlaceholderRow
import app.wallet4.SurfaceRowContent
import app.wallet4.TimeAgoCard
import app.chat.event.UiEvent
import app.wallet4.renderChatBubble
import app.wallet5.ExtractRecordDetails
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.ShkdExtractRecord
import org.callavia.phoneos.exchange.model.TransactionRecord
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColorPresets.ExchangeColorsLocal

// ── Portfolio ─────────────────────────────────────────────────────────────

class PortfolioItemContent(val items: List<*>, val caseIndex: Int) : (Any?, Any?, Any?, Any?) -> Unit {

    // The passed function is not used; this form always renders case 8.
    constructor(items: List<*>, key: (Any?) -> Any?) : this(items, 8)

    /** The lowered item content that lazy lists call: (item scope, index, composer, changed flags). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = invoke(p1!!, p2 as Int)

    /**
     * The scope argument is not read. The index must lie within items, or the lookup throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Cases 0 to 8 are listed explicitly, and any other caseIndex, such as 9, treats the entry
        // as an extract record.
        when (caseIndex) {
            0 -> {
                val pos = items[index] as FuturesBalance
                // Cases 0 and 1 use the same full-width card with 12dp rounded corners, and only
                // the content inside differs.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = ExchangeColorsLocal.current.card),
                ) { FuturesBalanceCard(pos) }
            }

            1 -> {
                val item = items[index] as TransactionRecord
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = ExchangeColorsLocal.current.card),
                ) { AssetRecordCard(item) }
            }

            2 -> {
                // The label is always shown. The message below it appears only when the payload is
                // a UiEvent, and count and label are passed along with it.
                val entry = items[index] as ShowcaseItem
                // Left-aligned, top-aligned
                Column {
                    Text(
                        text = entry.label,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = ThemeColors.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Monospace,
                    )
                    (entry.payload as? UiEvent)?.let { ReflectiveAccessor.renderMessageItem(entry.count, it, entry.label) }
                }
            }

            // Casting a non-null entry to Nothing? throws ClassCastException, so this line
            // enforces the null rule and does not read any data.
            3 -> {
                // Entries of placeholder rows must be null
                items[index] as Nothing?
                TaskPlaceholder()
            }

            4 -> {
                // As in every case, an entry of the wrong type fails the cast with
                // ClassCastException during composition.
                val p = items[index] as ParticipantItem
                ParticipantCell(p)
            }

            5 -> {
                val message = items[index] as ChatMessage2
                // The message goes to renderChatBubble unchanged, and this case adds no container
                // of its own.
                renderChatBubble(message)
            }

            6 -> {
                // Entries of placeholder rows must be null
                items[index] as Nothing?
                PlaceholderRow()
            }

            7 -> {
                val message = items[index] as ChatMessageUi
                TimeAgoCard(message)
            }

            // The surface insets the row by 12dp at each side and 2dp above and below. Its content
            // comes from a new SurfaceRowContent on every composition.
            8 -> {
                // Entries of placeholder rows must be null
                items[index] as Nothing?
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
                    color = ExchangeColorsLocal.current.card,
                ) { SurfaceRowContent().invoke() }
            }

            else -> {
                val record = items[index] as ShkdExtractRecord
                ExtractRecordDetails(record)
            }
        }
    }
}
