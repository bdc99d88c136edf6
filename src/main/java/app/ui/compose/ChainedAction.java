/*
 * Combines two no-argument actions: mode 0 runs first, or second when first is null, and any other
 * mode runs first and then second.
 */
package app.ui.compose;

import wj.z_2;

public final class ChainedAction implements kk.a_2 {

    public final kk.a_2 first;
    public final kk.a_2 second;
    public final int mode;

    public ChainedAction(kk.a_2 first, kk.a_2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                kk.a_2 f = first;
                if (f == null) {
                    f = second;
                }
                f.invoke();
                return z_2.a;
            }
            // Both actions must be non-null here, and an exception thrown by first stops second
            // from running.
            default: {
                first.invoke();
                second.invoke();
                return z_2.a;
            }
        }
    }
}
