package app.prediction

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import kotlin.jvm.internal.Lambda
import org.callavia.phoneos.exchange.model.StockNames

/**
 * The two items above the prediction round: kind 0 is the title with the round's [symbol]; any
 * other kind is the row of the exchange's pairs (ListActionBlock's option tabs, the current one in
 * bold), a click on one loading its round (setSymbol).
 */
class PredictionSectionContent(
    @JvmField val kind: Int,
    private val viewModel: PredictionViewModel,
    private val symbol: String,
) : Lambda<Unit>(3), (f0.b_2, z0.n_2, Int) -> Unit {
    override fun invoke(scope: f0.b_2, composer: z0.n_2, changed: Int) {
        if (kind == 0) {
            Text(stringResource(R.string.nav_prediction) + " · " + StockNames.getDisplayLabel(symbol.substringBefore('/')))
        } else {
            @Suppress("UNCHECKED_CAST")
            LazyRow(content = ListActionBlock(PAIRS.map { Triple(it, null, it) }, symbol, viewModel, 0) as LazyListScope.() -> Unit)
        }
    }

    private companion object {
        /** The exchange's SHKD pairs, in the order the trade screen lists them by default. */
        val PAIRS = listOf("TCO/SHKD", "SUSD/SHKD", "SO/SHKD", "SLI/SHKD", "SFE/SHKD", "SP/SHKD")
    }
}
