package app.sale.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import app.presets.Presets

/**
 * Composable lambda bodies picked by kind. Kind 21 is the content of ApplyCallaViaTheme: Material3
 * with the chosen color scheme and the app typography around the caller's content.
 */
class FiatTransferLambda(private val kind: Int, private val value: Any?, private val content: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> MaterialTheme(colorScheme = value as ColorScheme, typography = Presets.typography) {
                (content as h1.h_2).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("FiatTransferLambda kind $kind")
        }
    }
}
