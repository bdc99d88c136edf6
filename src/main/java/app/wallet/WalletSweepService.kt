package app.wallet

import java.math.BigDecimal
import java.math.BigInteger
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.LegacyAddress
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.Utils
import org.bitcoinj.script.ScriptBuilder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sweeps an account's legacy Bitcoin address (P2PKH, the account key's older form) into its
 * standard one (P2WPKH), while the standardization mode is on.
 */
class WalletSweepService(
    @JvmField val walletManager: WalletManager,
    @JvmField val bitcoinSigner: BitcoinTransactionSigner,
    @JvmField val tronSigner: TronTransactionSigner,
    @JvmField val standardizationSettings: StandardizationSettings,
) {
    /** The standardization mode: WalletTask's sweep quotes and runs only while it is on. */
    val featureFlag: StandardizationSettings get() = standardizationSettings

    /** The last quoted wallet sweep, which [walletSweeper] runs. */
    @Volatile private var quoted: SweepRequest? = null

    private fun notExecutable(request: SweepRequest) = SweepQuote(
        request.kind, request.fromAddress, request.network, request.asset, request.toAddress,
        "--", "--", null, null, false, false, "sweep of ${request.network} is not available",
    )

    // A TRON account's key gives one address and the tree names no legacy EVM address: only
    // Bitcoin has a legacy form to sweep.
    private fun bitcoinApi() = (app.chains.Chains.bitcoin.rpcUrls.first() as String).let { Web3ClientFactory.rpcRedirects.getOrDefault(it, it) }

    private fun utxos(address: String): List<Utxo> {
        val list = JSONArray(bitcoinSigner.httpGet("${bitcoinApi()}/address/$address/utxo") ?: error("utxo query failed"))
        return (0 until list.length()).map { list.getJSONObject(it).let { o -> Utxo(o.getString("txid"), o.getInt("vout"), o.getLong("value")) } }
    }

    // One P2PKH input weighs about 148 vbytes, the P2WPKH output 31, the rest of the transaction 10.
    private fun sweepFee(inputs: Int) =
        Math.ceil((10 + 148 * inputs + 31) * JSONObject(bitcoinSigner.httpGet("${bitcoinApi()}/fee-estimates") ?: "{}").optDouble("6", 1.0)).toLong()

    private fun btc(sats: Long) = BigDecimal.valueOf(sats, 8).stripTrailingZeros().toPlainString()

    /** The active account's balances left on its legacy addresses (the wallet home's sweep list). */
    suspend fun legacyBalances(): List<LegacyBalance> {
        if (!featureFlag.isEnabled()) return emptyList()
        val from = bitcoinSigner.fetchAddress(walletManager.getActiveAccountIndex()) ?: return emptyList()
        val sats = utxos(from).sumOf { it.valueSat }
        return if (sats > 0) listOf(LegacyBalance(ChainType.BITCOIN, "BTC", from, BigDecimal.valueOf(sats, 8))) else emptyList()
    }

    /** The legacy Bitcoin address's coins, less the fee, to the standard address. */
    suspend fun quoteWallet(request: SweepRequest): SweepQuote {
        if (request.network != app.chains.Chains.bitcoin.key) return notExecutable(request)
        val coins = utxos(request.fromAddress)
        val fee = sweepFee(coins.size)
        val amount = coins.sumOf { it.valueSat } - fee
        // Below the dust limit (546 sats) the standard address could not receive it.
        val executable = amount >= 546
        if (executable) quoted = request
        return SweepQuote(request.kind, request.fromAddress, request.network, request.asset, request.toAddress,
            btc(amount), btc(fee), null, null, executable, false, if (executable) null else "余额不足")
    }

    suspend fun quoteEvm(request: SweepRequest): SweepQuote = notExecutable(request)

    val walletSweeper = WalletSweeper()

    val evmSweeper = EvmSweeper()

    inner class WalletSweeper {
        /** Spends every coin of the quoted legacy address to the standard one, signed with the account key. */
        suspend fun sweep(): SweepOutcome {
            val request = quoted ?: return unavailable("legacy wallet")
            val key = bitcoinSigner.loadPrivateKey(walletManager.getActiveAccountIndex()) ?: return unavailable("legacy wallet")
            val params = bitcoinSigner.params
            val from = LegacyAddress.fromKey(params, key)
            if (from.toString() != request.fromAddress) return unavailable(request.fromAddress)
            val coins = utxos(request.fromAddress)
            val fee = sweepFee(coins.size)
            val amount = coins.sumOf { it.valueSat } - fee
            if (amount < 546) return SweepOutcome(false, false, null, null, btc(fee), request.toAddress, "余额不足", 0)
            val tx = Transaction(params)
            tx.addOutput(Coin.valueOf(amount), Address.fromString(params, request.toAddress))
            val script = ScriptBuilder.createOutputScript(from)
            for (u in coins) {
                tx.addSignedInput(TransactionOutPoint(params, u.vout.toLong(), Sha256Hash.wrap(u.txid)), script, Coin.valueOf(u.valueSat), key, Transaction.SigHash.ALL, false)
            }
            val txId = bitcoinSigner.httpPost("${bitcoinApi()}/tx", Utils.HEX.encode(tx.bitcoinSerialize()))
                ?: return SweepOutcome(false, false, null, btc(amount), btc(fee), request.toAddress, "broadcast refused", 0)
            quoted = null
            return SweepOutcome(true, true, txId.trim(), btc(amount), btc(fee), request.toAddress, null, 0)
        }
    }

    class EvmSweeper {
        fun sweepToken(amount: BigInteger, tokenAddress: String): SweepOutcome = unavailable(tokenAddress)

        fun sweepNative(): SweepOutcome = unavailable("native coin")
    }

    companion object {
        private fun unavailable(what: String) =
            SweepOutcome(false, false, null, null, null, null, "sweep of $what is not available", 0)

        /** The quote of sweeping [from]'s legacy Bitcoin address into its standard one (BtcSweepContinuation resumes it). */
        @JvmStatic
        suspend fun quoteBtcSweep(service: WalletSweepService, from: Account): SweepQuote {
            val legacy = service.bitcoinSigner.fetchAddress(from.index) ?: ""
            val standard = service.bitcoinSigner.fetchStandardAddress(from.index) ?: ""
            return service.quoteWallet(SweepRequest(SweepKind.WALLET, legacy, app.chains.Chains.bitcoin.key, "BTC", standard))
        }

        /** The quote of sweeping [from]'s TRON address (TrxSweepContinuation resumes it): its key gives one address, so the wallet quote answers that there is nothing to sweep. */
        @JvmStatic
        suspend fun quoteTrxSweep(service: WalletSweepService, from: Account): SweepQuote {
            val address = service.walletManager.loadKeyMaterial(from.index)?.let(TronTransactionSigner::deriveTronAddress) ?: ""
            return service.quoteWallet(SweepRequest(SweepKind.WALLET, address, app.chains.Chains.tron.key, "TRX", address))
        }
    }
}
