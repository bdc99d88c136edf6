package app.callbacks

import app.session.DisconnectHandler

/**
 * A merged failure callback, picked by [kind]:
 * 27: a failed unsubscribe after a disconnect goes to the disconnect handler's log.
 */
class IndexedCallback(private val kind: Int, private val target: Any?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            27 -> (target as DisconnectHandler).logger.error(error)
            else -> throw IllegalArgumentException("IndexedCallback kind $kind")
        }
    }
}
