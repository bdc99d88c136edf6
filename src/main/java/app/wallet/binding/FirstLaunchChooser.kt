package app.wallet.binding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.compose.InviteDialogSlots

/**
 * The wallet gate's link chooser, shown when the wallet on this device is not linked to an
 * exchange account: "Yes, link it" (the binding screen), "Import a wallet", "No, I am new" and
 * "Later". It stays up until one of them is chosen.
 */
@Composable
fun FirstLaunchChooser(
    onImportMnemonic: () -> Any?,
    onSwitchToKeystore: () -> Any?,
    onCreateMnemonic: () -> Any?,
    onImportKeystore: () -> Any?,
) {
    BasicAlertDialog(onDismissRequest = {}) {
        Column {
            InviteDialogSlots.firstLaunchChooseBindBodyText(this)
            Button(onClick = { onImportMnemonic() }, content = InviteDialogSlots.firstLaunchChooseBindYesText)
            TextButton(onClick = { onImportKeystore() }, content = InviteDialogSlots.firstLaunchChooseBindImportText)
            TextButton(onClick = { onSwitchToKeystore() }, content = InviteDialogSlots.firstLaunchChooseBindNoText)
            TextButton(onClick = { onCreateMnemonic() }, content = InviteDialogSlots.firstLaunchChooseBindLaterText)
        }
    }
}
