/*
 * Resumes ExchangeRepo.refreshAuth by storing the resumed value, flagging label and calling
 * refreshAuth with itself. Unlike most of these continuations, it hands back the return value
 * unchanged, COROUTINE_SUSPENDED included.
 */
package app.exchange;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAuthContinuation extends ContinuationImpl {
    public Object scope;
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public RefreshAuthContinuation(ExchangeRepo repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAuth(this);
    }
}
