package app.choice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The transfer coin list's rows (CoinListContent kind 1): one row per coin, the one named
 * [selected] ticked; a tap hands the coin to [onSelect].
 */
class ChoiceListItems(
    private val selected: String,
    private val coins: List<Any?>,
    private val onSelect: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(coins) { coin ->
            val name = coin.toString()
            Text(if (name == selected) "$name \u2713" else name,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(coin) }.padding(horizontal = 20.dp, vertical = 14.dp))
        }
    }
}
