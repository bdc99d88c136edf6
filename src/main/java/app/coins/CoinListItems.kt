package app.coins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.callavia.phoneos.exchange.model.CoinConfig

/**
 * The withdraw coin list's rows (CoinListContent's other kinds; [kind] 27): one row per exchange
 * coin, its name and full name, the one named [selected] ticked; a tap hands it to [onSelect].
 */
class CoinListItems(
    private val coins: List<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val selected: String,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(coins) { item ->
            val coin = item as CoinConfig
            val name = coin.coinName + (coin.fullName?.let { "  $it" } ?: "")
            Text(if (coin.coinName == selected) "$name \u2713" else name,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(coin) }.padding(horizontal = 20.dp, vertical = 14.dp))
        }
    }
}
