package app.ai

import app.wallet4.PortfolioViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wallet home's header action while no wallet exists (ViewModelActionRunner 0, kind 15): creates
 * a wallet (WalletManager.createWallet: a fresh 12-word mnemonic under the next free index), reloads
 * the home, and hands the mnemonic's words to [onWords].
 */
@Suppress("UNUSED_PARAMETER")
fun proAiCoroutine(
    viewModel: PortfolioViewModel, onWords: (Any?) -> Any?, completion: Continuation<*>?, kind: Int,
): suspend (CoroutineScope) -> Unit = {
    val created = viewModel.walletManager.createWallet()
    viewModel.reloadWallet()
    onWords(created.mnemonic.split(" "))
}
