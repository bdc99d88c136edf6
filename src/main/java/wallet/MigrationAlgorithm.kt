package wallet

import android.content.SharedPreferences
import android.util.Log
import app.wallet.WalletManager
import org.bitcoinj.crypto.MnemonicCode
import org.web3j.crypto.Credentials
import security.KeystoreCipher
import security.MKeyApplyMode

/**
 * Credentials of the legacy wallet in [prefs]: its private key, or else the key its mnemonic
 * gives at m/44'/60'/0'/0/0. Null when neither secret is stored.
 */
fun MigrationAlgorithm(
    walletManager: WalletManager,
    keyStore: KeystoreCipher,
    prefs: SharedPreferences,
    legacyAddress: String?
): Credentials? {
    val credentials = keyStore.getMKey(prefs, "private_key", MKeyApplyMode.GET)?.let { Credentials.create(it) }
        ?: keyStore.getMKey(prefs, "mnemonic", MKeyApplyMode.GET)?.let { mnemonic ->
            val seed = MnemonicCode.toSeed(mnemonic.trim().split(Regex("\\s+")), "")
            Credentials.create(walletManager.deriveKeyPairFromSeed(seed))
        }
        ?: return null
    if (legacyAddress != null && !credentials.address.equals(legacyAddress, ignoreCase = true)) {
        Log.w("WalletRepository", "legacy address $legacyAddress differs from its key's ${credentials.address}")
    }
    return credentials
}
