package app.wallet.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.wallet.WalletImportJob
import app.wallet.WalletManager
import app.wind.ImportRequest
import com.probe.phone.R
import kotlinx.coroutines.launch
import org.callavia.phoneos.MainActivity

/**
 * The wallet prompts shown above the main screen: the import prompt that the wallet gate's
 * chooser asks for (ImportRequest.pending). A recovery phrase (12 to 24 words) or a 64-digit hex
 * EVM key is stored by WalletImportJob (a phrase that fails the BIP-39 check is refused with the
 * check's error) under the next free account index, which becomes the active account; Create
 * makes a new wallet instead. The prompt closes when a wallet is stored or on Cancel.
 */
object WalletPrompts {

    @Composable
    fun Show() {
        if (!ImportRequest.pending.value) return
        val context = LocalContext.current
        val walletManager = (context as? MainActivity)?.walletManager ?: return
        val scope = rememberCoroutineScope()
        val secret = remember { mutableStateOf("") }
        val importing = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }

        // Runs one import; on success the new account becomes active and the prompt closes, on
        // failure it stays open with the error.
        fun run(store: suspend (WalletManager) -> Int) {
            importing.value = true
            error.value = null
            scope.launch {
                try {
                    val index = store(walletManager)
                    walletManager.setActiveAccountIndex(index)
                    secret.value = ""
                    ImportRequest.pending.value = false
                    Toast.makeText(context, walletManager.getAddress(index) ?: "", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    error.value = e.message ?: e.toString()
                } finally {
                    importing.value = false
                }
            }
        }

        val value = secret.value.trim()
        val words = value.split(Regex("\\s+")).filter { it.isNotEmpty() }.size
        val hexKey = value.removePrefix("0x").removePrefix("0X")
        val isKey = hexKey.length == 64 && hexKey.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
        val isMnemonic = words in listOf(12, 15, 18, 21, 24)

        AlertDialog(
            onDismissRequest = { if (!importing.value) ImportRequest.pending.value = false },
            title = { Text(stringResource(R.string.wallet_action_import)) },
            text = {
                Column {
                    OutlinedTextField(
                        value = secret.value,
                        onValueChange = { secret.value = it },
                        enabled = !importing.value,
                        label = { Text(stringResource(R.string.wallet_import_secret_label)) },
                        isError = value.isNotEmpty() && !isKey && !isMnemonic,
                    )
                    error.value?.let { Text(it) }
                    TextButton(onClick = { run { it.createWallet().accountIndex } }, enabled = !importing.value) {
                        Text(stringResource(R.string.wallet_action_create))
                    }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        if (isKey) run { wm -> freeIndex(wm).also { WalletImportJob(wm, hexKey, it).importPrivateKey() } }
                        else run { wm -> freeIndex(wm).also { WalletImportJob(wm, value, it).importMnemonic() } }
                    },
                    enabled = !importing.value && (isKey || isMnemonic),
                ) { Text(stringResource(R.string.account_import_action)) }
            },
            dismissButton = {
                TextButton(onClick = { ImportRequest.pending.value = false }, enabled = !importing.value) {
                    Text(stringResource(R.string.dialog_cancel))
                }
            },
        )
    }

    /** The next free account index; none is left once ten wallets exist. */
    private fun freeIndex(walletManager: WalletManager): Int {
        val index = walletManager.nextAccountIndex()
        check(index != -1) { "wallet_limit_reached" }
        return index
    }
}
