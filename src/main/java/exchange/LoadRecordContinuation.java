/*
 * Holds the resume state for ExchangeRepo.loadRecord and re-enters it. A finished result is passed
 * through core.ResultBox.box before it is returned.
 */
package exchange;

import app.exchange.ExchangeRepo;

public final class LoadRecordContinuation extends dk.c_2 {

    public final ExchangeRepo owner;
    public Object result;
    public int label;

    public LoadRecordContinuation(ExchangeRepo owner, dk.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.loadRecord(0L, this);
        // The suspension marker is returned unwrapped, so the caller can still recognise it; only
        // other results are boxed.
        if (r == ck.a_2.COROUTINE_SUSPENDED) return r;
        return core.ResultBox.box(r);
    }
}
