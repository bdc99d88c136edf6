package app.wallet5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource

/**
 * The account settings page's own pieces, as AccountSettingsScreen's lowered lines call them (composer and flags last).
 * Each shows only what it is handed: no line of the first commit shows more of them.
 */
internal object AccountSections {
    /** A titled section: [title], then [content] (a composable lambda over the section's column). */
    @JvmStatic
    fun section(title: String, content: h1.h_2, composer: Any?, changed: Int) {
        Column {
            Text(title)
            content.invoke(this)
        }
    }

    /** The revealed recovery phrase (the account state's mnemonic); [onClose] closes it (ComposeNodeHolder 3: the view model wipes it). */
    @JvmStatic
    fun passwordDialog(mnemonic: String?, onClose: kk.ClickAction, composer: Any?, changed: Int) = secretDialog(mnemonic, onClose)

    /** The revealed private key (the account state's privateKey); [onClose] closes it (ComposeNodeHolder 4: the view model drops it). */
    @JvmStatic
    fun emailDialog(privateKey: String?, onClose: kk.ClickAction, composer: Any?, changed: Int) = secretDialog(privateKey, onClose)

    private fun secretDialog(secret: String?, onClose: kk.ClickAction) {
        AlertDialog(
            onDismissRequest = { onClose() },
            confirmButton = { TextButton(onClick = { onClose() }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(secret.orEmpty()) },
        )
    }
}
