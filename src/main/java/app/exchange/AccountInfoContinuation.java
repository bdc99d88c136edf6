/*
 * Resumes the no-argument ExchangeRepo.fetchAccountInfo by saving the resumed value, flagging
 * label and calling that method again with this object.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public AccountInfoContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.fetchAccountInfo(this);
        // COROUTINE_SUSPENDED passes straight back to the caller; a finished value is boxed by
        // core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
