package app.quant;

import functions.ClickAction;

/**
 * A stateless ClickAction, so all instances behave identically.
 */
public final class ObserverWrapper implements ClickAction {

    // Always fails with a NullPointerException when invoked.
    @Override
    public final Object invoke() {
        throw null;
    }
}
