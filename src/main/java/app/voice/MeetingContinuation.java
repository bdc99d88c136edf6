/*
 * Continuation for HttpClientFactory.execute: when resumed, it records the result and calls
 * execute again with itself, passing null for every other argument.
 */
package app.voice;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeetingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpClientFactory owner;

    public MeetingContinuation(HttpClientFactory singleton, ContinuationImpl completion) {
        super(completion);
        this.owner = singleton;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the coroutine marker telling execute that it is being
        // resumed through this object.
        this.label |= Integer.MIN_VALUE;
        Object ret = this.owner.execute(null, null, null, null, null, this);
        // The suspend marker is passed up unchanged; any other value is boxed with
        // core.ResultBox.box.
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) return ret;
        return core.ResultBox.box(ret);
    }
}
