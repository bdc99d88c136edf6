/*
 * Resumes ExchangeRepo.fetchAccountDetail by storing the resumed value in result, flagging label
 * and calling that method again with null for its String argument and this object as the
 * continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public AccountDetailContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.fetchAccountDetail((String) null, this);
        // Only COROUTINE_SUSPENDED is returned as it is; any other value is wrapped by
        // core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
