// Stand-in for the WalletConnect core SDK's Topic (renamed package) under R8's name ke.d_2: a = the
// topic string.
package ke

data class d_2(@JvmField val a: String)
