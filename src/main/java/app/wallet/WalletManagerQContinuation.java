/*
 * Holds the resume state for WalletManager.importMnemonicWallet. Each resume saves the delivered
 * value in result, flags label, and calls importMnemonicWallet again with this object as its
 * continuation.
 */
package app.wallet;

import app.coroutine.Continuation;

/**
 * WalletManager.importMnemonicWallet 的续体。
 */
public final class WalletManagerQContinuation extends Continuation {
    public Object result;
    public int label;
    public final WalletManager owner;

    public WalletManagerQContinuation(WalletManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // 置最高位, 标记为从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return this.owner.importMnemonicWallet(null, 0, this);
    }
}
