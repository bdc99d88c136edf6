/*
 * Raises a z0_2 float holder toward an integer maximum. Variant 0 adds one while the value is
 * below sliderMax, and any other variant sets it straight to sliderMax.
 */
package app.compose.screens;

import z0.z0_2;

public final class ValueIncrementAction implements kk.a_2 {
    public final int variant;
    public final int $sliderMax;
    public final z0_2 sliderState;

    public ValueIncrementAction(int sliderMax, z0_2 sliderState, int variant) {
        this.variant = variant;
        this.$sliderMax = sliderMax;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The bound is checked before adding, so a value just under the maximum still gets
                // a full step: with sliderMax 10, 9.5 becomes 10.5 while 10.0 stays.
                if (this.sliderState.f() < this.$sliderMax) {
                    this.sliderState.h(this.sliderState.f() + 1.0f);
                }
                return wj.z_2.a;
            default:
                // The int maximum is widened to float for the write.
                this.sliderState.h(this.$sliderMax);
                return wj.z_2.a;
        }
    }
}
