/*
 * Continuation for QuantStoreRepository.fetchStatus. On resume it saves the result, sets the sign
 * bit of label as the resume marker, and re-enters with null and itself, returning that call's
 * result.
 */
package quant;

import app.quant2.QuantStoreRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStatusContinuation extends ContinuationImpl {
    public QuantStoreRepository savedRepository;
    public String userId;
    public Object result;
    public int label;
    public final QuantStoreRepository repository;

    public FetchStatusContinuation(QuantStoreRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchStatus(null, this);
    }
}
