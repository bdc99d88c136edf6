/*
 * Works on a z0_2 float holder. Variant 0 lowers the value by one when it exceeds 1.0, and the
 * other variants return the current value boxed as a Float.
 */
package app.compose.screens;

import z0.z0_2;

public final class ValueDecrementAction implements kk.a_2 {
    public final int variant;
    public final z0_2 sliderState;

    public ValueDecrementAction(int variant, z0_2 sliderState) {
        this.variant = variant;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // 3.0 becomes 2.0 and 1.5 becomes 0.5, while 1.0 and 0.4 stay unchanged.
                if (this.sliderState.f() > 1.0f) {
                    this.sliderState.h(this.sliderState.f() - 1.0f);
                }
                return wj.z_2.a;
            // Variants 1 and default return the value itself rather than wj.z_2.a.
            case 1:
                return Float.valueOf(this.sliderState.f());
            default:
                return Float.valueOf(this.sliderState.f());
        }
    }
}
