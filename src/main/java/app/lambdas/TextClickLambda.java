package app.lambdas;

import app.faceverify.ScreenComposables;

/**
 * A lowered composable's restart lambda over a text and a click action: kind 1 runs
 * ScreenComposables.showMessageWithAction again with the flags it was first called with.
 */
public final class TextClickLambda implements kk.p_2 {
    public final String text;
    public final kk.a_2 clickAction;
    public final int changed;
    public final int kind;

    public TextClickLambda(String text, kk.a_2 clickAction, int changed, int kind) {
        this.text = text;
        this.clickAction = clickAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ScreenComposables.showMessageWithAction(text, clickAction, (z0.n_2) composer, z0.b_2.t(changed | 1));
        return wj.z_2.a;
    }
}
