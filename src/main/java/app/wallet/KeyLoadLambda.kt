/*
 * Two extension helpers derive the Tron address for an account index, one from stored credentials
 * and one from a raw key pair; each returns null when walletSource has nothing for that index.
 */
package app.wallet

import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair

private suspend fun TronTransactionSigner.loadTronAddressFromCredentials(index: Int): String? {
    val credentials: Credentials = walletSource.loadAccountInfo(index) ?: return null
    return TronTransactionSigner.deriveTronAddress(credentials.ecKeyPair)
}

private suspend fun TronTransactionSigner.loadTronAddressFromKeyMaterial(index: Int): String? {
    val keyMaterial: ECKeyPair = walletSource.loadKeyMaterial(index) ?: return null
    return TronTransactionSigner.deriveTronAddress(keyMaterial)
}
