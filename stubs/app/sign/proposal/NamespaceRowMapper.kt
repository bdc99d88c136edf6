// Stand-in for the WalletConnect Sign SDK's namespace row mapper (R8-merged lambda; kind 0 required,
// 1 optional namespaces), which the tree's app.sign.proposal.ProposalRepository uses and lacks: a row's
// key with its Namespace.Proposal.
package app.sign.proposal

import com.valtatix.android.internal.common.model.Namespace

class NamespaceRowMapper(@JvmField val kind: Int) : (String, List<String>?, List<String>, List<String>) -> Pair<String, Namespace.Proposal> {
    override fun invoke(key: String, chains: List<String>?, methods: List<String>, events: List<String>): Pair<String, Namespace.Proposal> =
        key to Namespace.Proposal(chains, methods, events)
}
