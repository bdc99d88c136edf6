/*
 * Holds the resume state for MultichainQueryService.queryRpcOnIo. Each resume saves the delivered
 * value in result, flags label, and re-enters queryRpcOnIo with this object as its continuation.
 */
package app.wallet;

import app.coroutine.Continuation;

/**
 * MultichainQueryService.queryRpcOnIo 的续体。
 */
public final class PriceQuoteContinuation extends Continuation {
    public Object result;
    public int label;
    public final MultichainQueryService owner;

    public PriceQuoteContinuation(MultichainQueryService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // 置最高位, 标记为从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryRpcOnIo(null, null, null, this);
    }
}
