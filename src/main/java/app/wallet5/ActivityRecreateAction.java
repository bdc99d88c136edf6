/*
 * No-argument callback that recreates the captured activity when it is non-null and returns Unit.
 */
package app.wallet5;

import android.app.Activity;

import kk.Function0;

import p4.BaseActivity;

import wj.Unit;

/**
 * Click action that recreates the activity.
 */
public final class ActivityRecreateAction implements Function0 {
    public final BaseActivity activity;
    public final int mode;

    public ActivityRecreateAction(BaseActivity baseActivity, int n) {
        this.mode = n;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        // Mode is stored, but both branches run the same code, so every mode value gives the same
        // result.
        switch (mode) {
            default: {
                Activity activity = this.activity;
                // A null activity makes the call do nothing rather than throw.
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
