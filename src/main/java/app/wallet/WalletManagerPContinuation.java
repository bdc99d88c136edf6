/*
 * Holds the resume state for WalletManager.importPrivateKeyWallet. Each resume saves the delivered
 * value in result, flags label, and calls importPrivateKeyWallet again with this object as its
 * continuation.
 */
package app.wallet;

import app.coroutine.Continuation;

/**
 * WalletManager.importPrivateKeyWallet 的续体。
 */
public final class WalletManagerPContinuation extends Continuation {
    public Object result;
    public int label;
    public final WalletManager owner;

    public WalletManagerPContinuation(WalletManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // 置最高位, 标记为从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return this.owner.importPrivateKeyWallet(null, 0, this);
    }
}
