package app.wallet

import java.math.BigInteger

/**
 * Sweeps an account's legacy Bitcoin and TRON addresses into its standard ones, while the
 * standardization mode is on.
 */
class WalletSweepService(
    @JvmField val walletManager: WalletManager,
    @JvmField val bitcoinSigner: BitcoinTransactionSigner,
    @JvmField val tronSigner: TronTransactionSigner,
    @JvmField val standardizationSettings: StandardizationSettings,
) {
    /** The standardization mode: WalletTask's sweep quotes and runs only while it is on. */
    val featureFlag: StandardizationSettings get() = standardizationSettings

    // The tree holds no builder of Bitcoin or TRON sweep transactions and no legacy EVM address, so
    // a quote is never executable and a sweep reports that it cannot run (issue 9: sweep).
    private fun notExecutable(request: SweepRequest) = SweepQuote(
        request.kind, request.fromAddress, request.network, request.asset, request.toAddress,
        "--", "--", null, null, false, false, "sweep of ${request.network} is not available",
    )

    suspend fun quoteWallet(request: SweepRequest): SweepQuote = notExecutable(request)

    suspend fun quoteEvm(request: SweepRequest): SweepQuote = notExecutable(request)

    val walletSweeper = WalletSweeper()

    val evmSweeper = EvmSweeper()

    class WalletSweeper {
        fun sweep(): SweepOutcome = unavailable("legacy wallet")
    }

    class EvmSweeper {
        fun sweepToken(amount: BigInteger, tokenAddress: String): SweepOutcome = unavailable(tokenAddress)

        fun sweepNative(): SweepOutcome = unavailable("native coin")
    }

    private companion object {
        fun unavailable(what: String) =
            SweepOutcome(false, false, null, null, null, null, "sweep of $what is not available", 0)
    }
}
