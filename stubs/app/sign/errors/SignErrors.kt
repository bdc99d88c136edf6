// Stand-ins for the WalletConnect Sign SDK's errors under invented names in app.sign.errors: a proposal that
// expired before it was answered (its error code), and the reason a proposal is rejected with.
package app.sign.errors

class ProposalExpiredException(@JvmField val code: Int) : IllegalStateException("Proposal expired ($code)")

data class RejectReason(@JvmField val message: String)
