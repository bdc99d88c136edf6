/*
 * Suspend helpers that move a WithdrawViewModel's state through wallet login, loading of stored
 * secrets and binding checks. Each one reads repository or walletManager and writes results into
 * mutableState through update. The loading flows set isLoading before their calls, clear it
 * afterwards, and then call loadCoins. A failed or throwing refreshAuth becomes an error string
 * taken from repository.lastError, falling back to "login_failed".
 */
package app.wallet5

import kotlinx.coroutines.flow.update

internal suspend fun loginWithWallet(viewModel: WithdrawViewModel) {
    viewModel.mutableState.update {
        it.copy(
            isLoading = true,
        )
    }

    // Any Exception here counts as false, so isLoading is still cleared below instead of staying
    // true.
    val ok = try {
        viewModel.repository.refreshAuth()
    } catch (e: Exception) {
        false
    }

    viewModel.mutableState.update {
        it.copy(
            isLoading = false,
            error = if (ok) null else viewModel.repository.lastError?.message ?: "login_failed",
        )
    }

    // Coins are loaded whether login succeeded or not.
    viewModel.loadCoins()
}

internal suspend fun loadMnemonic(viewModel: WithdrawViewModel) {
    val wallet = viewModel.walletManager
    val index = wallet.getActiveAccountIndex()
    val stored = wallet.loadMnemonic(index)
    viewModel.mutableState.update {
        // With nothing stored the field becomes null; otherwise the text is held as a char array.
        it.copy(mnemonic = stored?.toCharArray())
    }
}

internal suspend fun loadPrivateKey(viewModel: WithdrawViewModel) {
    val wallet = viewModel.walletManager
    val index = wallet.getActiveAccountIndex()
    val credentials = wallet.loadAccountInfo(index)
    // The key is written as hex and left-padded with zeros to 64 digits, so 255 gives 62 zeros
    // then "ff", and "0x" is then prefixed.
    val key = credentials?.ecKeyPair?.privateKey?.toString(16)?.padStart(64, '0')
    viewModel.mutableState.update {
        it.copy(
            privateKey = key?.let { hex -> "0x$hex" },
        )
    }
}

internal suspend fun verifyWalletBinding(viewModel: WithdrawViewModel) {
    val repository = viewModel.repository
    val ok = try {
        repository.refreshAuth()
    } catch (e: Exception) {
        false
    }
    if (!ok) {
        viewModel.mutableState.update {
            it.copy(
                error = repository.lastError?.message ?: "login_failed",
            )
        }
        return
    }

    // A failed lookup is treated like an unbound wallet and opens the choose-bind dialog.
    val binding = repository.checkWalletBinding().getOrNull()
    if (binding?.bound == true) {
        val label = binding.name?.takeIf { name -> name.isNotBlank() } ?: "ProGold"
        viewModel.mutableState.update {
            it.copy(
                error = "already_bound:$label",
            )
        }
    } else {
        viewModel.mutableState.update {
            it.copy(
                showChooseBindDialog = true,
            )
        }
    }
}

internal suspend fun refreshBindingState(viewModel: WithdrawViewModel) {
    viewModel.mutableState.update {
        it.copy(
            isLoading = true,
        )
    }

    val binding = viewModel.repository.checkWalletBinding().getOrNull()
    if (binding == null || !binding.bound) {
        viewModel.mutableState.update {
            it.copy(
                isLoading = false,
                showChooseBindDialog = !it.bindLaterDismissed,
            )
        }
        return
    }

    val ok = try {
        viewModel.repository.refreshAuth()
    } catch (e: Exception) {
        false
    }

    viewModel.mutableState.update {
        it.copy(
            isLoading = false,
            error = if (ok) it.error else viewModel.repository.lastError?.message ?: "login_failed",
        )
    }

    viewModel.loadCoins()
}

/**
 * The coroutine ViewModelAction2 (index 0) and the excluded ClickAction start with a kind (0-3). Which of the functions
 * above each kind runs no line shows, and no compiled path starts one: a kind fails loudly rather than run a guess.
 */
internal class WalletActionCoroutine(
    private val viewModel: WithdrawViewModel, private val completion: kotlin.coroutines.Continuation<*>?, private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = error("WalletActionCoroutine: no body known for kind $kind")
}
