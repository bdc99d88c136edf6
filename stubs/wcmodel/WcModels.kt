// Stand-ins for WalletKit's Wallet.Model.Namespace.Session and Wallet.Params.SessionApprove under the invented package
// wcmodel (KycAction 9): a namespace the wallet approves (its chains, accounts, methods and events) and the approval of a
// proposal with its namespaces.
package wcmodel

data class ApprovedNamespace(val chains: List<String>, val accounts: List<String>, val methods: List<String>, val events: List<String>)

data class SessionApproval(val proposerPublicKey: String, val namespaces: Map<String, ApprovedNamespace>)
