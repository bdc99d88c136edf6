package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.HomeState
import com.probe.phone.R

/** The wallet home's cards and sheets. */
object WalletCards {
    /**
     * A sheet over the wallet home ([onDismiss] when dismissed): a close button ([onClose]), the wallet's address from
     * [homeState], [content] (a lowered composable body), and its confirm ([onPrimary]) and cancel ([onSecondary]).
     */
    @Composable
    @JvmStatic
    fun walletSheet(onClose: () -> Unit, content: Function2<Any?, Any?, Any?>, onPrimary: () -> Unit, onSecondary: () -> Unit, onDismiss: () -> Unit, homeState: HomeState) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(modifier = Modifier.padding(16.dp)) {
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_close)) }
                Text(homeState.address)
                content.invoke(currentComposer, 0)
                Row {
                    OutlinedButton(onClick = onSecondary) { Text(stringResource(R.string.action_cancel)) }
                    Button(onClick = onPrimary) { Text(stringResource(R.string.action_confirm)) }
                }
            }
        }
    }
}
