/*
 * Resumes ExchangeRepo.createGrid by storing the resumed value, flagging label and calling that
 * method again with a null String and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateGridContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public CreateGridContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.createGrid((String) null, this);
        // COROUTINE_SUSPENDED passes through unchanged; other values are boxed by
        // core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
