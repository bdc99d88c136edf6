package app.wallet

import android.content.SharedPreferences

/** The wallet's accounts looked up by name (WalletTask.ensureAccount). */
class AccountRepository(@JvmField val walletManager: WalletManager) {
    /**
     * The address of the account named [name]; when no account has that name, a new wallet is
     * created under the next free index, given [name] (as the nickname editor stores it) and its
     * address returned.
     */
    suspend fun ensureAccount(name: String): Any? {
        val index = walletManager.getAccountStore().accountIndices().firstOrNull { walletManager.getAccountName(it) == name }
        return if (index != null) walletManager.getAddress(index) else walletManager.createWallet().also {
            (walletManager.getAccountStore().prefs.sharedPrefs as SharedPreferences).edit().putString(AccountIndexRegistry.accountLabel(it.accountIndex), name).apply()
        }.address
    }
}
