/*
 * Two-argument callback that hands the stored start point, closed flag, step count and curve to
 * SplineRenderer.drawSpline, together with the composer taken from its first argument.
 */
package app.gradient;

import kk.p_2;

import l1.r_2;

import spline.SplineRenderer;

import wj.z_2;

import z0.b_2;
import z0.n_2;

public final class SplineLambda implements p_2 {
    public final float startX;
    public final float startY;
    public final boolean closed;
    public final int steps;
    public final r_2 curve;

    public SplineLambda(float startX, float startY, boolean closed, int steps, r_2 curve, int changed) {
        this.startX = startX;
        this.startY = startY;
        this.closed = closed;
        this.steps = steps;
        this.curve = curve;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changed).getClass();
        // The flags come from b_2.t on a fixed constant at each call, not from the changed
        // argument, which is only null-checked through getClass.
        int changedFlags = b_2.t(197041);
        r_2 modifier = this.curve;
        SplineRenderer.drawSpline(this.startX, this.startY, this.closed, this.steps, modifier, composer, changedFlags);
        return z_2.a;
    }
}
