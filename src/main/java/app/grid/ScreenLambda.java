/*
 * Two-argument composable callback over a GridViewModel, with its kind set by the constructor
 * used. Kind 0 makes a v0.d2_2.a call wired to a StateUpdateLambda of kind 0, the orange of the
 * current ExchangeColors and the create-dialog content. Kind 1 renders gridScreen.
 */
package app.grid;

import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;

import kk.p_2;

import wj.z_2;

import z0.n_2;

public final class ScreenLambda implements p_2 {
    public final GridViewModel meeting;
    public final int kind;

    public ScreenLambda(GridViewModel grid) {
        this.kind = 0;
        this.meeting = grid;
    }

    /**
     * The int only selects this overload and is not stored; kind is always 1 here.
     */
    public ScreenLambda(GridViewModel meeting, int unused) {
        this.kind = 1;
        this.meeting = meeting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                n_2 c = (n_2) obj;
                int e = ((Integer) obj2).intValue();
                if (c.P(e & 1, (e & 3) != 2)) {
                    GridViewModel grid = meeting;
                    boolean changed = c.j(grid);
                    Object it = c.M();
                    // A new StateUpdateLambda is built and stored through c.j0 only on this
                    // branch; otherwise the object returned by c.M() is reused across calls.
                    if (changed || it == z0.k_2.a) {
                        it = new StateUpdateLambda(grid, 0);
                        c.j0(it);
                    }
                    v0.d2_2.a((kk.a_2) it, null, null,
                            ((ExchangeColors) c.l(ExchangeColorPresets.ExchangeColorsLocal)).orange,
                            0L, null, GridComposables.lambdaCreateDialogContent,
                            c, 12582912, 118);
                } else {
                    c.S();
                }
                return z_2.a;
            default:
                ((Integer) obj2).intValue();
                GridComposablesKt.gridScreen(meeting);
                return z_2.a;
        }
    }
}
