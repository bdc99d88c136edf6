// Stand-in for the WalletConnect SDK's engine mappers under R8's name kf.a_2: c maps a stored proposal to
// the wallet's model.
package kf

import mf.a0_2
import walletmodel.SessionProposal

object a_2 {
    @JvmStatic
    fun c(vo: a0_2.ProposalVO): SessionProposal = vo.proposal
}
