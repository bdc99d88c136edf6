// Stand-in for the WalletConnect Sign SDK's proposal mapper under the invented name app.sign.mapping.ProposalUtils:
// toRequest gives the stored proposal's wc_sessionPropose request (its id on its pairing topic).
package app.sign.mapping

import com.valtatix.android.internal.common.model.WCRequest

object ProposalUtils {
    @JvmStatic
    fun toRequest(proposal: bf.a_2): WCRequest = WCRequest(proposal.b, proposal.id, "wc_sessionPropose", proposal.proposerPublicKey)
}
