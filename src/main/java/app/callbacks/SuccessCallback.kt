package app.callbacks

import hg.TopicHolder

/**
 * A WalletConnect SDK call's success callback, by [kind]. 13: a session was disconnected; [callback]
 * gets the topic [holder] names.
 */
class SuccessCallback(private val kind: Int, private val callback: Function1<*, *>, private val holder: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            13 -> (callback as (Any?) -> Any?).invoke((holder as TopicHolder).topic)
            else -> throw IllegalArgumentException("SuccessCallback kind $kind")
        }
    }
}
