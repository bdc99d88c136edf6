/*
 * Composable callback that shows LockScreens.FaceUnlockContent with the session, the enabled flag
 * and onDone; both kinds take the same path.
 */
package app.security.ui;

import kk.p_2;

import p4.x_2;

import wj.z_2;

import z0.n_2;

public final class ToggleLambda implements p_2 {
    public final x_2 session;
    public final boolean enabled;
    public final kk.a_2 onDone;
    public final int kind;

    /**
     * The fourth int is not stored. onDone is cast to Function0 and session to base.BaseActivity
     * on every invoke, so each must be of that type or invoke throws ClassCastException.
     */
    public ToggleLambda(x_2 session, boolean enabled, kk.a_2 ok, int unused, int kind) {
        this.kind = kind;
        this.session = session;
        this.enabled = enabled;
        this.onDone = ok;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        n_2 c = (n_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int $changed = z0.b_2.t(1);
                LockScreens.INSTANCE.FaceUnlockContent((base.BaseActivity) session, enabled, (kotlin.jvm.functions.Function0) onDone);
                break;
            default:
                int $changed2 = z0.b_2.t(1);
                LockScreens.INSTANCE.FaceUnlockContent((base.BaseActivity) session, enabled, (kotlin.jvm.functions.Function0) onDone);
                break;
        }
        return z_2.a;
    }
}
