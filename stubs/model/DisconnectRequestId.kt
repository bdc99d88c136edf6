// Stand-in for the WalletConnect SDK's relay subscription id (SubscriptionId) under an invented name.
package model

class DisconnectRequestId(@JvmField val id: String)
