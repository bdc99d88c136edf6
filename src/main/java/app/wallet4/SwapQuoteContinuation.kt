/*
 * Converts a typed amount of the source token into smallest units by its decimals and passes it,
 * with both tokens' chains, contracts and the state's slippage, to the aggregator's quote or
 * execution object, each run on Dispatchers.IO. fetchQuote sets isSwapping before asking, then
 * formats the answer into the swap screen's amount, rate, fiat, fee, route and gas texts; a null
 * answer clears the quote texts and blocks the swap. submitSwap turns the execution result into a
 * toast text. Both write uiState only through update, so fields they don't name keep their values.
 */
package app.wallet4

import android.content.Context
import app.wallet.AggregatorQuote
import app.wallet.ExecutionResult
import app.wallet.QuoteCollector
import app.wallet.SwapAggregator
import app.wallet.SwapExecutionCoroutine
import com.probe.phone.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Clears isSwapping in both outcomes but never sets it here.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun submitSwap(
    context: Context,
    aggregator: SwapAggregator,
    uiState: MutableStateFlow<SwapUiState>,
    fromToken: TokenInfo,
    toToken: TokenInfo,
    amount: Double,
    state: SwapUiState
) {
    val chainFrom = fromToken.chainKey
    val contractAddressInFrom = fromToken.contractAddress
    val chainTo = toToken.chainKey
    val contractAddressInTo = toToken.contractAddress
    // BigDecimal.valueOf takes the amount as typed (0.1 at 18 decimals gives 10^17) and
    // toBigInteger truncates. Negative decimals make pow throw; a NaN or infinite amount makes
    // BigDecimal throw.
    val divisor = BigDecimal.TEN.pow(fromToken.decimals)
    val weiAmount = BigDecimal.valueOf(amount).multiply(divisor).toBigInteger()
    // The execution runs off the caller's thread; an exception thrown there leaves this function
    // before uiState is touched, and a result of another type fails the cast.
    val status = withContext(Dispatchers.IO) {
        SwapExecutionCoroutine(aggregator, chainFrom, contractAddressInFrom, chainTo, contractAddressInTo, weiAmount, state.slippagePct, null).invoke(this, null) as ExecutionResult
    }
    uiState.update { s ->
        val text = if (!status.success) {
            // A failed result shows its own message, or the generic retry text when it has none.
            status.message ?: context.getString(R.string.swap_failed_retry)
        } else {
            // A null txHash puts an empty string into the submitted text rather than skipping the
            // toast.
            context.getString(R.string.swap_submitted, status.txHash?.let { ym.k_2.A0(10, it) } ?: "")
        }
        s.copy(isSwapping = false, toastMessage = text)
    }
}

