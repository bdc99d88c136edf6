package app.wallet5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.icon
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.probe.phone.R
import kotlinx.coroutines.flow.update

/** The account and withdraw screens' fixed contents (labels and icons of their buttons and fields). */
object AccountScreens {
    /** The withdraw network section's icon. */
    val networkIconContent: @Composable () -> Unit = { Icon(icon("Filled.Hub"), contentDescription = null) }

    /** The label of the field that repeats the address's last characters. */
    val confirmTailLabel: @Composable () -> Unit = { Text(stringResource(R.string.withdraw_address_label)) }

    /** The invite code's copy button. */
    val copyCodeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.account_invite_copy_code)) }

    /** The invite code's share button. */
    val shareCodeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.account_invite_share)) }

    /** A settings row: [icon], [title] and a switch ([checked]) that hands its new state to [onToggle]. */
    @Composable
    @JvmStatic
    fun toggleRow(title: String, onToggle: (Boolean) -> Unit, icon: y1.e_2, checked: Boolean) {
        Row(modifier = Modifier.padding(12.dp)) {
            Icon(icon, contentDescription = null)
            Text(title)
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }

    /**
     * The fiat_transfer/{coinName} route: moves a coin between the spot and the fiat account
     * (WithdrawAction2's kinds: coin sheet, all of the balance, direction, submit); [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun renderFiatTransferScreen(coinName: String?, onBack: () -> Unit, viewModel: FiatTransferViewModel = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        LaunchedEffect(coinName) { viewModel.selectCoin(coinName) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            TextButton(onClick = WithdrawAction2(viewModel, 0)) {
                Text(stringResource(R.string.fiat_transfer_coin_label) + " " + state.selectedCoin.ifEmpty { stringResource(R.string.fiat_transfer_no_coin) })
            }
            if (state.showCoinSheet) {
                state.fiatAssets.forEach { asset -> TextButton(onClick = { viewModel.clearError(); viewModel.selectCoin(asset.coinName) }) { Text(asset.coinName) } }
            }
            TextButton(onClick = WithdrawAction2(viewModel, 2)) { Text(if (state.transType == 1) "spot \u2192 fiat" else "fiat \u2192 spot") }
            Text(state.availableBalance.toString())
            OutlinedTextField(value = state.amount, onValueChange = { value -> viewModel.mutableState.update { it.copy(amount = value) } })
            TextButton(onClick = WithdrawAction2(viewModel, 1)) { Text("Max") }
            Button(onClick = WithdrawAction2(viewModel, 3), enabled = !state.isSubmitting) { Text(stringResource(R.string.wc_confirm)) }
            (state.error ?: state.success)?.let { Text(it) }
        }
    }

    /** The tx_history/{coinName} route: the coin's withdrawals on the exchange; [onBack] leaves. */
    @Composable
    @JvmStatic
    fun renderCoinScreen(coinName: String?, onBack: () -> Unit, viewModel: WithdrawViewModel2 = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        LaunchedEffect(coinName) { viewModel.load(coinName.orEmpty()) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.withdraw_history_title) + " " + state.selectedCoin)
            state.history.forEach { record -> Text(record.toString()) }
            state.error?.let { Text(it) }
        }
    }

    /** The mine tab: the account's pages, each opened by its route through [onNavigate]. */
    @Composable
    @JvmStatic
    fun renderSelectionScreen(onNavigate: (String) -> Unit) {
        val entries = listOf(
            R.string.nav_settings to "exchange_account",
            R.string.exchange_tab_assets to "account_assets",
            R.string.account_invite_my_code to "account_invite",
            R.string.announcement_title to "announcement",
            R.string.kyc_title to "kyc_real_verify",
            R.string.binding_screen_title to "address_binding",
            R.string.unbind_screen_title to "unbind_wallet",
            R.string.nav_wallet to "wallet_backup",
            R.string.account_about_feedback to "feedback",
        )
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.nav_mine))
            entries.forEach { (label, route) -> TextButton(onClick = { onNavigate(route) }) { Text(stringResource(label)) } }
        }
    }
}

/** The withdraw confirmation's warning: check the address and network; the coin, network and fee. */
@Composable
fun WithdrawConfirmNotice(state: WithdrawUiState) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(stringResource(R.string.withdraw_notice))
        Text("${state.selectedCoin} · ${state.selectedChain} · ${stringResource(R.string.withdraw_fee_label)} ${state.fee}")
    }
}
