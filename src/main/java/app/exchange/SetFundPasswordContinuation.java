/*
 * Resumes ExchangeRepo.setFundPassword by storing the resumed value, flagging label and calling
 * that method again with a null String and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetFundPasswordContinuation extends ContinuationImpl {
    /**
     * path is not used by invokeSuspend here.
     */
    public String path;
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public SetFundPasswordContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.setFundPassword((String) null, this);
        // COROUTINE_SUSPENDED is returned as it is; anything else is boxed by core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
