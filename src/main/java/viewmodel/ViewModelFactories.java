/*
 * Builds view models for Activities. A class found in VIEW_MODELS is created by ComponentProvider
 * with its index in that array and group 1, taking its dependencies from the application's
 * AppComponent. Any other class is handed to the delegate factory the caller passes. Both create
 * methods share the indexOf lookup, so the array's order must match ComponentProvider's numbering.
 */
package viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di3.AppComponent;
import components.ComponentHolder;
import di.ComponentProvider;

/**
 * The Activities' view-model factory: a view model that di.ComponentProvider builds (group 1, its index in
 * VIEW_MODELS) comes from there with its dependencies from the application's AppComponent; any other
 * class goes to the Activity's own default factory.
 */
public final class ViewModelFactories {
    /** In ComponentProvider's view-model order: index i is built by new ComponentProvider(component, i, 1). */
    static final Class<?>[] VIEW_MODELS = {
            app.wallet5.AccountViewModel2.class,
            app.wallet.binding.AddressBindingViewModel.class,
            app.wallet4.CategoryFilterViewModel.class,
            announcement.AnnouncementViewModel.class,
            app.wallet.BalanceViewModel.class,
            app.wallet.binding.SessionViewModel.class,
            app.wallet4.SwapViewModel.class,
            app.wallet5.AssetViewModel.class,
            app.wallet4.ChatViewModel.class,
            app.dapp.DAppViewModel.class,
            app.dapp.DappViewModel.class,
            app.wallet5.CoinViewModel.class,
            app.earn.EarnViewModel.class,
            app.wallet5.WithdrawViewModel.class,
            app.exchange.ui.PortfolioViewModel.class,
            app.chain.ExplorerViewModel.class,
            app.result.FeedbackViewModel.class,
            app.wallet5.FiatTransferViewModel.class,
            app.compose.screens.FuturesViewModel.class,
            app.grid.GridViewModel.class,
            app.wallet5.ChainViewModel.class,
            app.faceverify.KycViewModel.class,
            app.wallet4.PortfolioViewModel.class,
            p2p.ui.P2PViewModel.class,
            app.prediction.PredictionViewModel.class,
            app.chat2.ProAIChatViewModel.class,
            app.quant.StrategyViewModel.class,
            app.quant.QuantDashboardViewModel.class,
            app.chat.model.AgentListViewModel.class,
            app.trade.TradingViewModel.class,
            app.wallet4.SwapViewModel2.class,
            app.wallet5.ListViewModel.class,
            app.wallet.binding.UnbindViewModel.class,
            app.wallet5.AccountViewModel.class,
            app.walletconnect.ui.WalletConnectViewModel2.class,
            app.wallet4.ChainChatViewModel.class,
            app.wind.WindViewModel.class,
            app.wallet5.WithdrawViewModel2.class,
            app.prediction.BettingViewModel.class
    };

    private ViewModelFactories() {
    }

    public static d1_2 forActivity(Activity activity, ViewModelProvider.Factory delegate) {
        return new d1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The class is matched by exact identity, so a subclass of a listed view model is
                // not found and goes to the delegate.
                int index = indexOf(modelClass);
                if (index < 0) return delegate.create(modelClass);
                // The component is fetched on every create. The Application must implement
                // ComponentHolder and return an AppComponent, or these casts throw
                // ClassCastException.
                AppComponent component = (AppComponent) ((ComponentHolder) activity.getApplication()).componentManager();
                // A fresh provider is made per call. EarnViewModel sits at index 12, so it is
                // built by new ComponentProvider(component, 12, 1). If the array's order did not
                // match, cast would throw ClassCastException instead of returning the wrong type.
                return modelClass.cast(new ComponentProvider(component, index, 1).get());
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Listed classes drop the extras and take the one-argument path; unlisted ones
                // reach the delegate with their extras kept.
                return indexOf(modelClass) < 0 ? delegate.create(modelClass, extras) : create(modelClass);
            }
        };
    }

    /**
     * A linear scan of the array; -1 means the class is not listed.
     */
    static int indexOf(Class<?> modelClass) {
        for (int i = 0; i < VIEW_MODELS.length; i++) {
            if (VIEW_MODELS[i] == modelClass) return i;
        }
        return -1;
    }
}
