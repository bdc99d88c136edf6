package walletconnect

import app.walletconnect.ui.WalletConnectViewModel

/** The approval's failure as the client's event (KycAction 9, kind 6), as approveSession reports it. */
class WcClientCallback(private val client: WalletConnectViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        client._events.tryEmit(WcError("Approval failed: ${(error as signmodel.Error).throwable.message}"))
    }
}

/** A WalletConnect failure the client's events carry; its text is the message. */
data class WcError(val message: String) {
    override fun toString() = message
}
