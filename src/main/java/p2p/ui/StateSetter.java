/*
 * Click action that writes its text into a mutable state holder when invoked and returns Unit.
 */
package p2p.ui;

import core.Unit;

import functions.ClickAction;

import runtime.MutableState;

public final class StateSetter implements ClickAction {
    /**
     * Each of the three branches does the same setValue(text), so the variant value does not
     * change what happens.
     */
    public final int variant;
    public final String text;
    public final MutableState target;

    /**
     * Argument order here is variant, text, target, unlike the other actions in this package,
     * which take variant last.
     */
    public StateSetter(int variant, String text, MutableState target) {
        this.variant = variant;
        this.text = text;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String value = text;
                    target.setValue(value);
                    break;
                }
            case 1:
                {
                    String value = text;
                    target.setValue(value);
                    break;
                }
            default:
                {
                    String value = text;
                    target.setValue(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
