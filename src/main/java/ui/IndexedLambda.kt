package ui

import app.navigation.KycTab

/**
 * A click handler over a route opener ([target], a (String) -> Unit) picked by [kind]. Kind 13 is the
 * trade pager's quant page asking for identity verification: it opens the KYC route, as the quant
 * routes' own KYC callback (NavClickAction 21) does.
 */
class IndexedLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            13 -> (target as (String) -> Unit).invoke(KycTab.KYC.path)
        }
    }
}
