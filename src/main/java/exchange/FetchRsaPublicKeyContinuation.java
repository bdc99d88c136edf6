/*
 * Holds the resume state for ExchangeRepo.fetchRsaPublicKey, meaning the last result and a label,
 * and re-enters that method.
 */
package exchange;

import app.exchange.ExchangeRepo;

public final class FetchRsaPublicKeyContinuation extends dk.c_2 {

    public final ExchangeRepo owner;
    public Object result;
    public int label;

    public FetchRsaPublicKeyContinuation(ExchangeRepo owner, dk.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRsaPublicKey(this);
    }
}
