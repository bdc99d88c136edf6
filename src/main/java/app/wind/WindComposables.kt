package app.wind

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.WindProduct

/** The wind page's shared pieces (WindEarningsContent's earnings card, ExchangeItemContent's product rows). */
object WindComposables {
    /** The earnings card's header button: it opens the orders (WindStateActions 0). */
    @JvmField
    val headerButtonContent = h1.h_2(true, 0) { _: Any?, _: Composer, _: Int -> Text(stringResource(R.string.wind_screen_orders)) }

    /** The earnings card's withdraw button (WindStateActions 1). */
    @JvmField
    val withdrawButtonContent = h1.h_2(true, 0) { _: Any?, _: Composer, _: Int -> Text(stringResource(R.string.wind_btn_withdraw_to_spot)) }

    /** One figure of the earnings card: its [label] over its [value], in [color]. */
    @Composable
    @JvmStatic
    fun statItem(label: String, value: String, color: Long) {
        Column {
            Text(label)
            Text(value, color = color)
        }
    }

    /** A product on sale as its card (WindProductContent's product card); a tap on it calls [onClick]. */
    @Composable
    @JvmStatic
    fun ProductCard(product: WindProduct, onClick: () -> Unit) {
        Card(onClick = onClick) { WindProductContent(product, 1).invoke(currentComposer, 0) }
    }
}
