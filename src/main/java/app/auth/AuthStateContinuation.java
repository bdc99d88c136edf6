/*
 * Holds the suspended state of AuthManager.buildChallengeRequest: the resume result, two saved
 * strings and a label. Resuming stores the result, sets the label's top bit and re-enters that
 * method with itself.
 */
package app.auth;

import app.coroutine.ContinuationImpl;

public final class AuthStateContinuation extends ContinuationImpl {

    public Object result;
    public String savedArgument;
    public String savedLocal;

    public int label;

    public final AuthManager authManager;


    public AuthStateContinuation(AuthManager authManager, ContinuationImpl continuation) {
        super(continuation);
        this.authManager = authManager;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return authManager.buildChallengeRequest(null, this);
    }
}
