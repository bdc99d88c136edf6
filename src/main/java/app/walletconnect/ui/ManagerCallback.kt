package app.walletconnect.ui

/**
 * The WalletConnect client's answer to a session deletion, by [kind]. 9: done — the session list is
 * read again, so the deleted one goes; 10: failed — the error is told as an event.
 */
class ManagerCallback(private val manager: WalletConnectViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> manager.refreshSessions()
            10 -> manager._events.tryEmit("Disconnect failed: ${(value as? signmodel.Error)?.throwable?.message ?: value}")
            else -> throw IllegalArgumentException("ManagerCallback kind $kind")
        }
    }
}
