package accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet5.AccountUiState

/** The account page's pieces (ScreenContent's restarts 12 and the last). */
object ProductInfo {
    /** A search field holding [query]; each edit goes to [onQueryChange]. */
    @Composable
    @JvmStatic
    fun SearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
        OutlinedTextField(value = query, onValueChange = onQueryChange, modifier = modifier)
    }

    /**
     * The accounts of [state]: the active one's name, whose tap calls [onOpen], then one row per account
     * (its label); a tap on a row passes the account to [onSelect].
     */
    @Composable
    @JvmStatic
    fun AccountSection(state: AccountUiState, onSelect: (Any?) -> Unit, onOpen: () -> Unit) {
        val active = state.accountList.firstOrNull { it.index == state.activeAccountIndex }
        Column {
            TextButton(onClick = onOpen) { Text(active?.label.orEmpty()) }
            state.accountList.forEach { account ->
                Text(account.label, modifier = Modifier.clickable { onSelect(account) }.padding(vertical = 8.dp))
            }
        }
    }
}