@Suppress("LongMethod", "CyclomaticComplexMethod", "TooGenericExceptionCaught")
suspend fun fetchQuote(
    context: Context,
    walletApi: SwapAggregator,
    uiState: MutableStateFlow<SwapUiState>,
    fromToken: TokenInfo,
    toToken: TokenInfo,
    amount: Double,
    state: SwapUiState
) {
    // The wait comes before any state change, so a coroutine cancelled during it leaves uiState
    // untouched.
    delay(220L)
    // Both the null branch and the final update below set isSwapping back to false.
    uiState.update { it.copy(isSwapping = true) }

    val chainFrom = fromToken.chainKey
    val contractAddressInFrom = fromToken.contractAddress
    val chainTo = toToken.chainKey
    val contractAddressInTo = toToken.contractAddress
    val divisor = BigDecimal.TEN.pow(fromToken.decimals)
    val weiAmount = BigDecimal.valueOf(amount).multiply(divisor).toBigInteger()

    val quote: AggregatorQuote? = withContext(
        Dispatchers.IO,
        QuoteCollector(walletApi, chainFrom, contractAddressInFrom, chainTo, contractAddressInTo, weiAmount, state.slippagePct, null)
    )
    // Clears the quote fields and shows an em dash for both fees; fromFiatDisplay keeps its
    // previous value.
    if (quote == null) {
        uiState.update {
            it.copy(
                toAmountDisplay = "",
                rateDisplay = "",
                routesAvailable = 0,
                bestRoute = null,
                serviceFeeDisplay = "\u2014",
                networkFeeDisplay = "\u2014",
                canSwap = false,
                disabledReason = context.getString(R.string.swap_no_route),
                isSwapping = false
            )
        }
        return
    }
    val feeBps = quote.feeBps

    // The token symbols, the price and the output decimals come from the latest state, not from
    // the fromToken and toToken parameters; a null token there throws.
    val current = uiState.value
    val tokenIn = current.fromToken!!
    val tokenOut = current.toToken!!
    val amountOutWei = quote.amountOutWei

    // Zero skips the division; otherwise, for example, 1500000 at 6 decimals gives 1.5, rounded
    // half up to 20 significant digits.
    val amountOutValue: Double = if (amountOutWei == BigInteger.ZERO) {
        0.0
    } else {
        val divisor2 = BigDecimal.TEN.pow(tokenOut.decimals)
        BigDecimal(amountOutWei)
            .divide(divisor2, MathContext(20, RoundingMode.HALF_UP))
            .toDouble()
    }

    // Grouped by the default locale, so 1234.5 becomes 1,234.5000 with an English locale.
    val amountOutStr = String.format("%,.4f", amountOutValue)
    // Output per one input unit: 2 in and 3000 out give 1500.0; a zero or negative amount gives 0
    // instead of dividing.
    val rate = if (amount > 0.0) amountOutValue / amount else 0.0
    val rateStr = String.format("1 %s = %.4f %s", tokenIn.symbol, rate, tokenOut.symbol)

    val usdPricePerIn = tokenIn.priceUsd
    // A price of zero or below means no USD pricing, so the fiat text is -- and the fee shows only
    // its percentage.
    val hasUsdPricing = usdPricePerIn > 0.0
    val usdInValue = amount * usdPricePerIn
    val fromFiatStr = if (hasUsdPricing) {
        "≈ $" + String.format("%.2f", usdInValue)
    } else {
        "--"
    }

    // feeBps is basis points: 30 gives 0.30%, and with a $100 input the fee text reads $0.30 ·
    // 0.30%.
    val feePct = feeBps.toDouble() / 100.0
    val feeStr = if (hasUsdPricing) {
        val usd = usdInValue * (feeBps.toDouble() / 10_000.0)
        "$" + String.format("%.2f", usd) + " · " + String.format("%.2f", feePct) + "%"
    } else {
        String.format("%.2f%%", feePct)
    }

    val gasUsd = quote.estGasUsd
    val protocols = quote.routeProtocols
    val hops = protocols.map { proto ->
        RouteHop(proto, ym.r_2.I(proto, "ProSwap", true))
    }
    val bestRoute = SwapRouteView(context.getString(R.string.swap_route_aggregated, hops.size), amountOutStr, ArrayList(hops))

    uiState.update { s ->
        val chain = quote.gasChain
        // Map known chain ids and aliases to display names
        val chainName = when (chain.lowercase(Locale.ROOT)) {
            "arbitrum", "arb" -> "Arbitrum"
            "ethereum", "eth" -> "Ethereum"
            "avalanche", "avax" -> "Avalanche"
            "callavia", "probe" -> "CallaVia"
            "polygon", "matic" -> "Polygon"
            "optimism", "op" -> "Optimism"
            "bnb", "bsc" -> "BNB Chain"
            "base" -> "Base"
            else -> if (chain.length > 0) {
                // Unknown names get only their first letter capitalised, as fantom gives Fantom;
                // an empty name stays empty.
                chain[0].toString().uppercase(Locale.ROOT) + chain.substring(1)
            } else {
                chain
            }
        }
        // Gas is shown to three decimals, so 0.0123 reads $0.012 · Arbitrum.
        val gasStr = "$" + String.format("%.3f", gasUsd) + " · " + chainName

        // routesAvailable counts the best route plus the alternatives and never drops below 1: 2
        // alternatives give 3.
        s.copy(
            toAmountDisplay = amountOutStr,
            fromFiatDisplay = fromFiatStr,
            rateDisplay = rateStr,
            routesAvailable = max(quote.alternativeRouteCount + 1, 1),
            bestRoute = bestRoute,
            serviceFeeDisplay = feeStr,
            networkFeeDisplay = gasStr,
            canSwap = true,
            disabledReason = null,
            isSwapping = false
        )
    }
}
