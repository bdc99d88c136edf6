/*
 * Carries quoteBtcSweep's in-progress state, a source account and a timestamp, across suspension.
 * It re-enters that static method with itself when resumed.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BtcSweepContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final WalletSweepService owner;
   public Account btcFrom;
   public long timestamp;

   public BtcSweepContinuation(WalletSweepService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return WalletSweepService.quoteBtcSweep(this.owner, null, this);
   }
}
