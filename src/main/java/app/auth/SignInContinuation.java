/*
 * Holds the suspended state of AuthManager.signMessage: the resume result, one saved string and a
 * label. Resuming stores the result, sets the label's top bit and re-enters signMessage with
 * itself.
 */
package app.auth;

import app.coroutine.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {

    public Object result;
    public String savedArgument;

    public int label;

    public final AuthManager authManager;

    public SignInContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return authManager.signMessage(null, this);
    }
}
