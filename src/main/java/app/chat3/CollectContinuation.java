/*
 * Continuation used to re-enter TextAccumulatingCollector.emit after it suspends, keeping the
 * resumed result and the state label.
 */
package app.chat3;

import app.coroutine.ContinuationImpl;

/**
 * Continuation for {@link TextAccumulatingCollector#emit}.
 */
public final class CollectContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final TextAccumulatingCollector owner;

    public CollectContinuation(TextAccumulatingCollector owner, bk.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelState and leaves the lower bits as the label. emit is then
        // re-entered with a null value and this continuation.
        labelState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
