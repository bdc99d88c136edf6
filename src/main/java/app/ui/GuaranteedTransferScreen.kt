package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.trading.Catalog
import app.trading.DigitalHumanBroker
import com.probe.phone.R
import androidx.compose.ui.res.stringResource

/** TransferActivity's screen: a transfer with [peerName], guaranteed by a digital-human broker the user picks. */
object GuaranteedTransferScreen {
    /**
     * The peer and, when [guarantee] is on, the brokers that can hold the transfer in escrow; picking
     * one hands its id to [onPickBroker] (the trading room with that broker). [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun Content(peerName: String, guarantee: Boolean, onBack: () -> Unit, onPickBroker: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row {
                TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) }
                Text(stringResource(R.string.biz_transfer_3), fontWeight = FontWeight.SemiBold)
            }
            Text("→ $peerName")
            if (guarantee) {
                @Suppress("UNCHECKED_CAST")
                for (broker in Catalog.agents as List<DigitalHumanBroker>) {
                    Column(modifier = Modifier.fillMaxWidth().clickable { onPickBroker(broker.id) }.padding(vertical = 8.dp)) {
                        Text(broker.name + " · " + broker.role, fontWeight = FontWeight.SemiBold)
                        Text(broker.fee)
                    }
                }
            }
        }
    }
}
