package app.wallet5

import app.chains.Chains

/** The names the exchange's records show for a chain type (the exchange's chain id). */
object NetworkLabels {
    /** The name of the chain with id [chainId], or the id itself when no chain has it; empty when there is none. */
    @JvmStatic
    fun displayName(chainId: Int?): String =
        if (chainId == null) "" else Chains.all.firstOrNull { it.chainId == chainId.toLong() }?.name ?: chainId.toString()
}
