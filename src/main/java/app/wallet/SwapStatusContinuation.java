/*
 * Holds the resume state for SolanaRpcClient.fetchLatestBlockhash. Each resume saves the delivered
 * value, flags label, and re-enters fetchLatestBlockhash with this object, so any JSONException it
 * throws passes straight up.
 */
package app.wallet;

import org.json.JSONException;

import app.coroutine.Continuation;

/**
 * SolanaRpcClient.fetchLatestBlockhash 的续体。
 */
public final class SwapStatusContinuation extends Continuation {
    public Object result;
    public int label;
    public final SolanaRpcClient owner;

    public SwapStatusContinuation(SolanaRpcClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        this.result = value;
        // 置最高位, 标记为从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLatestBlockhash(this);
    }
}
