/*
 * Serves two separate roles chosen by how it is called: content renders one recent trade per lazy
 * list index, and invoke, as a four-Int function, reports an autofill view entry. The source field
 * is read as a trade list in the first case and as an AutofillTarget in the second, so what is
 * passed must match the use.
 */
package app.trade

import android.graphics.Rect
import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import m1.AutofillTarget
import org.callavia.phoneos.exchange.model.RecentTrade
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

class RecentTradeRowLambda(
    val source: Any,
    val precision: Int,
    val kind: Int
) : Function4<Int, Int, Int, Int, Unit> {

    /**
     * Only kind 0 emits anything; any other kind leaves the item empty.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val trades = source as List<RecentTrade>
            val trade = trades[index]
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Price is green for buyer-side trades and red otherwise, formatted with precision
                // decimals.
                Text(
                    text = formatPrice(precision, trade.price),
                    color = if (trade.isBuy) ExchangeColorsLocal.current.green else ExchangeColorsLocal.current.red,
                    fontSize = SizeTokens.Size10,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = formatCompact(trade.amount),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = SizeTokens.Size10,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
                val timestamp = trade.timestamp
                // A zero timestamp shows blank; otherwise the epoch millis are shown as local-time
                // HH:mm:ss, using a new formatter on each composition.
                val formatterResult = if (timestamp == 0L) ""
                    else SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
                Text(
                    text = formatterResult,
                    color = ExchangeColorsLocal.current.textSecondary,
                    fontSize = SizeTokens.Size10,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End
                )
            }
        }
    }

    /**
     * Builds the rect from the four bounds and passes precision as the virtual child id to
     * notifyViewEntered.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val outer = source as AutofillTarget
        val rect = Rect(left, top, right, bottom)
        val manager = outer.owner.manager as AutofillManager
        manager.notifyViewEntered(outer.view, precision, rect)
    }
}
