/*
 * Hands MainActivity its wallet manager, exchange repository and lock state holder, each fetched
 * from a provider of the component that the superclass builds for the activity.
 */
package inject;

import android.app.Activity;

import app.di3.AppComponent;
import app.exchange.ExchangeRepo;
import app.security.ui.StateHolder;
import app.wallet.WalletManager;
import org.callavia.phoneos.MainActivity;

/**
 * The Activity component manager under MainActivity's name; see app.inject.ComponentManager.
 */
public class ActivityComponentProvider extends app.inject.ComponentManager {
    public ActivityComponentProvider(Activity activity) {
        super(activity);
    }

    /** Sets MainActivity's injected fields from the application's component. */
    public final void injectActivity(MainActivity target) {
        // The cast to AppComponent is what exposes the provider fields; any other component type
        // fails here with ClassCastException.
        AppComponent component = (AppComponent) generatedComponent();
        target.walletManager = (WalletManager) component.walletManagerProvider.get();
        target.exchangeRepo = (ExchangeRepo) component.exchangeRepositoryProvider.get();
        target.walletLockState = (StateHolder) component.stateHolderProvider.get();
    }
}
