/*
 * Resumes ExchangeRepo.fetchAccountStatus by storing the resumed value, flagging label and calling
 * that method again with a null String and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public AccountStatusContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.fetchAccountStatus((String) null, this);
        // A suspended marker is returned unchanged; anything else is boxed by core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
