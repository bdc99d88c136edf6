/*
 * Holds MultichainQueryService.queryEvmChain2's suspended state, which is a ChainConfig, an
 * address and a label. When resumed, it re-enters that static method with null arguments and
 * itself.
 */
package app.wallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletSetupContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final MultichainQueryService owner;
   public ChainConfig account;
   public String address;
   public String label;

   public WalletSetupContinuation(MultichainQueryService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return MultichainQueryService.queryEvmChain2(this.owner, null, null, null, null, this);
   }
}
