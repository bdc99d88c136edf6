package app.wallet

import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.SegwitAddress
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.core.Utils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The BTC send of the active account (SendCryptoCoroutine kind 0): [sats] to [toAddress] from the
 * account's standard (P2WPKH) address. Its unspent outputs and the fee rate (sat/vB for six blocks)
 * come from the chain's Bitcoin API (`address/{a}/utxo`, `fee-estimates`; the rpcRedirects setting
 * may point it elsewhere), the change goes back to the same address, and the signed transaction is
 * posted to `tx`, which answers its id.
 */
class BitcoinSendCoroutine(
    private val signer: BitcoinTransactionSigner,
    private val toAddress: String,
    private val sats: Long,
) {
    suspend operator fun invoke(): BtcSweepResult {
        val key = signer.loadPrivateKey(signer.walletSource.getActiveAccountIndex())
            ?: return BtcSweepResult(false, message = "no key")
        val from = SegwitAddress.fromKey(signer.params, key)
        val base = (app.chains.Chains.bitcoin.rpcUrls.first() as String).let { Web3ClientFactory.rpcRedirects.getOrDefault(it, it) }
        val utxos = JSONArray(signer.httpGet("$base/address/$from/utxo") ?: error("utxo query failed"))
        val feeRate = JSONObject(signer.httpGet("$base/fee-estimates") ?: "{}").optDouble("6", 1.0)
        val tx = Transaction(signer.params)
        tx.addOutput(Coin.valueOf(sats), Address.fromString(signer.params, toAddress))
        val picked = ArrayList<Utxo>()
        var total = 0L
        var fee = 0L
        for (i in 0 until utxos.length()) {
            val o = utxos.getJSONObject(i)
            picked += Utxo(o.getString("txid"), o.getInt("vout"), o.getLong("value"))
            total += picked.last().valueSat
            // One P2WPKH input weighs about 68 vbytes, an output 31, the rest of the transaction 11.
            fee = Math.ceil((11 + 68 * picked.size + 31 * 2) * feeRate).toLong()
            if (total >= sats + fee) break
        }
        if (sats <= 0 || total < sats + fee) return BtcSweepResult(false, from.toString(), toAddress, message = "余额不足")
        val change = total - sats - fee
        if (change >= 546) tx.addOutput(Coin.valueOf(change), from)
        val script = ScriptBuilder.createOutputScript(from)
        for (u in picked) {
            tx.addSignedInput(TransactionOutPoint(signer.params, u.vout.toLong(), Sha256Hash.wrap(u.txid)), script, Coin.valueOf(u.valueSat), key, Transaction.SigHash.ALL, false)
        }
        val hex = Utils.HEX.encode(tx.bitcoinSerialize())
        val txId = signer.httpPost("$base/tx", hex) ?: return BtcSweepResult(false, from.toString(), toAddress, message = "broadcast refused")
        return BtcSweepResult(true, from.toString(), toAddress, sats, fee, txId.trim(), hex, true, "")
    }
}
