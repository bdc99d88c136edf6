/*
 * Continuation for OpenIMManager.loginWithExchangePrefs with a Context slot. When resumed it
 * re-enters that method with itself and a null argument, returning its value unwrapped and letting
 * exceptions propagate.
 */
package app.chat.model;

import android.content.Context;

import continuations.ContinuationImpl;

public final class ContinuationN extends ContinuationImpl {
    public Context L$0;
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationN(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginWithExchangePrefs(null, this);
    }
}
