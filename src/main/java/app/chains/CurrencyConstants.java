package app.chains;

import state.ComposerUpdater;
import state.FiatCurrency;

/**
 * Currency state, initialised with "USD".
 */
public abstract class CurrencyConstants {

    /**
     * This is created once at class initialisation, and every reader shares the same instance.
     */
    public static final FiatCurrency usdCurrency = ComposerUpdater.currency("USD");
}
