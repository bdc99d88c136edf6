package app.swap

import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction

/**
 * Read-only calls into the ProSwap router on the own chain: round-trip quotes through
 * getAmountsOut, used to spot price gaps between the router's pools. The router and the token
 * list are build settings; like the auto-trade job's, they are blank here, and a blank router
 * turns the scan off.
 */
class ContractCalls {
    @JvmField
    var routerAddress: String = ""

    /** Tokens paired with each other in the scan. */
    @JvmField
    var tokens: List<String> = emptyList()

    /** getAmountsOut(amountIn, path); null when the call fails or returns nothing. */
    fun getAmountsOut(web3j: Web3j, amountIn: BigInteger, path: List<String>): List<BigInteger>? {
        val function = Function(
            "getAmountsOut",
            listOf(Uint256(amountIn), DynamicArray(Address::class.java, path.map { Address(it) })),
            listOf(object : TypeReference<DynamicArray<Uint256>>() {}),
        )
        val response = web3j.ethCall(
            Transaction.createEthCallTransaction(null, routerAddress, FunctionEncoder.encode(function)),
            DefaultBlockParameterName.LATEST,
        ).send()
        if (response.hasError() || response.value == null || response.value == "0x") return null
        val decoded = FunctionReturnDecoder.decode(response.value, function.outputParameters)
        if (decoded.isEmpty()) return null
        @Suppress("UNCHECKED_CAST")
        return (decoded[0] as DynamicArray<Uint256>).value.map { it.value }
    }

    /**
     * Sends [amountIn] of each token A round A -> B -> A and keeps the pairs that come back with
     * more than they started, best first, with the gain in basis points.
     */
    fun findArbitrage(web3j: Web3j, amountIn: BigInteger): List<ArbitrageOpportunity> {
        if (routerAddress.isBlank() || amountIn.signum() <= 0) return emptyList()
        val found = ArrayList<ArbitrageOpportunity>()
        for (a in tokens) for (b in tokens) {
            if (a.equals(b, ignoreCase = true)) continue
            val back = try { getAmountsOut(web3j, amountIn, listOf(a, b, a))?.lastOrNull() } catch (e: Exception) { null }
                ?: continue
            val gainBps = back.subtract(amountIn).multiply(BigInteger.valueOf(10_000)).divide(amountIn).toInt()
            if (gainBps > 0) found += ArbitrageOpportunity(a, b, gainBps, amountIn)
        }
        return found.sortedByDescending { it.profitBps }
    }
}
