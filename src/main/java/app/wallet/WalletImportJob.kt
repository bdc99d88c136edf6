package app.wallet

import app.vault.VaultSecretType
import io.Logger2
import java.math.BigInteger
import java.util.Arrays
import java.util.Locale
import org.bitcoinj.core.Base58
import org.bitcoinj.crypto.MnemonicCode
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import kotlinx.coroutines.launch

/**
 * Imports a wallet secret (mnemonic, EVM private key or Solana private key)
 * for one account index and stores it encrypted.
 */
class WalletImportJob(
    private val vaultManager: WalletManager,
    private val inputValue: String,
    private val apiIndex: Int
) {
    /**
     * Imports a BIP-39 mnemonic phrase, derives the key pair and stores
     * the wallet.
     * Returns the derived EVM address.
     */
    suspend fun importMnemonic(): String {
        val normalized = inputValue.trim()
        // Splitting on runs of whitespace after the trim means extra spaces or line breaks between
        // words give no empty entries.
        val words = normalized.split(Regex("\\s+"))
        // Throws on a wrong word count, an unknown word or a bad checksum, so nothing is derived
        // or stored for an invalid phrase.
        MnemonicCode.INSTANCE.check(words)

        val seed = MnemonicCode.toSeed(words, "")
        val ecKeyPair = vaultManager.deriveKeyPairFromSeed(seed)
        val creds = Credentials.create(ecKeyPair)

        // Persist the wallet secret
        vaultManager.saveWallet(apiIndex, inputValue, ecKeyPair)

        // Cache EVM identity
        vaultManager.cache[apiIndex] = creds
        vaultManager.getAccountStore().onWalletChanged(apiIndex)
        vaultManager.getPrefs().edit()
            .putString("wallet_source_$apiIndex", "mnemonic_import")
            .apply()

        // Continue the import in the background
        vaultManager.scope.launch { androidx.room.d_2(inputValue, vaultManager, creds, VaultSecretType.MNEMONIC, null, 2).invoke(this) }

        return creds.address
    }

    /**
     * Imports an EVM raw private key, derives the keypair,
     * encrypts it, and persists it.
     * Returns the derived EVM address.
     */
    suspend fun importPrivateKey(): String? {
        // An optional 0x or 0X prefix and any letter case are accepted; lowercasing lets the check
        // below test only 'a'..'f'.
        val normalized = inputValue.trim()
            .removePrefix("0x")
            .removePrefix("0X")
            .lowercase(Locale.ROOT)

        // Exactly 64 hex digits, which is 32 bytes; a key written with its leading zeros dropped
        // is rejected.
        val isHex = normalized.length == 64 &&
            normalized.all { c -> c.isDigit() || c in 'a'..'f' }

        if (!isHex) {
            // Only the length is logged, never the key text.
            Logger2.fail("Invalid private key: length=${normalized.length}")
            return null
        }

        val ecKeyPair = ECKeyPair.create(BigInteger(normalized, 16))
        val creds = Credentials.create(ecKeyPair)

        // Persist the encrypted key and the address
        val encryptedPk = vaultManager.keyCipher.encrypt(
            "wallet_evm_pk_$apiIndex",
            normalized
        )
        // The mnemonic entry for this index is removed so the index is backed by the imported key
        // alone.
        vaultManager.getPrefs().edit()
            .putString(WalletManager.privateKeyPrefKey(apiIndex), encryptedPk)
            .putString(WalletManager.addressPrefKey(apiIndex), creds.address)
            .putBoolean("has_wallet", true)
            .remove(WalletManager.mnemonicPrefKey(apiIndex))
            .apply()

        vaultManager.cache[apiIndex] = creds
        vaultManager.getAccountStore().onWalletChanged(apiIndex)
        vaultManager.getPrefs().edit()
            .putString("wallet_source_$apiIndex", "pk_import")
            .apply()

        // Continue the import in the background
        vaultManager.scope.launch { androidx.room.d_2(normalized, vaultManager, creds, VaultSecretType.PRIVATE_KEY, null, 2).invoke(this) }

        return creds.address
    }

    /**
     * Imports a Solana ed25519 private key given as hex (32 or 64 bytes) or
     * Base58, stores it encrypted together with the derived address.
     * Returns the Solana address, or null if the key has the wrong length.
     */
    suspend fun importSolanaKey(): String? {
        val trimmed = inputValue.trim()
        // The prefix is stripped only for the hex checks; Base58 decoding below uses the trimmed
        // input as given.
        val input = trimmed
            .removePrefix("0x")
            .removePrefix("0X")

        // 64 hex characters give a 32-byte key and 128 give a 64-byte key; any other input,
        // including hex of another length, is decoded as Base58.
        val isHex64 = input.length == 64 && input.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
        val isHex128 = input.length == 128 && input.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
        val rawBytes2: ByteArray = when {
            // Each byte comes from two hex digits, and toByte wraps values above 127, for example
            // "ff" gives 255, then -1.
            isHex64 -> ByteArray(32) { i -> input.substring(i * 2, i * 2 + 2).toInt(16).toByte() }
            isHex128 -> ByteArray(64) { i -> input.substring(i * 2, i * 2 + 2).toInt(16).toByte() }
            else -> Base58.decode(trimmed)
        }

        val privateKeyBytes: ByteArray = when (rawBytes2.size) {
            // The bytes are copied so the key does not share the buffer that is zeroed before
            // returning.
            32 -> Arrays.copyOf(rawBytes2, rawBytes2.size)
            // For a 64-byte input only the first 32 bytes are kept as the private key.
            64 -> rawBytes2.copyOfRange(0, 32)
            else -> {
                com.google.firebase.messaging.r_2.u("SOL 私钥必须 32 或 64 字节, got ${rawBytes2.size}")
                return null
            }
        }

        if (privateKeyBytes.size != 32) {
            Logger2.fail("ed25519 私钥必须 32 字节, got ${privateKeyBytes.size}")
            return null
        }

        val edPrivateKey = Ed25519PrivateKeyParameters(privateKeyBytes, 0)
        val edPublicKey = edPrivateKey.generatePublicKey()
        val edPublicKeyBytes = edPublicKey.encoded
        val solAddress = Base58.encode(edPublicKeyBytes)

        // Stored as 64 lowercase hex characters, two per byte.
        val privateKeyHex = privateKeyBytes.joinToString("") { "%02x".format(it) }

        val encryptedPk = vaultManager.keyCipher.encrypt(
            "wallet_sol_pk_$apiIndex",
            privateKeyHex
        )

        // Marks this index as ed25519 and removes its EVM key and mnemonic entries.
        vaultManager.getPrefs().edit()
            .putString("enc_sol_pk_$apiIndex", encryptedPk)
            .putString("sol_address_$apiIndex", solAddress)
            .putString("wallet_curve_$apiIndex", "ed25519")
            .putString("wallet_source_$apiIndex", "sol_import")
            .putBoolean("has_wallet", true)
            .remove(WalletManager.privateKeyPrefKey(apiIndex))
            .remove(WalletManager.mnemonicPrefKey(apiIndex))
            .apply()

        vaultManager.getAccountStore().onWalletChanged(apiIndex)

        Arrays.fill(rawBytes2, 0.toByte())

        return solAddress
    }
}
