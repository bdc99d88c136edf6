package app.wallet

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bitcoinj.core.Base58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters

/**
 * An Ed25519 key pair derived from a BIP-39 seed along a hardened path (SLIP-0010, as Solana wallets
 * derive m/44'/501'/account'/change'); the address is the base58 public key.
 */
class SolanaKeyPair(val privateKey: ByteArray, val publicKey: ByteArray) {
    val address: String get() = Base58.encode(publicKey)

    companion object {
        /** Every index of [path] is taken as hardened, since Ed25519 derivation has no other kind. */
        @JvmStatic
        fun fromSeed(seed: ByteArray, path: IntArray): SolanaKeyPair {
            var node = node(hmac("ed25519 seed".toByteArray(), seed))
            for (index in path) {
                val data = ByteArray(37)
                System.arraycopy(node.privateKey, 0, data, 1, 32)
                val i = index or Int.MIN_VALUE
                data[33] = (i ushr 24).toByte(); data[34] = (i ushr 16).toByte(); data[35] = (i ushr 8).toByte(); data[36] = i.toByte()
                node = node(hmac(node.chainCode, data))
            }
            val key = node.privateKey
            return SolanaKeyPair(key, Ed25519PrivateKeyParameters(key, 0).generatePublicKey().encoded)
        }

        /** A derivation step's node: the left half of the HMAC is its private key, the right half its chain code. */
        private fun node(i: ByteArray) = Ed25519Node(i.copyOfRange(0, 32), i.copyOfRange(32, 64))

        private fun hmac(key: ByteArray, data: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(key, "HmacSHA512")) }.doFinal(data)
    }
}
