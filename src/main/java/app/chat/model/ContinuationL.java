/*
 * Continuation for OpenIMManager.login2 with slots for a Context, a String, a boolean and a long.
 * When resumed it re-enters login2 with null arguments and returns whatever comes back, unwrapped,
 * letting exceptions propagate.
 */
package app.chat.model;

import android.content.Context;

import continuations.ContinuationImpl;

public final class ContinuationL extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationL(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login2(null, null, null, this);
    }
}
