package app.wallet

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.SegwitAddress
import org.bitcoinj.params.MainNetParams

/**
 * Bitcoin side of the wallet's secp256k1 accounts: the account key as a Bitcoin key, its legacy
 * (P2PKH, "1…") and standard (native SegWit P2WPKH, "bc1…") addresses, and GET calls to the
 * Bitcoin HTTP API.
 */
class BitcoinTransactionSigner(
    @JvmField val walletSource: WalletManager,
    @JvmField val httpClient: kn.d0_2,
    @JvmField val standardizationSettings: StandardizationSettings,
) {
    @JvmField
    val params: NetworkParameters = MainNetParams.get()

    /** The account's private key as a Bitcoin key; null when the account has none stored. */
    suspend fun loadPrivateKey(accountId: Int): ECKey? {
        val keyPair = walletSource.loadKeyMaterial(accountId) ?: return null
        return ECKey.fromPrivate(keyPair.privateKey)
    }

    /** The legacy P2PKH address of the account. */
    suspend fun fetchAddress(accountId: Int): String? =
        loadPrivateKey(accountId)?.let { LegacyAddress.fromKey(params, it).toString() }

    /** The standard (P2WPKH) address of the account. */
    suspend fun fetchStandardAddress(accountId: Int): String? =
        loadPrivateKey(accountId)?.let { SegwitAddress.fromKey(params, it).toString() }

    /** POST [body] as text to [url]; the reply's body, or null when it is not a success. */
    fun httpPost(url: String, body: String): String? {
        val request = Request.Builder().url(url).post(body.toRequestBody("text/plain".toMediaType())).build()
        return httpClient.real.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
    }

    /** GET [url]; the body, or null when the reply is not a success. */
    fun httpGet(url: String): String? {
        val request = Request.Builder().url(url).get().build()
        return httpClient.real.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
    }
}
