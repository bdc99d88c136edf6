package app.amount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The amount rows of the trading screens. */
object AmountComposables {
    /** [label] on the left, the amount [value] in [valueColor] on the right. */
    @Composable
    @JvmStatic
    fun AmountRow(label: String, value: String, valueColor: Color) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label)
            Text(value, color = valueColor)
        }
    }
}
