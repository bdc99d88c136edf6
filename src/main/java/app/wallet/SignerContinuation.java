/*
 * Holds TransactionSigner.estimateGasLimit's suspended state. When resumed, it calls that method
 * again with null arguments and itself as continuation.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignerContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final TransactionSigner owner;

   public SignerContinuation(TransactionSigner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.estimateGasLimit(null, null, null, this);
   }
}
