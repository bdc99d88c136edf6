/*
 * Runs a two-argument callback in one of two modes chosen by branch. Branch 0 reads the arguments
 * as a key and a flag and launches a PortfolioSyncJob in the view model's scope. Any other branch
 * reads them as a chain key and an address, checks both, then either launches a
 * WalletTaskCoroutine or reports a failure code through a wrapper that frees busy first.
 */
package app.wallet4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chains.Chains
import app.wallet3.WalletTaskCoroutine
import kotlinx.coroutines.launch

internal class WalletActionCallback(
    private val viewModel: PortfolioViewModel,
    private val context: Context,
    private val resultState: MutableState<Any?>,
    private val branch: Int,
    /** The token import sheet's busy state (its Import button's spinner): its result frees it, so a refused import can be retried. */
    private val busy: MutableState<Boolean>? = null,
) : kotlin.Function2<Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?) {
        if (branch == 0) {
            // These casts throw if the caller passes other types, and a null p2 fails the Boolean
            // cast.
            val key = p1 as String
            val enabled = p2 as Boolean
            val onConfirm = ImportAndDepositContent(context, resultState, 0)
            viewModel.viewModelScope.launch(
                block = PortfolioSyncJob(
                    viewModel,
                    onConfirm,
                    enabled,
                    key,
                    null
                )
            )
        } else {
            // Every outcome in this mode goes through this wrapper, including the rejections
            // below, so busy is cleared before ImportAndDepositContent gets the result.
            val onWalletAction: (Boolean, String?) -> Unit = { success, message -> busy?.value = false; ImportAndDepositContent(context, resultState, 1)(success, message) }
            val chainKey = p1 as String
            val address = p2 as String
            // An unknown or non-EVM chain is rejected with "only_evm" before the address is
            // checked.
            val chain = Chains.findByKey(chainKey)
            if (chain != null && chain.isEvm) {
                val trimmedAddress = address.trim()
                // EVM addresses are "0x" followed by 40 hex characters
                if (
                    trimmedAddress.startsWith(
                        "0x",
                        ignoreCase = false
                    ) && trimmedAddress.length == 42 &&
                    trimmedAddress.substring(2).all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
                ) {
                    viewModel.viewModelScope.launch(
                        block = WalletTaskCoroutine(
                            viewModel,
                            chain,
                            trimmedAddress,
                            onWalletAction,
                            null,
                            1
                        )
                    )
                } else {
                    // For example, a 41-character address, or one starting with "0X", ends here
                    // because the prefix match is case-sensitive.
                    onWalletAction.invoke(false, "invalid_address")
                }
            } else {
                onWalletAction.invoke(false, "only_evm")
            }
        }
    }
}
