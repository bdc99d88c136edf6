// Stand-in for the WalletConnect relay's message tag (Tag) under the invented name model.RelayTag.
package model

data class RelayTag(val id: Int)
