package app.wallet5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One wallet in the wallet switcher: its label over its address, ✓ when [selected]; a tap calls [onSelect]. */
@Composable
fun WalletOption(wallet: WalletSwitcherItem?, selected: Boolean, onSelect: (() -> Unit)?) {
    Row(modifier = Modifier.fillMaxWidth().clickable { onSelect?.invoke() }.padding(vertical = 8.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(wallet?.label ?: "", fontWeight = FontWeight.SemiBold)
            wallet?.address?.let { Text(it) }
        }
        if (selected) Text("✓")
    }
}
