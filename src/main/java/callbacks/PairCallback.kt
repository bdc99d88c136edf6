package callbacks

import app.walletconnect.ui.WalletConnectViewModel

/**
 * A WalletConnect approval's success callbacks in R8's merged form (KycAction 9): kind 11 hands the approval to [first] (the
 * approved callback) once the SDK approved the session; kind 16 is that callback: [first]'s proposal is answered, so it is
 * dropped, and the sessions are read again.
 */
class PairCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            11 -> (first as (Any?) -> Unit).invoke(second)
            else -> (first as WalletConnectViewModel).let {
                it.reset()
                it.refreshSessions()
            }
        }
    }
}

/** A WalletConnect call's failure callback in R8's merged form (KycAction 9, kind 9): the SDK's error goes to [target]. */
class SingleCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        (target as (Any?) -> Unit).invoke(error)
    }
}
