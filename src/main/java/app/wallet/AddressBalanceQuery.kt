package app.wallet

import org.json.JSONArray

/** The satoshis a Bitcoin [address] holds (BitcoinBalanceJob): the sum of its unspent outputs on the Bitcoin API. */
fun AddressBalanceQuery(signer: BitcoinTransactionSigner, address: String): Long {
    val base = (app.chains.Chains.bitcoin.rpcUrls.first() as String).let { Web3ClientFactory.rpcRedirects.getOrDefault(it, it) }
    val utxos = JSONArray(signer.httpGet("$base/address/$address/utxo") ?: error("utxo query failed"))
    return (0 until utxos.length()).sumOf { utxos.getJSONObject(it).getLong("value") }
}
