/*
 * Resumes ExchangeRepo.queryAccount by storing the resumed value, flagging label and calling that
 * method again with a null String and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryAccountContinuation extends ContinuationImpl {
    /**
     * name and path are not touched by invokeSuspend here.
     */
    public String name;
    public String path;
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public QueryAccountContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.queryAccount((String) null, this);
        // Only COROUTINE_SUSPENDED skips boxing by core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
