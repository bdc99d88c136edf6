/*
 * A no-argument action that passes its stored string to a one-argument callback. Every kind makes
 * the same call, and kind 3 is the only one that skips it when the callback is null.
 */
package app.chart;

public final class StringCallbackAction implements kk.a_2 {
    public final int kind;
    public final kk.l_2 callback;
    public final String expectedResponseType;

    /**
     * value is not checked for null; whatever is stored is passed to the callback unchanged.
     */
    public StringCallbackAction(kk.l_2 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.expectedResponseType = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.expectedResponseType);
                break;
            case 1:
                this.callback.invoke(this.expectedResponseType);
                break;
            case 2:
                this.callback.invoke(this.expectedResponseType);
                break;
            case 3:
                {
                    kk.l_2 function1 = this.callback;
                    // For every other kind, a null callback makes invoke throw a
                    // NullPointerException.
                    if (function1 != null) {
                        function1.invoke(this.expectedResponseType);
                    }
                    return wj.z_2.a;
                }
            case 4:
                this.callback.invoke(this.expectedResponseType);
                break;
            case 5:
                this.callback.invoke(this.expectedResponseType);
                break;
            default:
                this.callback.invoke(this.expectedResponseType);
                break;
        }
        return wj.z_2.a;
    }
}
