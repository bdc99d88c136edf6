// Stand-in for the WalletConnect SDK's engine mappers under R8's name kf.a_2: c maps a stored proposal to
// the wallet's model; d maps a Verify API result to the wallet's VerifyRequest (its origin).
package kf

import mf.a0_2
import walletmodel.SessionProposal

object a_2 {
    @JvmStatic
    fun c(vo: a0_2.ProposalVO): SessionProposal = vo.proposal

    @JvmStatic
    fun d(context: com.valtatix.android.verify.model.VerifyContext): walletmodel.VerifyRequest = walletmodel.VerifyRequest(context.origin)
}
