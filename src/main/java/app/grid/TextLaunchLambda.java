/*
 * Two-argument composable callback that passes two strings and a long either to statRow (kind 0)
 * or, for every other kind, to AmountComposables.AmountRow.
 */
package app.grid;

import app.amount.AmountComposables;

import kk.p_2;

import wj.z_2;


public final class TextLaunchLambda implements p_2 {
    public final String first;
    public final String second;
    public final long timestamp;
    public final int kind;

    /**
     * The fourth int is ignored; only kind chooses the target.
     */
    public TextLaunchLambda(String p, String t, long at, int unused, int kind) {
        this.kind = kind;
        this.first = p;
        this.second = t;
        this.timestamp = at;
    }

    /**
     * The first argument is never read in either branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but dropped; statRow and AmountRow are called in
                // their declared form.
                GridSubmitActionKt.statRow(first, second, timestamp);
                break;
            default:
                ((Integer) obj2).intValue();
                AmountComposables.AmountRow(first, second, timestamp);
                break;
        }
        return z_2.a;
    }
}
