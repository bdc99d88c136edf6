/*
 * Holds QuoteCache.getQuote's suspended state, which is a count, an index, the lockHeld flag and
 * the Mutex. It re-enters getQuote with itself when resumed.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LockedEntryContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final QuoteCache owner;
   public int count;
   public int index;
   public boolean lockHeld;
   public Mutex mutex;

   public LockedEntryContinuation(QuoteCache owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of resultState is set before every re-entry.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.getQuote(0, false, this);
   }
}
