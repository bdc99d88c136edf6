/*
 * Wraps a no-argument function and uses it according to kind when invoked. Most kinds call it,
 * discard its result and return wj.z_2.a. Kinds 1 to 3 do not call it here; they hand it to a
 * static method of RelayJsonRpcInteractor and return what that method returns. Kind 10 does
 * nothing when the function is null. Kind 19 returns the function's result as a List, and returns
 * xj.u_2.W instead when the call throws SSLPeerUnverifiedException.
 */
package app.chart;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ThunkAction implements kk.a_2 {
    /**
     * Selects the branch in invoke. Values without a case of their own fall to the default branch,
     * which calls the function just as kind 0 does.
     */
    public final int kind;
    /**
     * The wrapped function. Only kind 10 checks it for null, so the other kinds that call it
     * directly throw a NullPointerException when it is null.
     */
    public final kk.a_2 value;

    public ThunkAction(int kind, kk.a_2 value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The function's own result is dropped, and callers of this kind receive
                    // wj.z_2.a instead.
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 1:
                // For kinds 1 to 3 the return value is whatever the interactor method returns, not
                // wj.z_2.a.
                return RelayJsonRpcInteractor.D(this.value);
            case 2:
                return RelayJsonRpcInteractor.t(this.value);
            case 3:
                return RelayJsonRpcInteractor.g(this.value);
            case 4:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 5:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 6:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 7:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 8:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 9:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 10:
                {
                    // With this check, a caller can build kind 10 without a function and get a
                    // no-op.
                    kk.a_2 action = this.value;
                    if (action != null) {
                        action.invoke();
                    }
                    return wj.z_2.a;
                }
            case 11:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 12:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 13:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 14:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 15:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 16:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 17:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 18:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 19:
                {
                    kk.a_2 action = this.value;
                    List list;
                    try {
                        // Lets Java accept the catch of a checked exception the callee may throw.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // The cast requires the function to return a List or null. Any other type
                        // raises a ClassCastException, which is not caught here.
                        list = (List) action.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // Only SSLPeerUnverifiedException is caught; any other exception from the
                        // call propagates to the caller of invoke.
                        list = xj.u_2.W;
                    }
                    return list;
                }
            case 20:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 21:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 22:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 23:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 24:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 25:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 26:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 27:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            case 28:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
            // Kinds 0, 4 to 9, 11 to 18 and 20 to 28, and every other value, behave alike: the
            // function runs and its result is discarded.
            default:
                {
                    this.value.invoke();
                    return wj.z_2.a;
                }
        }
    }
}
