/*
 * Holds a text and a size, and on invoke hands both to ChatComponents.LabelText.
 */
package app.wallet4;

public final class SizedTextLambda implements kk.p_2 {
    public final String text;
    public final float size;
    public final int changed;
    public final int mask;

    public SizedTextLambda(String text, float size, int changed, int mask) {
        this.text = text;
        this.size = size;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        z0.n_2 composer = (z0.n_2) param1;
        int changed = this.changed | 0x1;
        // The size goes through exactly as given to the constructor; nothing here scales or checks
        // it.
        ChatComponents.LabelText(this.text, this.size);
        return wj.z_2.a;
    }
}
