/*
 * Resumes ExchangeRepo.resetFundPassword by recording the resumed value, flagging label and
 * calling that method again with a null String and this object as the continuation.
 */
package app.exchange;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetFundPasswordContinuation extends ContinuationImpl {
    /**
     * name, path and token are not read or written by invokeSuspend here.
     */
    public String name;
    public String path;
    public String token;
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public ResetFundPasswordContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        value = this.repository.resetFundPassword((String) null, this);
        // The suspended marker passes through; a completed value is boxed by core.ResultBox.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : core.ResultBox.box(value);
    }
}
