package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.wallet4.PortfolioViewModel
import com.probe.phone.R

/** The send route's screen (send/{symbol}?chainKey={chainKey}). */
object TokenChainScreens {

    /**
     * Sends [symbol] on the chain [chainKey] from the wallet (PortfolioViewModel.sendTransaction):
     * the recipient and the amount; the balance on that chain shows above. [onBack] leaves, and the
     * screen leaves by it once the send is through.
     */
    @Composable
    @JvmStatic
    fun TokenChainScreen(symbol: String, chainKey: String, onBack: () -> Unit, viewModel: PortfolioViewModel = hiltViewModel()) {
        val state = viewModel.uiState.collectAsState().value
        val recipient = remember { mutableStateOf("") }
        val amount = remember { mutableStateOf("") }
        val key = chainKey.ifEmpty { state.selectedChainKey }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.send_title) + " " + symbol)
            state.chainBalances[key]?.let { Text(it.symbol + "  " + it.balance) }
            OutlinedTextField(value = recipient.value, onValueChange = { recipient.value = it.trim() }, label = { Text(stringResource(R.string.send_section_recipient)) })
            OutlinedTextField(value = amount.value, onValueChange = { amount.value = it }, label = { Text(stringResource(R.string.send_section_amount)) })
            Button(
                onClick = { viewModel.sendTransaction(recipient.value, amount.value, key, onBack) },
                enabled = !state.isSending && recipient.value.isNotEmpty() && (amount.value.toDoubleOrNull() ?: 0.0) > 0.0,
            ) { Text(stringResource(R.string.send_request)) }
        }
    }
}
