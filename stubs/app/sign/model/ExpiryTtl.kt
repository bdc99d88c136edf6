// Stand-in for the WalletConnect SDK's relay TTL under the invented name app.sign.model.ExpiryTtl: seconds.
package app.sign.model

data class ExpiryTtl(@JvmField val seconds: Long)
