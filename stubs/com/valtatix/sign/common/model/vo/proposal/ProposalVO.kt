// Stand-in for the WalletConnect Sign SDK's stored session proposal (renamed package, R8's field names
// in the order the SDK's proposal store builds it).
package com.valtatix.sign.common.model.vo.proposal

import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests
import topic.PairingTopic

data class ProposalVO(
    @JvmField val a: Long,
    @JvmField val b: PairingTopic,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: List<String>,
    @JvmField val g: String?,
    @JvmField val h: Map<String, Namespace.Proposal>,
    @JvmField val i: Map<String, Namespace.Proposal>,
    @JvmField val j: Map<String, String>?,
    @JvmField val k: Map<String, List<String>>?,
    @JvmField val l: String,
    @JvmField val m_2: String,
    @JvmField val n: String?,
    @JvmField val o: Expiry?,
    @JvmField val p: ProposalRequests
)
