/*
 * Resumes ExchangeRepo.fetchAccountInfo2. Each resume records the incoming value, marks label and
 * re-enters the repository method with this continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountInfo2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public AccountInfo2Continuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit leaves the low 31 bits unchanged, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        value = this.repository.fetchAccountInfo2(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
