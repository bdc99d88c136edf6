/*
 * Holds quoteTrxSweep's suspended state. When resumed, it re-enters that static method with a null
 * argument and itself.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrxSweepContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final WalletSweepService owner;

   public TrxSweepContinuation(WalletSweepService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return WalletSweepService.quoteTrxSweep(this.owner, null, this);
   }
}
