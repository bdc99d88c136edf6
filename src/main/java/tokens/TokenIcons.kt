package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.BadgeTone
import app.wallet5.CoinIcon

/** A token's icon on its chain: the coin icon of the symbol (no icon URL is known here). */
object TokenIcons {
    @Composable
    @JvmStatic
    fun TokenIcon(chain: BadgeTone, symbol: String, size: Int, modifier: Modifier?) {
        CoinIcon(null, symbol, size.dp)
    }
}
