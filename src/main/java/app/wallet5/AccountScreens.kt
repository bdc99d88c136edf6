package app.wallet5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.icon
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R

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
}

/** The withdraw confirmation's warning: check the address and network; the coin, network and fee. */
@Composable
fun WithdrawConfirmNotice(state: WithdrawUiState) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(stringResource(R.string.withdraw_notice))
        Text("${state.selectedCoin} · ${state.selectedChain} · ${stringResource(R.string.withdraw_fee_label)} ${state.fee}")
    }
}
