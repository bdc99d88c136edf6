package scroll.escrow_page

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.trade.formatPrice

/** The escrow amount screen's helpers: the amount presets (a quarter, a half, all) are written as text. */
object EscrowScreenView {
    /** An amount as plain text with at most six decimals (truncated, trailing zeros dropped): 2.5 gives "2.5". */
    @JvmStatic
    fun formatDecimal(value: Double): String = formatPrice(6, value)

    /** The screen's loading state: a progress ring in [color], centred in [modifier]'s box. */
    @Composable
    @JvmStatic
    fun LoadingBlock(color: Long, modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator(color = color) }
    }
}
