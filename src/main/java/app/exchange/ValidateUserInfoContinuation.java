/*
 * Resumes ExchangeRepo.validateUserInfo by recording the resumed value, flagging label and
 * re-entering that method with this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateUserInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public ValidateUserInfoContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.validateUserInfo(this);
        // Only COROUTINE_SUSPENDED is returned unboxed; any other value goes through
        // core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
