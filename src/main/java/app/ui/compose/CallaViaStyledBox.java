/*
 * When invoked with a z0.n_2 and a non-null Integer, passes textColor, containerColor, modifier
 * and shape, in that order, to ComposeUiKt.SurfaceColumn.
 */
package app.ui.compose;

import wj.z_2;

public final class CallaViaStyledBox implements kk.p_2 {

    /**
     * textColor and containerColor are both long, so swapping them at a call site still compiles,
     * and their order matters.
     */
    public final long textColor;
    public final long containerColor;
    public final l1.r_2 modifier;
    public final h1.h_2 shape;
    public final int changedFlags;
    public final int defaultFlags;

    public CallaViaStyledBox(long textColor, long containerColor, l1.r_2 modifier,
            h1.h_2 shape, int changedFlags, int defaultFlags) {
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.modifier = modifier;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object uiModifier, Object value) {
        z0.n_2 o = (z0.n_2) uiModifier;
        ((Integer) value).getClass();
        // SurfaceColumn is called in its declared form (no composer or flags); shape is its content.
        ComposeUiKt.SurfaceColumn(textColor, containerColor, modifier, shape);
        return z_2.a;
    }
}
