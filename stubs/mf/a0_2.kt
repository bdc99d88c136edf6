// Stand-in for the WalletConnect SDK's session-proposal use case under R8's name mf.a0_2: its storage (a)
// lists the proposals that reached the in-process relay stubserver.wc.WcRelay (d()), each with the expiry
// of its pairing (o); kf.a_2.c maps a stored proposal to the wallet's model.
package mf

import com.valtatix.android.internal.common.model.Expiry
import stubserver.wc.WcRelay
import walletmodel.SessionProposal

class a0_2(@JvmField val a: ProposalStorage = ProposalStorage()) {
    class ProposalStorage {
        fun d(): List<ProposalVO> = WcRelay.pairings.values.mapNotNull { p -> p.proposal?.let { ProposalVO(it, Expiry(p.expiry)) } }
    }

    class ProposalVO(@JvmField val proposal: SessionProposal, @JvmField val o: Expiry?)
}
