/*
 * Continuation for OpenIMManager.setupListeners. It records the resumed value, sets the top bit of
 * label, and re-enters setupListeners with itself, returning its value unwrapped.
 */
package app.chat.model;

import continuations.ContinuationImpl;

public final class ContinuationO extends ContinuationImpl {
    public Object result;
    public int label;
    public final OpenIMManager this$0;

    public ContinuationO(OpenIMManager openIMManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openIMManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setupListeners(this);
    }
}
