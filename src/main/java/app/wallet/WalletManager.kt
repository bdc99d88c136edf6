package app.wallet

import android.content.Context
import android.content.SharedPreferences
import app.vault.VaultRepository
import app.vault.VaultSecretType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.utils.Numeric
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class WalletManager(
    @JvmField val context: Context,
    val storage: KeySigner,
    val repository: VaultRepository
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Built on first access, so the master key and the encrypted file are opened only once prefs
     * is first read.
     */
    @get:JvmName("securePrefs")
    private val prefs: SharedPreferences by lazy {
        WalletPrefsProvider(this, 0).invoke() as SharedPreferences
    }

    fun getPrefs(): SharedPreferences = prefs

    val addressCache = ConcurrentHashMap<Int, String>()
    val cache = ConcurrentHashMap<Int, Credentials>()
    val keyCipher: KeySigner get() = storage

    /**
     * The key vault: after an import each secret is also kept, in the wallet's encrypted prefs, under
     * its kind and address (androidx.room.d_2 kind 2). The vault backend (VaultRepository's
     * WalletApi) names no upload call.
     */
    val vault = KeyVault()

    inner class KeyVault {
        suspend fun store(secret: ByteArray, address: String, kind: VaultSecretType) = withContext(Dispatchers.IO) {
            prefs.edit().putString("vault_${kind.name.lowercase()}_${address.lowercase()}", String(secret, Charsets.UTF_8)).apply()
        }
    }
    private val supportStore by lazy {
        WalletPrefsProvider(this, 1).invoke() as AccountIndexRegistry
    }

    /**
     * Opens the encrypted preferences that hold the wallet keys, using the default master key alias.
     */
    fun createSecurePrefs(): j5.b_2 {
        val masterKey = gn.k_2(context, "_androidx_security_master_key_")
        masterKey.p()
        return j5.b_2.a(
            context,
            "wallet_manager_secure_prefs",
            masterKey.d()
        )
    }

    fun openSecurePrefs(): SharedPreferences = createSecurePrefs()

    /**
     * Set to true by saveWallet; false when the flag was never written.
     */
    fun hasWallet(): Boolean = prefs.getBoolean("has_wallet", false)

    fun getEvmAddress(navySignerIndex: Int): String? = prefs.getString(addressPrefKey(navySignerIndex), null)

    fun getSolAddress(navySignerIndex: Int): String? = prefs.getString("sol_address_" + navySignerIndex, null)

    fun isEd25519Curve(navySignerIndex: Int): Boolean = isEd25519Wallet(navySignerIndex)

    fun isEd25519Wallet(navySignerIndex: Int): Boolean {
        // A missing entry falls back to secp256k1, and only the exact string "ed25519" marks an
        // Ed25519 wallet.
        val curve = prefs.getString("wallet_curve_" + navySignerIndex, "secp256k1")
        return (curve ?: "secp256k1") == "ed25519"
    }

    /**
     * The exchange login signs with the account's secp256k1 key, which an Ed25519 account lacks, so
     * the wallet gate lets such an account through without the exchange login.
     */
    fun isLoginExempt(navySignerIndex: Int): Boolean = isEd25519Wallet(navySignerIndex)

    fun getActiveAccountIndex(): Int {
        // Read from the registry's preferences. Returns 0 even when no wallet exists at index 0.
        return (supportStore.prefs.sharedPrefs as SharedPreferences).getInt("active_account_index", 0)
    }

    fun setActiveAccountIndex(navySignerIndex: Int) {
        val store = supportStore
        val indices = store.loadIndices()
        // Throws IllegalArgumentException for any index the registry has not recorded.
        require(navySignerIndex in indices) {
            "setActiveAccountIndex(" + navySignerIndex + ") 失败 — index 不在已创建钱包列表 " +
                    indices + " 内"
        }
        (store.prefs.sharedPrefs as SharedPreferences).edit().putInt("active_account_index", navySignerIndex).apply()
    }

    /**
     * Returns the next free account index (highest existing + 1), or -1 once 10 wallets exist.
     */
    fun nextAccountIndex(): Int {
        val permutationMask = supportStore.loadIndices()
        if (permutationMask.size >= 10) {
            return -1
        }
        // Indices {0, 1, 3} give 4, and an empty registry gives 0. Gaps below the highest index
        // are not reused.
        val highest = (permutationMask as List<Int>).maxOrNull() ?: -1
        return highest + 1
    }

    fun getAccountName(navySignerIndex: Int): String {
        val name = (supportStore.prefs.sharedPrefs as SharedPreferences).getString(
            AccountIndexRegistry.accountLabel(navySignerIndex), null)
        // A missing or blank name falls back to a fixed prefix plus the 1-based number, so index 0
        // is labelled 1.
        return if (name != null && !name.isBlank()) name
        else "\u94b1\u5305 " + (navySignerIndex + 1)
    }

    fun getAccountStore(): AccountIndexRegistry = supportStore

    /**
     * Decrypts the stored EVM private key of an account. Null for an Ed25519 account or an index
     * with no key.
     */
    suspend fun loadAccountInfo(navySignerIndex: Int): Credentials? {
        return withContext(Dispatchers.IO) {
            if (isEd25519Wallet(navySignerIndex)) return@withContext null
            cache[navySignerIndex]?.let { return@withContext it }
            val encrypted = prefs.getString(encPrivateKeyKey(navySignerIndex), null) ?: return@withContext null
            val credentials = Credentials.create(storage.decrypt("wallet_evm_pk_" + navySignerIndex, encrypted))
            cache[navySignerIndex] = credentials
            credentials
        }
    }

    suspend fun loadKeyMaterial(navySignerIndex: Int): ECKeyPair? = loadAccountInfo(navySignerIndex)?.ecKeyPair

    /**
     * Decrypts the stored mnemonic of an account; null when it was imported from a key.
     */
    suspend fun loadMnemonic(navySignerIndex: Int): String? {
        return withContext(Dispatchers.IO) {
            val encrypted = prefs.getString(encMnemonicKey(navySignerIndex), null)
            if (encrypted.isNullOrEmpty()) null
            else storage.keystore.decrypt("wallet_evm_mnemonic_" + navySignerIndex, encrypted)
        }
    }

    suspend fun loadAccountData(navySignerIndex: Int): String? {
        return withContext(Dispatchers.IO) {
            // Returns the stored ciphertext. Nothing is decrypted here.
            prefs.getString(encPrivateKeyKey(navySignerIndex), null)
        }
    }

    suspend fun loadEncryptedMnemonic(navySignerIndex: Int): String? {
        return withContext(Dispatchers.IO) {
            prefs.getString(encMnemonicKey(navySignerIndex), null)
        }
    }

    suspend fun hasMnemonic(navySignerIndex: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // A null or an empty string both count as no mnemonic.
            !prefs.getString(encMnemonicKey(navySignerIndex), null).isNullOrEmpty()
        }
    }

    /**
     * The secret a backup carries: the mnemonic, or the private key hex of a key-only wallet.
     */
    suspend fun loadSecret(navySignerIndex: Int): String? =
        loadMnemonic(navySignerIndex)
            ?: loadAccountInfo(navySignerIndex)?.ecKeyPair?.privateKey?.toString(16)?.padStart(64, '0')

    fun getAddress(navySignerIndex: Int): String? = getEvmAddress(navySignerIndex)

    /**
     * Derives the key pair at m/44'/60'/0'/0/0 from a BIP-39 seed.
     */
    fun deriveKeyPairFromSeed(seed: ByteArray): ECKeyPair {
        val master = HDKeyDerivation.createMasterPrivateKey(seed)
        val purpose = HDKeyDerivation.deriveChildKey(master, ChildNumber(44, true))
        val coin = HDKeyDerivation.deriveChildKey(purpose, ChildNumber(60, true))
        val acct = HDKeyDerivation.deriveChildKey(coin, ChildNumber(0, true))
        val changeKey = HDKeyDerivation.deriveChildKey(acct, ChildNumber(0, false))
        val keyPair = HDKeyDerivation.deriveChildKey(changeKey, ChildNumber(0, false))
        return ECKeyPair.create(keyPair.privKeyBytes)
    }

    /**
     * Encrypts the private key and mnemonic and stores them with the wallet address.
     */
    fun saveWallet(
        navySignerIndex: Int,
        mnemonic: String,
        keyPair: ECKeyPair
    ) {
        // BigInteger.toString drops leading zeros, so a key whose first byte is 0x0a gives 63 hex
        // digits. Padding restores the full 64.
        val pkHex = keyPair.privateKey.toString(16).padStart(64, '0')
        val address = Credentials.create(keyPair).address
        // The encryption aliases include the index, so each account has its own entries.
        val encryptedPk = storage.encrypt("wallet_evm_pk_" + navySignerIndex, pkHex)
        // A key-only wallet has no mnemonic entry, so hasMnemonic stays false for it.
        val encryptedMnemonic = if (mnemonic.isEmpty()) null
            else storage.keystore.encrypt("wallet_evm_mnemonic_" + navySignerIndex, mnemonic)
        // The registry is opened before has_wallet is first written, so it does not seed index 0
        // for a wallet stored under another index.
        supportStore.addIndex(navySignerIndex)

        // All entries go in one edit, so readers see them together. apply() writes to disk in
        // the background.
        val editor = prefs.edit()
            .putString(encPrivateKeyKey(navySignerIndex), encryptedPk)
            .putString(addressPrefKey(navySignerIndex), address)
            .putBoolean("has_wallet", true)
        if (encryptedMnemonic == null) editor.remove(encMnemonicKey(navySignerIndex))
        else editor.putString(encMnemonicKey(navySignerIndex), encryptedMnemonic)
        editor.apply()
        cache[navySignerIndex] = Credentials.create(keyPair)
    }

    /**
     * Stores a raw EVM private key (hex, 0x optional) under index [from] and returns its address.
     */
    suspend fun importPrivateKeyWallet(alias: String, from: Int): String = withContext(Dispatchers.IO) {
        val cleanAlias = alias.trim()
        val keyPair = ECKeyPair.create(Numeric.hexStringToByteArray(cleanAlias))

        // Private-key imports store no mnemonic.
        saveWallet(from,
            "", keyPair)
        Credentials.create(keyPair).address
    }

    /**
     * Stores a BIP-39 mnemonic under index [from] and returns the address at m/44'/60'/0'/0/0.
     */
    suspend fun importMnemonicWallet(mnemonic: String, from: Int): String = withContext(Dispatchers.IO) {
        // Trimming first stops leading whitespace from producing an empty first word. Any run
        // of whitespace separates words, and the seed uses an empty passphrase.
        val words = mnemonic.trim().split("\\s+".toRegex())
        MnemonicCode.INSTANCE.check(words)
        val seed = MnemonicCode.toSeed(words, "")
        val keyPair = deriveKeyPairFromSeed(seed)

        saveWallet(
            from,
            mnemonic,
            keyPair
        )
        Credentials.create(keyPair).address
    }

    /**
     * Creates a new wallet from a fresh 12-word mnemonic under the next free index. Throws once
     * 10 wallets exist.
     */
    suspend fun createWallet(): WalletCreationResult = withContext(Dispatchers.IO) {
        val index = nextAccountIndex()
        check(index != -1) { "wallet_limit_reached" }
        val entropy = ByteArray(16)
        SecureRandom().nextBytes(entropy)
        val mnemonic = MnemonicCode.INSTANCE.toMnemonic(entropy).joinToString(" ")
        val address = importMnemonicWallet(mnemonic, index)
        WalletCreationResult(address, mnemonic, index)
    }

    /**
     * Removes an account: its keys, entries and index. The active index moves to the first
     * remaining account, and has_wallet is cleared with the last one.
     */
    fun deleteAccount(navySignerIndex: Int) {
        val store = supportStore
        val remaining = (store.loadIndices() as List<Int>).filter { it != navySignerIndex }
        store.saveIndices(remaining)
        (store.prefs.sharedPrefs as SharedPreferences).edit()
            .remove(AccountIndexRegistry.accountLabel(navySignerIndex))
            .apply()
        prefs.edit()
            .remove(encPrivateKeyKey(navySignerIndex))
            .remove(encMnemonicKey(navySignerIndex))
            .remove(addressPrefKey(navySignerIndex))
            .remove("enc_sol_pk_" + navySignerIndex)
            .remove("sol_address_" + navySignerIndex)
            .remove("wallet_curve_" + navySignerIndex)
            .remove("wallet_source_" + navySignerIndex)
            .remove(AccountIndexRegistry.accountLabel(navySignerIndex))
            .putBoolean("has_wallet", remaining.isNotEmpty())
            .apply()
        if (getActiveAccountIndex() == navySignerIndex && remaining.isNotEmpty()) {
            setActiveAccountIndex(remaining.first())
        }
        for (alias in listOf("wallet_evm_pk_", "wallet_evm_mnemonic_", "wallet_sol_pk_")) {
            storage.keystore.deleteKey(alias + navySignerIndex)
        }
        cache.remove(navySignerIndex)
        addressCache.remove(navySignerIndex)
    }

    /**
     * Derives the key pair at m/coinType'/account'/0'/0/0 from a whitespace-separated mnemonic.
     */
    fun recoverWallet(
        mnemonic: String,
        coinType: Int,
        account: Int
    ): ECKeyPair {
        val word = mnemonic.trim().split("\\s+".toRegex())
        val seed = MnemonicCode.toSeed(word, "")
        val master = HDKeyDerivation.createMasterPrivateKey(seed)
        // The arguments fill the first two hardened levels. With coinType 44 and account 60, this
        // gives the same key as deriveKeyPairFromSeed.
        val purpose = HDKeyDerivation.deriveChildKey(master, ChildNumber(coinType, true))
        val coin = HDKeyDerivation.deriveChildKey(purpose, ChildNumber(account, true))
        val acct = HDKeyDerivation.deriveChildKey(coin, ChildNumber(0, true))
        val change = HDKeyDerivation.deriveChildKey(acct, ChildNumber(0, false))
        val keyPair = HDKeyDerivation.deriveChildKey(change, ChildNumber(0, false))
        return ECKeyPair.create(keyPair.privKeyBytes)
    }

    companion object {
        /**
         * These key formats locate stored data. Changing them hides wallets saved under the old
         * keys.
         */
        fun addressPrefKey(navySignerIndex: Int): String = "address_$navySignerIndex"

        fun encPrivateKeyKey(navySignerIndex: Int): String = "enc_pk_$navySignerIndex"

        fun encMnemonicKey(navySignerIndex: Int): String = "enc_mnemonic_$navySignerIndex"

        fun privateKeyPrefKey(navySignerIndex: Int): String = encPrivateKeyKey(navySignerIndex)

        fun mnemonicPrefKey(navySignerIndex: Int): String = encMnemonicKey(navySignerIndex)
    }
}
