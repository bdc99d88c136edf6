// Stand-ins for the WalletConnect Sign SDK's authentication request models (renamed package, R8's field
// names): PayloadParams, one authentication request of a proposal (b: its chains, l and m_2 the optional
// list and map that app.sign.proposal.ProposalRepository normalises), and ProposalRequests, a proposal's list of them.
package com.valtatix.sign.common.model.vo.clientsync.common

data class PayloadParams(
    val a: String?,
    val b: List<String>,
    val c: String?,
    val d: String?,
    val e: String?,
    val f: String?,
    val g: String?,
    val h: String?,
    val i: String?,
    val j: String?,
    val k: String?,
    val l: List<String>?,
    val m_2: Map<String, List<String>>?
)

data class ProposalRequests(val a: List<PayloadParams>)
