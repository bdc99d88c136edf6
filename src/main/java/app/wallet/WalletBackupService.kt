package app.wallet

import android.util.Base64
import org.json.JSONObject
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Backup and restore of a wallet secret. The export side is WalletTask.exportEncryptedBackup; this
 * reads the record it writes: Base64 of JSON {v, salt, iv, ct, addr, ts}, AES-256-GCM under a
 * PBKDF2-HMAC-SHA256 key of the PIN (100000 iterations), with "v|addr" as associated data.
 */
class WalletBackupService(@JvmField val keyStore: WalletManager) {

    /**
     * Decrypts a backup record with [pin] and imports its secret under the next free index.
     * Returns the restored address. A wrong PIN or an altered record fails the GCM tag check.
     */
    suspend fun restore(payload: String, pin: String): String {
        val record = JSONObject(String(Base64.decode(payload.trim(), 2), Charsets.UTF_8))
        val address = record.getString("addr")
        val spec = PBEKeySpec(pin.toCharArray(), Base64.decode(record.getString("salt"), 2), 100000, 256)
        val key = SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
        spec.clearPassword()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, Base64.decode(record.getString("iv"), 2)))
        cipher.updateAAD((record.getInt("v").toString() + "|" + address).toByteArray(Charsets.UTF_8))
        val secret = String(cipher.doFinal(Base64.decode(record.getString("ct"), 2)), Charsets.UTF_8)

        val index = keyStore.nextAccountIndex()
        check(index != -1) { "wallet_limit_reached" }
        // A mnemonic has words separated by spaces; anything else is a raw private key.
        val restored = if (secret.trim().contains(' ')) keyStore.importMnemonicWallet(secret, index)
            else keyStore.importPrivateKeyWallet(secret, index)
        check(restored.equals(address, ignoreCase = true)) { "backup address mismatch" }
        return restored
    }
}
