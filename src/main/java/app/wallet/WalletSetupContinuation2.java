/*
 * Holds the resume state for BitcoinTransactionSigner.loadPrivateKey. Each resume saves the
 * delivered value in result, flags label, and re-enters the static loadPrivateKey with the owning
 * signer and this object.
 */
package app.wallet;

import app.coroutine.Continuation;

/**
 * BitcoinTransactionSigner.loadPrivateKey 的续体。
 */
public final class WalletSetupContinuation2 extends Continuation {
    public Object result;
    public int label;
    public final BitcoinTransactionSigner owner;

    public WalletSetupContinuation2(BitcoinTransactionSigner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // 置最高位, 标记为从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return BitcoinTransactionSigner.loadPrivateKey(this.owner, this);
    }
}
