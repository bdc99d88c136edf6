package app.ui

/** Click actions that R8 merged into one Function0; kind 11 (the fund password's "forgot" link) runs [callback]. */
class CallbackInvoker(@JvmField val kind: Int, @JvmField val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> callback()
            else -> error("CallbackInvoker: no body for kind $kind")
        }
    }
}
