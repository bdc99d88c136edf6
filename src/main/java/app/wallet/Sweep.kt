package app.wallet

import java.math.BigInteger

/** Which sweep a request asks for: the legacy Bitcoin/TRON wallet addresses, or an EVM address. */
enum class SweepKind { WALLET, EVM }

/** A sweep of [asset] on [network] from a legacy address into the standard one. */
data class SweepRequest(
    val kind: SweepKind,
    val fromAddress: String,
    val network: String,
    val asset: String,
    val toAddress: String,
)

/** What a sweep would move; tokenAddress and tokenAmount are set for a token sweep. */
data class SweepQuote(
    val kind: SweepKind,
    val fromAddress: String,
    val network: String,
    val asset: String,
    val toAddress: String,
    val amountDisplay: String,
    val feeDisplay: String,
    val tokenAddress: String?,
    val tokenAmount: BigInteger?,
    val executable: Boolean,
    val needsFee: Boolean,
    val reason: String?,
)

/** A sweeper's outcome, and the sweep's result as the screen reads it. */
data class SweepOutcome(
    val success: Boolean,
    val confirmed: Boolean,
    val txHash: String?,
    val amount: String?,
    val fee: String?,
    val recipient: String?,
    val error: String?,
    val details: Int,
)

typealias SweepResult = SweepOutcome
