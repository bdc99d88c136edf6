// Stand-ins for the WalletConnect Sign SDK's CACAO header and payload under the invented names
// sign.model.ModelType (the header: its type) and sign.model.PollRequest, as the tree's sign/model/Cacao2 holds them.
package sign.model

data class ModelType(@JvmField val type: String)

open class PollRequest
