/*
 * Resumption frame for Web3Connection.getEtherBalance. It stores the result, marks label, and
 * re-enters that function with itself, passing null as the first argument.
 */
package app.rewards;

import app.coroutine.ContinuationImpl;

public final class RewardsSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Web3Connection owner;

    public RewardsSyncContinuation(Web3Connection web3Connection, ContinuationImpl continuation) {
        super(continuation);
        this.owner = web3Connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee this frame is resuming, so it reuses the frame
        // rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEtherBalance(null, this);
    }
}
