// Stand-in for the WalletConnect SDK's relay connection under the invented name agent.ChatAgent: the
// relay client whose socket events it maps (SwitchingCollector kind 3).
package agent

open class ChatAgent(@JvmField val client: Any?)
