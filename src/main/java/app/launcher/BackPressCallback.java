/*
 * A back-press callback that, on each press, reads the function currently held in enabledState and
 * runs it; z is the starting enabled flag given to OnBackPressedCallback.
 */
package app.launcher;

import f.OnBackPressedCallback;

import kk.Function0;

import z0.v0_2;

public final class BackPressCallback extends OnBackPressedCallback {
    public final v0_2 enabledState;

    public BackPressCallback(v0_2 snapshotState, boolean z) {
        super(z);
        this.enabledState = snapshotState;
    }

    @Override // f.OnBackPressedCallback
    public final void b() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
