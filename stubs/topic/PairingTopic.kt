// Stand-in for the WalletConnect core SDK's Topic value under the invented name topic.PairingTopic:
// a pairing's topic.
package topic

data class PairingTopic(val value: String)
