// Stand-in for a WalletKit call's result callback (the value of a finished call) under the invented name
// callbacks.ResultCallback, as the tree's WalletPayHelper.respondSessionRequest takes its two.
package callbacks

fun interface ResultCallback {
    fun invoke(value: Any?)
}
