package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.presets.CallaViaTheme

/** The asset a bridge route moves, by its symbol. */
data class BridgeAsset(val symbol: String)

/** The bridge route card's parts: a chain's badge and short name, and its two text colours. */
object BridgeUi {
    /** A chain's short name: the initials of its words, upper-cased, at most four ("BNB Smart Chain" gives "BSC"); one word gives its first four letters. */
    @JvmStatic
    fun shortName(name: String): String {
        val words = name.split(' ', '-', '_').filter { it.isNotBlank() }
        return (if (words.size > 1) words.joinToString("") { it.take(1) } else name.take(4)).uppercase().take(4)
    }

    /** A round badge of [size] showing [symbol]. */
    @Composable
    @JvmStatic
    fun ChainBadge(symbol: String, size: Dp) {
        Box(modifier = Modifier.size(size).clip(CircleShape).background(CallaViaTheme.ThemeCompositionLocal.current.surface), contentAlignment = Alignment.Center) {
            Text(symbol, color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary)
        }
    }

    @JvmStatic
    fun primaryTextColor(composer: z0.n_2): Long = CallaViaTheme.ThemeCompositionLocal.current.textPrimary

    @JvmStatic
    fun secondaryTextColor(composer: z0.n_2): Long = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
}
