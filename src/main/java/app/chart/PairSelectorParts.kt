package app.chart

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.callavia.phoneos.exchange.model.SymbolConfig
import java.io.File

/** The pair selector sheet's slots: its close button's icon, the search field's placeholder and icon. */
object PairSelectorSlots {
    @JvmField
    val closeButton: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
    @JvmField
    val searchPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.biz_search_2)) }
    @JvmField
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}

/** The pair selector's rows, one a pair (a SymbolConfig): its name and 24h price; the selected one bold; a tap hands its symbol to [onPairSelected]. */
fun LazyListScope.pairItems(pairs: List<*>, selectedPair: String, onPairSelected: (String) -> Unit) {
    items(pairs.size) { index ->
        val pair = pairs[index] as SymbolConfig
        val weight = if (pair.symbol == selectedPair) FontWeight.Bold else FontWeight.Normal
        Row(modifier = Modifier.fillMaxWidth().clickable { onPairSelected(pair.symbol) }.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Text(pair.displaySymbol ?: pair.symbol, modifier = Modifier.weight(1f), fontWeight = weight)
            Text(pair.price24Hour ?: "--", modifier = Modifier.weight(1f), textAlign = TextAlign.End, fontWeight = weight)
        }
    }
}

/**
 * Exports [text] to a file in the app's files folder ("exports"): [isExporting] is set while it writes, and
 * [exportResult] gets the file's path, or the failure's message.
 */
suspend fun exportText(context: Context, text: String, isExporting: MutableState<Boolean>, exportResult: MutableState<String?>) {
    isExporting.value = true
    exportResult.value = try {
        withContext(Dispatchers.IO) {
            val file = File(File(context.filesDir, "exports").apply { mkdirs() }, "proai_${System.currentTimeMillis()}.txt")
            file.writeText(text)
            file.path
        }
    } catch (e: Exception) {
        e.message ?: e.toString()
    }
    isExporting.value = false
}
