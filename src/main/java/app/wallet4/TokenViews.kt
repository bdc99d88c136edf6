package app.wallet4

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R

/** A token in a picker (ComposeContent 2): its symbol, name, balance as shown and its logo's URL, if any. */
data class TokenItem(val symbol: String, val name: String, val balance: String, val logo: String?)

/** What a token dialog asks about (ComposeContent 1): its title and text. */
data class TokenDialogState(val title: String, val message: String)

/** A token picker row's click (kind 0): [token] to [onSelect]. */
class ItemActions(private val kind: Int, private val onSelect: (TokenItem) -> Unit, private val token: TokenItem) : () -> Unit {
    override fun invoke() = onSelect(token)
}

/** The token views of the wallet's token pickers. */
object TokenViews {
    /** A token's icon: its logo at [size], or its symbol's first letter when it has none. */
    @Composable
    @JvmStatic
    fun TokenIcon(symbol: String, logo: String?, size: Int) {
        if (logo.isNullOrBlank()) Text(symbol.take(1), modifier = Modifier.size(size.dp))
        else coil.compose.AsyncImage(logo, contentDescription = symbol, modifier = Modifier.size(size.dp))
    }

    /** A dialog of [state]'s title and text with its confirm and cancel. */
    @Composable
    @JvmStatic
    fun TokenDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, state: TokenDialogState) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.common_confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
            title = { Text(state.title) },
            text = { Text(state.message) },
        )
    }
}
