/*
 * Holds BalanceViewModel.loadBalance's suspended state, including a key, and re-enters loadBalance
 * with itself when resumed.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceLoadContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final BalanceViewModel owner;
   public String key;

   public BalanceLoadContinuation(BalanceViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of state is set before every re-entry.
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadBalance(null, this);
   }
}
