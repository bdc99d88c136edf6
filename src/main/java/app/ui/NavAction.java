package app.ui;

import android.app.Activity;

import functions.ClickAction;

/**
 * A dex screen's navigation click. Kind 1 is the back arrow: it closes the Activity that shows the
 * screen.
 */
public final class NavAction implements ClickAction {
    public final int kind;
    public final Object target;

    public NavAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((Activity) target).finish();
        return kotlin.Unit.INSTANCE;
    }
}
