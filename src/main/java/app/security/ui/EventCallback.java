package app.security.ui;

import app.ui.compose.ResultState;
import app.ui.compose.Success;

import com.valtatix.android.Core;

import kk.l_2;

import wj.z_2;

/**
 * Kind 0 runs callback only when the biometric prompt reports Success. Kind 1 ignores the Boolean value, and other kinds
 * ignore the pair, but both always run callback.
 */
public final class EventCallback implements l_2 {
    public final kk.a_2 callback;
    public final int kind;

    public EventCallback(int kind, kk.a_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ResultState e = (ResultState) obj;
                // Throws NullPointerException on a null event before the instanceof check.
                e.getClass();
                if (e instanceof Success) {
                    callback.invoke();
                }
                return z_2.a;
            case 1:
                ((Boolean) obj).booleanValue();
                callback.invoke();
                break;
            default:
                Core.Params.Pair pair = (Core.Params.Pair) obj;
                callback.invoke();
                break;
        }
        return z_2.a;
    }
}
