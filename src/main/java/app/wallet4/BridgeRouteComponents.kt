package app.wallet4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R

/** The bridge route screen's sections (BridgeRouteContent2): its steps, the legs, the route, the recipient and the warning. */
object BridgeRouteComponents {
    /** The bridge's three steps (confirm, pay, receive), the [step]th marked. */
    @Composable
    @JvmStatic
    fun StepIndicator(step: Int) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            listOf(R.string.bridge_step_confirm, R.string.bridge_step_pay, R.string.bridge_step_receive).forEachIndexed { index, label ->
                Text((if (index == step) "\u25cf " else "\u25cb ") + stringResource(label), modifier = Modifier.weight(1f))
            }
        }
    }

    /** What is sent from the source chain and what arrives on the destination chain. */
    @Composable
    @JvmStatic
    fun RouteSummary(state: BridgeUiState) {
        Column {
            Text(stringResource(R.string.bridge_from) + "  " + state.sourceAmount + " " + state.sourceSymbol + "  " + state.sourceChain.name)
            Text(stringResource(R.string.bridge_to) + "  " + (state.quote?.receiveAmountDisplay ?: state.destSymbol) + "  " + (state.destChain?.name ?: ""))
        }
    }

    /** A section's heading. */
    @Composable
    @JvmStatic
    fun SectionLabel(text: String) {
        Text(text, modifier = Modifier.padding(top = 14.dp))
    }

    /** The route the bridge takes. */
    @Composable
    @JvmStatic
    fun RouteValue(route: String) {
        Text(route)
    }

    /** The recipient's [label] and address; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun RecipientRow(label: String, recipient: String, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
            Text(label)
            Text(recipient)
        }
    }

    /** The route and who carries it ([routeNote]). */
    @Composable
    @JvmStatic
    fun RouteDetails(route: String, routeNote: String) {
        Column {
            Text(stringResource(R.string.bridge_route_label) + "  " + route)
            Text(routeNote)
        }
    }

    /** Bridge transfers cannot be reversed. */
    @Composable
    @JvmStatic
    fun Disclaimer() {
        Text(stringResource(R.string.bridge_warn_irreversible))
    }
}
