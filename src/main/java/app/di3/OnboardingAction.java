/*
 * Runs one of two onboarding actions on a MainActivity, picked by the kind set at construction,
 * and returns Unit either way.
 */
package app.di3;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kk.Function0;

import org.callavia.phoneos.MainActivity;

import wj.Unit;

import app.onboarding.FalseStateHolder;

public final class OnboardingAction implements Function0 {
   public final int kind;
   public final MainActivity activity;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      kotlin.Unit unit = Unit.INSTANCE;
      Context context = this.activity;
      switch (kind) {
         case 0: {
            int stable = MainActivity.$stable;
            // Kind 0 sets the in-memory flag first, so the flag holds even if persisting it below
            // fails.
            FalseStateHolder.completed.setValue(Boolean.TRUE);
            try {
               // Mode 0 is MODE_PRIVATE, and apply() saves asynchronously. Any Throwable raised
               // here is logged, not rethrown.
               context.getSharedPreferences("callavia_onboarding", 0).edit()
                     .putBoolean("onboarding_seen", true).apply();
               Log.i("OnboardingPrefs", "setSeen=true");
            } catch (Throwable e) {
               Log.e("OnboardingPrefs", "setSeen persist failed", e);
            }
            return unit;
         }
         default: {
            int stable = MainActivity.$stable;
            // Every kind other than 0 shows a long toast (duration 1) telling the user where in
            // the wallet settings to re-import the mnemonic.
            Toast.makeText(context, "请走「设置 → 我的 → 钱包 → 重新导入助记词」", 1).show();
            return unit;
         }
      }
   }

   public OnboardingAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
