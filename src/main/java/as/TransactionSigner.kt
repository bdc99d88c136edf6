/*
 * Encodes a contract call, signs it with the given credentials and broadcasts it on the IO
 * dispatcher. sendFunctionTransaction wraps the calldata in a TxRequest and passes it to
 * signAndSend. signAndSend reads the pending nonce and uses the caller's gas limit or an estimate.
 * It then builds a legacy or EIP-1559 transaction, depending on a per-chain base-fee probe cached
 * in the companion and shared by every instance. Each result carries the hash (empty on failure),
 * a fee figure in whole gwei and PENDING or FAILED.
 */
package app.wallet

import android.util.Log
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.utils.Numeric

/**
 * Signs with the user's credentials and broadcasts via RPC.
 */
class TransactionSigner {
  companion object {

    // Per chain id: whether the latest block carries a base fee (EIP-1559)
    @JvmField val eip1559Support = ConcurrentHashMap<Long, Boolean>()

    /**
     * 10^9 wei. It scales tips from gwei to wei and fee totals back to gwei, and the division
     * truncates.
     */
    private val gwei          = BigInteger.valueOf(1_000_000_000L)
    /**
     * The max fee is baseFee × 2 + tip; a 30 gwei base fee and a 2 gwei tip give 62 gwei. The
     * doubling keeps the transaction valid if the base fee rises before inclusion.
     */
    @JvmField val eip1559Multiplier = BigInteger.valueOf(2)

    // Per-type fallback gas limits
    @JvmField val tokenGasLimit    = BigInteger.valueOf(100_000)
    private val nativeGasLimit   = BigInteger.valueOf(21_000)
    private val contractGasLimit = BigInteger.valueOf(80_000)
  }

    // ── Send a generic function transaction ──────────────────────────────────

    suspend fun sendFunctionTransaction(
        web3j      : Web3j,
        credentials: Credentials,
        function   : Function,
        to         : String,
        value      : BigInteger = BigInteger.ZERO,
        gasLimit   : BigInteger? = null,
        chainId    : Long = 8004L,
    ): TxResult {
        val data = FunctionEncoder.encode(function)
        // A null gasLimit makes signAndSend estimate one.
        val request = TxRequest(to = to, data = data, valueWei = value, gasLimit = gasLimit)
        return signAndSend(web3j, credentials, request, chainId)
    }

    /** Signs request with credentials and broadcasts it: SignAndSendTask's body. */
    internal suspend fun signAndSend(web3j: Web3j, credentials: Credentials, request: TxRequest, chainId: Long): TxResult {
        return withContext(Dispatchers.IO) {
            val from = credentials.address
            // The PENDING count includes unmined transactions from this address, so consecutive
            // sends get consecutive nonces.
            val nonce = web3j.ethGetTransactionCount(from, DefaultBlockParameterName.PENDING)
                .send().transactionCount
            // A caller-supplied limit always wins over the estimate.
            val gasLimit = request.gasLimit ?: estimateGasLimit(web3j, from, request)

            // Cache EIP-1559 support detection per chain; a failed probe is not cached
            val supportsEip1559 = eip1559Support[chainId] ?: try {
                (web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false)
                    .send().block.baseFeePerGas != null)
                    .also { eip1559Support[chainId] = it }
            } catch (e: Exception) {
                // A failed probe means legacy for this call only; the next call probes again
                // because nothing was cached.
                false
            }

            if (!supportsEip1559) {
                // Legacy (Type 0)
                val gasPrice = web3j.ethGasPrice().send().gasPrice
                val rawTx = RawTransaction.createTransaction(
                    nonce, gasPrice, gasLimit, request.to, request.valueWei, request.data
                )
                // The fee is gasPrice × gasLimit; 20 gwei × 21000 gives 420000 gwei after the
                // division below.
                val feeWei = gasPrice.multiply(gasLimit)
                val feeTrx = feeWei.divide(gwei).toLong()
                Log.d("TransactionSigner",
                    "Legacy tx → ${request.to} | gasPrice=${gasPrice.divide(gwei)} gwei | gasLimit=$gasLimit"
                )
                // Holds the fee estimate with an empty hash; both outcomes below copy the fee from
                // it.
                val resultBase = TxResult("", feeTrx, TxStatus.FAILED)
                // Broadcast using ethSendRawTransaction
                val signedHex = Numeric.toHexString(TransactionEncoder.signMessage(rawTx, chainId, credentials))
                val txResponse = web3j.ethSendRawTransaction(signedHex).send()
                if (txResponse.hasError()) {
                    Log.w("TransactionSigner", "TX failed → ${txResponse.error.message}")
                    // A rejected broadcast keeps the empty hash but still reports the estimated
                    // fee.
                    return@withContext TxResult(resultBase.hash, resultBase.gasEstimateGwei, TxStatus.FAILED)
                } else {
                    val txHash = txResponse.transactionHash
                    Log.d("TransactionSigner", "TX sent → $txHash")
                    // PENDING only means the node accepted the transaction, not that it was mined.
                    return@withContext TxResult(txHash, resultBase.gasEstimateGwei, TxStatus.PENDING)
                }
            } else {
                // EIP-1559 (Type 2)
                val baseFeeWei = try {
                    // The block is fetched again even when support came from the cache; a missing
                    // base fee or an error falls back to 1 gwei.
                    web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send().block.baseFeePerGas
                        ?: gwei
                } catch (e: Exception) {
                    gwei
                }
                // Converts the request's tip from gwei to wei.
                val priorityFeeWei = request.maxPriorityFeeGwei * gwei
                val maxFeeWei      = baseFeeWei * eip1559Multiplier + priorityFeeWei
                val rawTx = RawTransaction.createTransaction(
                    chainId,           // EIP155 replay protection
                    nonce,
                    gasLimit,
                    request.to,
                    request.valueWei,
                    request.data,
                    priorityFeeWei,
                    maxFeeWei
                )
                // This is the most the transaction may pay; 62 gwei × 100000 gives 6,200,000 gwei.
                // The charge actually paid can be lower.
                val feeWei = maxFeeWei * gasLimit
                val feeTrx = feeWei.divide(gwei).toLong()
                Log.d("TransactionSigner",
                    "EIP-1559 tx → ${request.to} | tip=${request.maxPriorityFeeGwei} gwei | " +
                    "maxFee=${maxFeeWei.divide(gwei)} gwei | gasLimit=$gasLimit"
                )
                // Passing chainId binds the signature to this chain.
                val signedHex = Numeric.toHexString(TransactionEncoder.signMessage(rawTx, chainId, credentials))
                val txResponse = web3j.ethSendRawTransaction(signedHex).send()
                if (txResponse.hasError()) {
                    Log.w("TransactionSigner", "TX failed → ${txResponse.error.message}")
                    // Unlike the legacy branch, failure here reports the max-fee bound rather than
                    // a gas-price product.
                    return@withContext TxResult("", feeTrx, TxStatus.FAILED)
                } else {
                    val txHash = txResponse.transactionHash
                    Log.d("TransactionSigner", "TX sent → $txHash")
                    return@withContext TxResult(txHash, feeTrx, TxStatus.PENDING)
                }
            }
        }
    }

    // ── Gas limit estimation ─────────────────────────────────────────────────

    suspend fun estimateGasLimit(
        web3j      : Web3j,
        from       : String,
        request    : TxRequest,
    ): BigInteger =
        withContext(Dispatchers.IO, GasEstimator(web3j, from, request, null) as suspend CoroutineScope.() -> BigInteger)
}
