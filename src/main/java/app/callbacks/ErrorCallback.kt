package app.callbacks

/** A WalletConnect SDK call's error callback, by [kind]. 10: [callback] gets the SDK's error. */
class ErrorCallback(private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        when (kind) {
            10 -> (callback as (Any?) -> Any?).invoke(error)
            else -> throw IllegalArgumentException("ErrorCallback kind $kind")
        }
    }
}
