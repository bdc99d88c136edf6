package app.wallet4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.ComposableFunction
import app.ui.ExpandTask
import app.wallet.AddressBookStore
import app.wallet.AddressEntry
import app.wallet.FeeEstimator
import app.wallet.FeeTier
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The send screen's sections (SendScreenContent), each in its plainest form over the values the screen hands it.

/** A section's heading, [top] below the one before. */
@Composable
fun SectionHeader(title: String, top: Dp = 0.dp) {
    Text(title, modifier = Modifier.padding(top = top, bottom = 8.dp))
}

/** The asset sent: its symbol on its network, and its balance. */
@Composable
fun SendAssetSelectionSection(state: SendAmountViewModel) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(state.symbol + " \u00b7 " + state.network.name)
        Text(stringResource(R.string.send_balance_fmt, state.balance + " " + state.symbol))
    }
}

/**
 * The recipient ([selectedContacts] holds the address; a change runs [onAmountChange]) and its check's message
 * ([amountInput], a refused address's reason); the address can be saved to the network's address book ([contactFilter])
 * under [contactsRepo]'s label.
 */
@Composable
fun SendRecipientInputSection(
    selectedContacts: MutableState<String>, contactsRepo: AddressEntry, contactFilter: AddressBookStore, state: SendAmountViewModel,
    amountInput: MutableState<String>, onAmountChange: () -> Unit,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        OutlinedTextField(selectedContacts.value, { selectedContacts.value = it.trim(); onAmountChange() },
            placeholder = { Text(stringResource(R.string.send_addr_placeholder)) })
        if (amountInput.value.isNotBlank()) Text(amountInput.value)
        TextButton(onClick = {
            val entries = ArrayList<Any?>(contactFilter.loadEntries(null))
            entries.add(AddressEntry(selectedContacts.value, state.network.id, contactsRepo.label, contactsRepo.highlighted, System.currentTimeMillis()))
            contactFilter.saveEntries(entries)
        }, enabled = selectedContacts.value.isNotBlank()) { Text(stringResource(R.string.send_addr_save_hint)) }
    }
}

/**
 * The amount ([feeInput]) as SendAmountPicker takes it: typed, or 25 %, 50 % or Max of the balance ([minFee]); [feeRate] is
 * its dollar value.
 */
@Composable
fun SendAmountInputSection(state: SendAmountViewModel, feeInput: MutableState<String>, feeRate: Double, minFee: Double) {
    SendAmountPicker(state.asset, feeInput, feeRate, minFee).Content()
}

/** The network fee: [balanceInput] and [maxInput] as the screen fills them. */
@Composable
fun SendFeeSection(balanceInput: MutableState<String>, maxInput: MutableState<String>) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(balanceInput.value)
        Text(maxInput.value)
    }
}

/**
 * The confirm button: the keyboard closes ([scope]); the recipient is checked for the network ([networkStatus]) and,
 * when valid, the recipient, the amount ([feeInput]) and the fee tier ([estimate]) go to [onConfirm]; a refused address
 * goes into [amountInput] as its message.
 */
fun startSend(
    scope: ExpandTask, coroutineScope: CoroutineScope, networkStatus: FeeEstimator?, state: SendAmountViewModel, contactFilter: AddressBookStore,
    estimate: FeeTier?, selectedContacts: MutableState<String>, amountInput: MutableState<String>, onConfirm: ComposableFunction,
    feeInput: MutableState<String>,
) {
    scope.clearFocus(false)
    val recipient = selectedContacts.value
    coroutineScope.launch {
        val check = networkStatus?.let { withContext(Dispatchers.IO) { it.validateAddress(recipient, state.asset.chain) } }
        if (check != null && !check.ok) {
            amountInput.value = check.message ?: ""
            return@launch
        }
        onConfirm.invoke(recipient, feeInput.value, estimate)
    }
}
