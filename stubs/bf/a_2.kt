// Stand-in for the WalletConnect Sign SDK's stored session proposal under R8's name bf.a_2: the pairing
// topic it came on (b) and its proposer's public key.
package bf

data class a_2(@JvmField val b: ke.d_2, @JvmField val proposerPublicKey: String = "")
