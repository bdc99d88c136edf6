/*
 * Two-argument callback that casts its first argument to n_2 and rejects a null second argument
 * through the NullPointerException that getClass throws. It then passes brush, width, label and
 * shape to ConfigProvider.render and returns z_2.a.
 */
package app.gradient;

import app.chat2.ConfigProvider;

import app.trading.DigitalHumanBroker;

import kk.p_2;

import l1.r_2;

import wj.z_2;

import z0.b_2;
import z0.n_2;

public final class ShaderBrushLambda implements p_2 {
    public final DigitalHumanBroker.Filter brush;
    public final float width;
    public final String label;
    public final r_2 shape;
    public final int insetX;
    public final int insetY;

    public ShaderBrushLambda(DigitalHumanBroker.Filter brush, float width, String label, r_2 shape, int insetX, int insetY) {
        this.brush = brush;
        this.width = width;
        this.label = label;
        this.shape = shape;
        this.insetX = insetX;
        this.insetY = insetY;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changed).getClass();
        int changedFlags = b_2.t(this.insetX | 1);
        int i = this.insetY;
        ConfigProvider.render(this.brush, this.width, this.label, this.shape);
        return z_2.a;
    }
}
