package androidx.room

import app.wallet.WalletManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * R8's merged suspend lambda g_2 of the app (its callers name it in this package), picked by [kind]:
 * 26: WalletScreens.initWalletStorage, (context, wallet manager): opens the wallet's storage off the
 * main thread: the encrypted preferences with their corruption recovery (which leaves the flag the
 * recovery banner reads) and the account index registry.
 */
class g_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> initWalletStorage(second as WalletManager)
            else -> throw IllegalArgumentException("g_2 kind $kind")
        }
    }

    private suspend fun initWalletStorage(manager: WalletManager) {
        withContext(Dispatchers.IO) {
            manager.getPrefs()
            manager.getAccountStore()
        }
    }
}
