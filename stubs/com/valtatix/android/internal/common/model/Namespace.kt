// Stand-in for the WalletConnect core SDK's Namespace model (renamed package): a proposal's namespace
// (its chains, methods and events).
package com.valtatix.android.internal.common.model

sealed class Namespace {
    data class Proposal(val chains: List<String>? = null, val methods: List<String>, val events: List<String>) : Namespace()
}
