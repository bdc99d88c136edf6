package app.wallet

import org.bitcoinj.core.Base58
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

/**
 * TRON signer over the wallet's secp256k1 keys. A TRON address is the account's 20-byte key hash
 * (the same bytes as its EVM address) behind the 0x41 prefix, in Base58Check.
 */
class TronTransactionSigner(
    val walletSource: WalletManager,
    val httpClient: kn.d0_2,
    val standardizationSettings: StandardizationSettings
) {
    companion object {
        @JvmField
        val curveParameters: X9ECParameters = CustomNamedCurves.getByName("secp256k1")

        @JvmStatic
        fun deriveTronAddress(keyPair: ECKeyPair): String =
            Base58.encodeChecked(0x41, Numeric.hexStringToByteArray(Keys.getAddress(keyPair)))
    }
}
