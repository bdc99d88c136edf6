package app.trade

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/**
 * A history list's row (HistoryListLoader, kind 0): the entry at the index as its text, under the selected tab [tab].
 */
class GroupRoutes(private val items: List<*>, private val tab: Int, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    /** The lowered item content that lazy lists call: (item scope, index, composer, changed flags). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = row(p2 as Int)

    @Composable
    fun row(index: Int) {
        Text(
            items[index].toString(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = SizeTokens.Size12,
        )
    }
}
