// Stand-in for a WalletKit call's callbacks under the invented name walletconnect.ResultCallback:
// invoke hands the caller's onError the wallet error; onFailure is the caller's action for a failure
// that carries none.
package walletconnect

class ResultCallback(@JvmField val onFailure: Runnable, private val onError: (Any?) -> Any?) : kk.l_2 {
    override fun invoke(error: Any?): Any? = onError(error)
}
