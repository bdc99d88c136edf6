package app.grid;

import app.amount.AmountComposables;

import kk.p_2;

import wj.z_2;

import z0.n_2;

/**
 * Recomposition lambda. Kind 0 redraws statRow and any other kind redraws AmountRow, both with the
 * captured strings and timestamp.
 */
public final class TextLaunchLambda implements p_2 {
    public final String first;
    public final String second;
    public final long timestamp;
    public final int kind;

    /**
     * The fourth argument is ignored.
     */
    public TextLaunchLambda(String p, String t, long at, int unused, int kind) {
        this.kind = kind;
        this.first = p;
        this.second = t;
        this.timestamp = at;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                n_2 c = (n_2) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but dropped. A fixed value from z0.b_2.t(1) is
                // passed on instead.
                int $changed = z0.b_2.t(1);
                GridComposables.statRow(first, second, timestamp, c, $changed);
                break;
            default:
                n_2 c2 = (n_2) obj;
                ((Integer) obj2).intValue();
                int $changed2 = z0.b_2.t(1);
                AmountComposables.AmountRow(first, second, timestamp, c2, $changed2);
                break;
        }
        return z_2.a;
    }
}
