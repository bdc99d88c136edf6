package app.wallet

import app.wallet5.WithdrawViewModel
import kotlinx.coroutines.flow.update

/**
 * The account page's imports (AccountActionHandler, launched in the account view model's scope):
 * kind 5 a recovery phrase, kind 3 an EVM private key, kind 4 a Solana key ([input]), each stored
 * by WalletImportJob under the next free account index, which becomes the active account; then
 * the list is read again and [onDone] runs. A refused secret, or a full list of ten, leaves the
 * accounts as they were and shows why in importError.
 */
internal suspend fun PkImportCoroutine(viewModel: WithdrawViewModel, input: String, onDone: kk.Function0, kind: Int) {
    viewModel.mutableState.update { it.copy(isImporting = true, importError = null) }
    val manager = viewModel.walletManager
    val error = try {
        val index = manager.nextAccountIndex()
        check(index != -1) { "wallet_limit_reached" }
        val job = WalletImportJob(manager, input, index)
        val address = when (kind) {
            5 -> job.importMnemonic()
            3 -> job.importPrivateKey()
            else -> job.importSolanaKey()
        }
        if (address != null) manager.setActiveAccountIndex(index)
        if (address == null) "invalid_key" else null
    } catch (e: Exception) {
        e.message ?: e.toString()
    }
    viewModel.loadWallets()
    viewModel.mutableState.update { it.copy(isImporting = false, importError = error) }
    if (error == null) onDone.invoke()
}

/** The same import with its arguments in the other order (AccountActionHandler's last kind). */
internal suspend fun PkImportCoroutine(input: String, viewModel: WithdrawViewModel, onDone: kk.Function0, kind: Int) =
    PkImportCoroutine(viewModel, input, onDone, kind)

/**
 * The account list's switch (AccountActionHandler kind 1): [index] becomes the active account
 * (WalletManager refuses an index it does not hold, shown in error), the list is read again and
 * [onDone] runs.
 */
internal suspend fun SwitchWalletCoroutine(viewModel: WithdrawViewModel, index: Int, onDone: kk.Function0) {
    viewModel.mutableState.update { it.copy(isSwitching = true, error = null) }
    val error = runCatching { viewModel.walletManager.setActiveAccountIndex(index) }.exceptionOrNull()
    viewModel.loadWallets()
    viewModel.mutableState.update { it.copy(isSwitching = false, error = error?.message) }
    if (error == null) onDone.invoke()
}
