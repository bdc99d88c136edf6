/*
 * Holds the resume state for SwapAggregator.quoteProSwap. Besides result and label it keeps an
 * amountIn field. Each resume re-enters the static quoteProSwap with the owning aggregator and
 * this object as the continuation.
 */
package app.wallet;

import java.math.BigInteger;

import app.coroutine.Continuation;

/**
 * SwapAggregator.quoteProSwap 的续体。
 */
public final class SwapAggregatorContinuation extends Continuation {
    public BigInteger amountIn;
    public Object result;
    public int label;
    public final SwapAggregator owner;

    public SwapAggregatorContinuation(SwapAggregator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // 置最高位, 标记为从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return SwapAggregator.quoteProSwap(this.owner, null, null, null, 0.0, this);
    }
}
