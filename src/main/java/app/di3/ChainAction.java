/*
 * Runs one of two wallet screen calls on the WalletManager it holds, choosing by the kind fixed at
 * construction, and returns Unit.
 */
package app.di3;

import app.wallet.WalletManager;
import app.wallet4.WalletScreens;

import kk.Function2;

import wj.Unit;

import z0.ComposeFlags;
import z0.Composer;

public final class ChainAction implements Function2 {
   public final int kind;
   public final WalletManager scope;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer; otherwise the cast throws ClassCastException before
      // any branch runs.
      Composer composer = (Composer)composerArg;
      // Kinds 0 and 1 both show the recovery banner. Every other kind, including negative values,
      // initialises wallet storage.
      switch (this.kind) {
         default: {
            int changed = ComposeFlags.updateChangedFlags(1);
            WalletScreens.INSTANCE.initWalletStorage(this.scope);
            return Unit.INSTANCE;
         }
         case 0: {
            int changed = ComposeFlags.updateChangedFlags(1);
            WalletScreens.INSTANCE.showRecoveryBanner(this.scope);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposeFlags.updateChangedFlags(1);
            WalletScreens.INSTANCE.showRecoveryBanner(this.scope);
            return Unit.INSTANCE;
         }
      }
   }

   public ChainAction(WalletManager scope, int flags, int kind) {
      this.kind = kind;
      this.scope = scope;
   }
}
