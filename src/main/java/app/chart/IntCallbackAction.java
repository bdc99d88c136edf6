/*
 * A no-argument action that passes its stored index, boxed as an Integer, to a one-argument
 * callback. Every kind takes the same path.
 */
package app.chart;

public final class IntCallbackAction implements kk.a_2 {
    public final int kind;
    public final kk.l_2 callback;
    public final int index;

    /**
     * The parameters come in the order index, kind, callback, which differs from the field order,
     * so call sites must pass them in this order.
     */
    public IntCallbackAction(int index, int kind, kk.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Integer value = this.index;
                    this.callback.invoke(value);
                    break;
                }
            case 1:
                {
                    Integer value = this.index;
                    this.callback.invoke(value);
                    break;
                }
            default:
                {
                    Integer value = this.index;
                    this.callback.invoke(value);
                    break;
                }
        }
        return wj.z_2.a;
    }
}
