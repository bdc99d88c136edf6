/*
 * Continuation for QuantStoreRepository.stopStrategy. On resume it saves the result, sets the sign
 * bit of label as the resume marker, and re-enters with null, false and itself.
 */
package quant;

import app.quant2.QuantStoreRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopStrategyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuantStoreRepository repository;

    public StopStrategyContinuation(QuantStoreRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.stopStrategy(null, false, this);
    }
}
