package app.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.wallet5.WithdrawViewModel

/** [viewModel]'s wallet accounts (LeverageLambda's last variant): one row each, its label and address; a tap passes the account to [onAction]. */
@Composable
fun AccountContent(viewModel: WithdrawViewModel, onAction: (Any?) -> Unit) {
    val state = viewModel.state.collectAsState().value
    Column {
        state.accountList.forEach { account ->
            Row(Modifier.clickable { onAction(account) }) {
                Text(account.label)
                Text(account.address.orEmpty())
            }
        }
    }
}
