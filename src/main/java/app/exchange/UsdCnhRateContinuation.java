/*
 * Resumes ExchangeRepo.fetchUsdCnhRate by saving the resumed value, flagging label and calling it
 * with itself. Its return value, suspended marker included, is handed back without boxing.
 */
package app.exchange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UsdCnhRateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExchangeRepo repository;

    public UsdCnhRateContinuation(ExchangeRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUsdCnhRate(this);
    }
}
