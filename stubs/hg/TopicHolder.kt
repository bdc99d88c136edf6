// Stand-in for the WalletConnect SDK's captured topic under R8's package hg: the topic a disconnect
// callback reports.
package hg

class TopicHolder(@JvmField val topic: String)
