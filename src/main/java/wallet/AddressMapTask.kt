package wallet

import app.wallet.TronTransactionSigner
import app.wallet.WalletSweepService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The active account's addresses on the chains that are not EVM, as the account's own key gives them:
 * "Bitcoin" (the standard P2WPKH address; the legacy one is listed after it), "Tron" (the key's TRON address) and "Solana" (the stored
 * Ed25519 address). A missing key or address gives null. The wallet home's receive addresses
 * (androidx.room.d_2 kind 19) run it on IO.
 */
class AddressMapTask(
    private val service: WalletSweepService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Map<String, String?> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, String?> {
        val account = service.walletManager.getActiveAccountIndex()
        val keyPair = service.walletManager.loadKeyMaterial(account)
        return mapOf(
            "Bitcoin" to service.bitcoinSigner.fetchStandardAddress(account),
            "Tron" to keyPair?.let { TronTransactionSigner.deriveTronAddress(it) },
            "Solana" to service.walletManager.getSolAddress(account),
        )
    }
}
