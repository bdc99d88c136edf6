package app.wallet

import security.KeystoreCipher

/**
 * Encrypts and decrypts wallet secrets with keystore keys, one alias per secret.
 */
class KeySigner(val keystore: KeystoreCipher) {

    fun encrypt(alias: String, plaintext: String): String = keystore.encrypt(alias, plaintext)

    fun decrypt(alias: String, ciphertext: String): String = keystore.decrypt(alias, ciphertext)
}
