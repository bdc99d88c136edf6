/*
 * Action that sets the captured flag state to false and then recreates the activity if one is
 * present.
 */
package app.wallet5;

import android.app.Activity;

import kk.Function0;

import p4.BaseActivity;

import wj.Unit;

import z0.MutableState;

/**
 * Action that clears a flag state and recreates the activity.
 */
public final class RecreateActivityAction implements Function0 {
    public final BaseActivity activity;
    public final MutableState flagState;
    /**
     * Stored, but invoke does not branch on it, so every mode value behaves the same.
     */
    public final int mode;

    public RecreateActivityAction(BaseActivity baseActivity, MutableState mutableState, int n) {
        this.mode = n;
        this.activity = baseActivity;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared first, so it is reset even when the activity is null and recreate is
        // skipped.
        this.flagState.setValue(false);
        Activity activity = this.activity;
        if (activity != null) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
