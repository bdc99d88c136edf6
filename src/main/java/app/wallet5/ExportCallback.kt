package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * What the export dialog does once the biometric prompt passed (ExportKeyAction): kind 1 reveals
 * the active account's private key, kind 2 its mnemonic, into the account state; a failure's
 * message goes to [errorState].
 */
internal class ExportCallback(
    private val viewModel: WithdrawViewModel,
    private val errorState: z0.v0_2<Any?>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        viewModel.viewModelScope.launch {
            try {
                if (kind == 1) loadPrivateKey(viewModel) else loadMnemonic(viewModel)
            } catch (e: Exception) {
                errorState.value = e.message ?: e.toString()
            }
        }
        return Unit
    }
}
