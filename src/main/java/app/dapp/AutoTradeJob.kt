/*
 * Prices a fixed native-coin amount through a router's getAmountsOut eth_call, turns the quote
 * into a percent gain, and sends a swapExactETHForTokens call through config.signer when that gain
 * is large enough. AutoTradeConfig supplies the wallet manager, trade amount, slippage and signer,
 * and Web3j carries both the read call and the transaction. Each exit from run returns a
 * TradeResult instead of throwing for a failed price fetch. Nothing is kept between runs, so every
 * call quotes again from the latest block.
 */
package app.dapp

import android.util.Log
import app.wallet.AbiTypeRef
import app.wallet.TxStatus
import autotrade.TradeStatus
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * A single auto-trade evaluation run.
 * Executes a swap when the profit threshold
 * is met:
 *   1. Query the router's getAmountsOut for PROBE → token path
 *   2. Compare the output amount against the input amount
 *   3. If profit% >= MIN_PROFIT_THRESHOLD → execute
 *      swapExactETHForTokens
 */
class AutoTradeJob(
    private val config: AutoTradeConfig,
    private val web3j: Web3j
) {
    companion object {
        /**
         * Chain id handed to the signer when the swap transaction is signed.
         */
        const val CHAIN_ID: Long = 8004L
        /**
         * Minimum gain in percent; 1.5 means the quoted output must be at least 1.015 times the
         * input in base units.
         */
        const val MIN_PROFIT_THRESHOLD = 1.5
    }

    /**
     * Every skip path returns SKIPPED with an empty hash and zero gas. Exceptions from the quote
     * are caught, but exceptions thrown by the signer reach the caller.
     */
    suspend fun run(): TradeResult {
        // ── Guard: DEX config before any RPC calls ──────────────────────────
        if ("".isEmpty() || "".isEmpty() || "".isEmpty()) {
            Log.d("AutoTradeService", "DEX router / token addresses not configured, skipping trade scan")
            return TradeResult(TradeStatus.SKIPPED, "DEX not configured", "", 0)
        }

        // ── Resolve wallet ──────────────────────────────────────────────────
        val credentials = config.walletManager.loadAccountInfo(0) ?: run {
            // With no account at index 0, the run stops before any price query.
            return TradeResult(TradeStatus.SKIPPED, "No wallet credentials", "", 0)
        }
        val fromAddress = credentials.address

        // toWei scales by 10^18 and toBigInteger drops any remaining fraction, so 0.01 becomes
        // 10^16 wei.
        val amountWei = Convert.toWei(config.amountEth, Convert.Unit.ETHER).toBigInteger()
        // Any failure while building, sending or decoding the quote becomes null, which is
        // reported below as "Price fetch failed".
        val amounts: List<BigInteger>? = try {
            val inputAmount = Uint256(amountWei)
            val path = listOf(
                Address(""),
                Address("")
            )
            val returnTypeRef = AbiTypeRef()
            val function = Function(
                "getAmountsOut",
                listOf(inputAmount, DynamicArray(Address::class.java, path)),
                listOf(returnTypeRef)
            )
            // The encoded data is the four-byte function selector followed by the ABI-encoded
            // amount and path.
            val encoded = FunctionEncoder.encode(function)
            // A read-only eth_call against the latest block, with no sender, so no gas is spent
            // and nothing is signed.
            val response = web3j.ethCall(
                org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(
                    null, "", encoded
                ),
                org.web3j.protocol.core.DefaultBlockParameterName.LATEST
            ).send()
            // An empty "0x" reply, such as from an address with no contract code, is treated like
            // an RPC error.
            if (!response.hasError() && response.value != null && response.value != "0x") {
                @Suppress("UNCHECKED_CAST")
                val decoded = org.web3j.abi.FunctionReturnDecoder.decode(
                    response.value, function.outputParameters
                )
                if (decoded.isNotEmpty()) {
                    // The first output is the amounts array, one entry per path hop; each Uint256
                    // is unwrapped to a BigInteger.
                    val arr = decoded[0] as DynamicArray<Uint256>
                    arr.value.map { it.value }
                } else null
            } else {
                Log.w("AutoTradeService", "getAmountsOut call failed: ${response.error?.message}")
                null
            }
        } catch (e: Exception) {
            Log.w("AutoTradeService", "getAmountsOut exception: ${e.message}")
            null
        }
        if (amounts == null) {
            return TradeResult(TradeStatus.SKIPPED, "Price fetch failed", "", 0)
        }
        // A usable quote needs at least the input entry and one output entry.
        if (amounts.size < 2) {
            return TradeResult(TradeStatus.SKIPPED, "Invalid amounts returned", "", 0)
        }
        // The last entry is what the final hop of the path would pay out.
        val tokenAmountOut = amounts.last()
        Log.d(
            "AutoTradeService",
            "Price check: $amountWei PROBE wei → $tokenAmountOut token units"
        )
        // A zero input would make the division below fail, so it counts as a 0% gain.
        val profitPercent: Double = if (amountWei == BigInteger.ZERO) {
            0.0
        } else {
            // The raw output units are divided by the raw input wei to 10 places. For example,
            // 10^18 wei in and 1.02×10^18 units out gives 1.02, which is a 2.0% gain and so passes
            // the 1.5% threshold.
            val received = BigDecimal(tokenAmountOut)
                .divide(BigDecimal(amountWei), 10, RoundingMode.HALF_UP)
                .toDouble()
            (received - 1.0) * 100.0
        }
        // Below the threshold, no transaction is built or sent.
        if (profitPercent < MIN_PROFIT_THRESHOLD) {
            Log.d("AutoTradeService", "No trade: profit ${profitPercent}% < threshold ${MIN_PROFIT_THRESHOLD}%")
            return TradeResult(
                TradeStatus.SKIPPED,
                "Profit %.2f%% below threshold %.2f%%".format(profitPercent, MIN_PROFIT_THRESHOLD),
                "", 0
            )
        }
        // The slippage is turned into a factor out of 10,000, and toLong truncates. With
        // slippagePercent 0.5 the factor is 9950, so a quote of 1,020,000 gives amountOutMin
        // 1,014,900.
        val slippageFactor = (100 * (100.0 - config.slippagePercent)).toLong()
        val amountOutMin = tokenAmountOut
            .multiply(BigInteger.valueOf(slippageFactor))
            .divide(BigInteger.valueOf(10_000))
        // The deadline is in Unix seconds, 120 seconds from now.
        val deadline = (System.currentTimeMillis() / 1_000) + 120
        val path = listOf(
            Address(""),
            Address("")
        )
        val returnTypeRef = AbiTypeRef()
        // The router arguments are the minimum output, the token path, the recipient (the wallet's
        // own address) and the deadline.
        val swapFunction = Function(
            "swapExactETHForTokens",
            listOf(
                Uint256(amountOutMin),
                DynamicArray(Address::class.java, path),
                Address(fromAddress),
                Uint256(BigInteger.valueOf(deadline))
            ),
            listOf(returnTypeRef)
        )
        Log.d(
            "AutoTradeService",
            "Executing swap: ${config.amountEth} PROBE → token, amountOutMin=$amountOutMin, profit≈${profitPercent}%"
        )
        val signer = config.signer
        // The value sent matches the quoted amountWei; the signer prices the gas itself.
        val txHash = signer.sendFunctionTransaction(
            web3j = web3j,
            credentials = credentials,
            to = "",
            function = swapFunction,
            value = amountWei,
            chainId = CHAIN_ID
        )
        // Only a PENDING status counts as executed, and the hash and gas estimate are copied into
        // the result.
        return if (txHash.status == TxStatus.PENDING) {
            Log.d("AutoTradeService", "Swap tx submitted: ${txHash.hash}")
            TradeResult(
                TradeStatus.EXECUTED,
                "Swap tx: ${txHash.hash}",
                txHash.hash,
                txHash.gasEstimateGwei
            )
        } else {
            Log.w("AutoTradeService", "Swap tx failed")
            // Any other status gives FAILED with an empty hash and zero gas.
            TradeResult(TradeStatus.FAILED, "Transaction rejected by node", "", 0)
        }
    }
}
