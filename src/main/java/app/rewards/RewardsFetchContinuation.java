/*
 * Resumption frame for Web3Connection.getClientVersion. It stores the resumed result, marks label,
 * and calls that function again with itself as the continuation.
 */
package app.rewards;

import app.coroutine.ContinuationImpl;

public final class RewardsFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Web3Connection owner;

    public RewardsFetchContinuation(Web3Connection web3Connection, ContinuationImpl continuation) {
        super(continuation);
        this.owner = web3Connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention: it tells the callee that
        // this frame is resuming, so the callee reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getClientVersion(this);
    }
}
