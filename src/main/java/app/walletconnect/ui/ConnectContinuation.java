/*
 * Keeps the saved string, the result and the label between steps of signMessage. On resume,
 * invokeSuspend stores the incoming result and then calls signMessage again with a null argument
 * and this continuation.
 */
package app.walletconnect.ui;

import app.coroutine.ContinuationImpl;

/** Suspended state of {@link WalletConnectViewModel#signMessage}. */
public final class ConnectContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final WalletConnectViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so signMessage can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signMessage(null, this);
    }

    public ConnectContinuation(WalletConnectViewModel walletConnectViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = walletConnectViewModel;
    }
}
