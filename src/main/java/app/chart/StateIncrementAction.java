/*
 * When invoked, updates or reads state with the stored int, and kind chooses how. Kind 0 adds the
 * int to the number held and kind 1 writes it as a string. Kind 2 and any unlisted kind write it
 * as an Integer. Kind 3 returns the state's value as a fraction of it.
 */
package app.chart;

import z0.v0_2;

public final class StateIncrementAction implements kk.a_2 {
    public final int kind;
    public final int imageId;
    public final v0_2 state;

    public StateIncrementAction(int value, v0_2 state, int kind) {
        this.kind = kind;
        this.imageId = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    v0_2 target = this.state;
                    // The sum is written back as a Double, so a state holding 3 with an increment
                    // of 2 ends up holding 5.0.
                    target.setValue(((Number) target.getValue()).doubleValue() + this.imageId);
                    break;
                }
            case 1:
                this.state.setValue(String.valueOf(this.imageId));
                break;
            case 2:
                this.state.setValue(this.imageId);
                break;
            case 3:
                {
                    int total = this.imageId;
                    // With state 3 and total 4 the result is 0.75. A total of 0 or less returns 0
                    // instead of dividing by zero.
                    return total > 0 ? (float) ((Number) this.state.getValue()).intValue() / total : 0.0F;
                }
            default:
                this.state.setValue(this.imageId);
                break;
        }
        return wj.z_2.a;
    }
}
