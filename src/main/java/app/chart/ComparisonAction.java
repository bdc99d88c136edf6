/*
 * When invoked with no arguments, reads two observable states, converts their values according to
 * kind and passes the pair to callback. Kind 0 sends a Boolean and a Double and then resets the
 * amount state to 0.0. Kind 1 passes each string through ym.q_2.G, and kind 2 passes each through
 * ym.k_2.C0 and toString. Any other kind passes the raw strings.
 */
package app.chart;

import z0.v0_2;

public final class ComparisonAction implements kk.a_2 {
    public final int kind;
    public final kk.p_2 callback;
    public final v0_2 firstState;
    public final v0_2 secondState;

    public ComparisonAction(kk.p_2 callback, v0_2 firstState, v0_2 secondState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Boolean flag = (Boolean) this.firstState.getValue();
                    v0_2 amountState = this.secondState;
                    // The second state must hold a Number here. Its value is widened to Double, so
                    // an Integer 5 reaches the callback as 5.0.
                    Double amount = ((Number) amountState.getValue()).doubleValue();
                    this.callback.invoke(flag, amount);
                    // The reset comes after the callback, so the callback still sees the amount
                    // that was entered.
                    amountState.setValue(0.0);
                    break;
                }
            case 1:
                {
                    Double first = ym.q_2.G((String) this.firstState.getValue());
                    Double second = ym.q_2.G((String) this.secondState.getValue());
                    this.callback.invoke(first, second);
                    break;
                }
            case 2:
                {
                    String first = ym.k_2.C0((String) this.firstState.getValue()).toString();
                    String second = ym.k_2.C0((String) this.secondState.getValue()).toString();
                    this.callback.invoke(first, second);
                    break;
                }
            default:
                {
                    String first = (String) this.firstState.getValue();
                    String second = (String) this.secondState.getValue();
                    this.callback.invoke(first, second);
                    break;
                }
        }
        return wj.z_2.a;
    }
}
