// Stand-in for the WalletConnect Sign SDK's settled session model under the invented name
// sign.model.FuturesActions, as the tree's sign/model/Result (a settled-session response) holds it.
package sign.model

open class FuturesActions
