/*
 * Composable callback that shows LockScreens.WalletLockedContent for a session and a StateHolder;
 * both kinds take identical paths.
 */
package app.security.ui;

import kk.p_2;

import p4.x_2;

import wj.z_2;

import z0.n_2;

public final class ConfigLambda implements p_2 {
    public final x_2 session;
    public final StateHolder state;
    public final int kind;

    /**
     * session is cast to base.BaseActivity on every invoke, so passing any other x_2 throws
     * ClassCastException there; the third int is not stored.
     */
    public ConfigLambda(x_2 session, StateHolder p, int unused, int kind) {
        this.kind = kind;
        this.session = session;
        this.state = p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        n_2 c = (n_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int $changed = z0.b_2.t(1);
                LockScreens.INSTANCE.WalletLockedContent((base.BaseActivity) session, state);
                break;
            default:
                int $changed2 = z0.b_2.t(1);
                LockScreens.INSTANCE.WalletLockedContent((base.BaseActivity) session, state);
                break;
        }
        return z_2.a;
    }
}
