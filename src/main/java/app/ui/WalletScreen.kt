package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The wallet pages' option rows (ComposeLambda 4's restart). */
object WalletScreen {
    /** An option: its [label] and its [value] on one row; a tap on it calls [onClick]. */
    @Composable
    @JvmStatic
    fun OptionItem(label: String, value: String, modifier: Modifier, onClick: () -> Unit) {
        Row(modifier = modifier.clickable { onClick() }.padding(vertical = 12.dp)) {
            Text(label, modifier = Modifier.weight(1f))
            Text(value)
        }
    }
}
