/*
 * Renders the body of one navigation destination or one pager page each time invoke is called. The
 * branch is fixed at construction by index, and the single captured value is reused by every call.
 * Indexes 0 to 13 treat captured as an o0_2 and wrap it in click or route handlers, then call the
 * matching account, chat, announcement, deposit, withdraw or coin screen; some also read id or
 * coinName from the entry's arguments or obtain a view model. Any other index treats captured as a
 * Function1, and the boxed entry picks one of six pages. Handlers are rebuilt only when j or h
 * reports a change for their input or M returns the k_2.a marker; otherwise the value from M is
 * passed on.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import app.core.o0_2;

import e7.d_2;

import ui.PagerState;

import s7.u0_2;

import androidx.lifecycle.ViewModelProvider;

import t.d0_2;

import v.g_2;

import z0.k_2;
import z0.n_2;
import z0.r0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import announcement.AnnouncementUi;
import announcement.AnnouncementViewModel;

import app.wallet4.ChatComponents;

import app.compose.screens.FuturesScreenKt;

import app.prediction.PredictionScreens;

import app.quant.QuantComposables;

import sign.model.ErrorPrefixMapper;

import app.trade.SpotTradingComponentsKt;

import ui.IndexedLambda;

import app.wallet5.AccountScreens;
import app.wallet5.AccountViewModel2;
import app.wallet5.DepositScreenKt;
import app.wallet5.WalletDialogs;

import app.wind.WindScreens;

/**
 * Content of navigation destinations, selected by {@link #index}; the default branch
 * renders a pager page chosen by its page index.
 */
public final class ScreenContentLambda implements Function4 {
    /**
     * Selects the branch of invoke: 0 to 13 are navigation destinations, and every other value,
     * negative ones included, falls to the pager branch.
     */
    public final int index;
    /**
     * Shared by every call for the life of the instance; it must be an o0_2 when index is 0 to 13
     * and a Function1 otherwise, or the cast at the top of the branch throws ClassCastException.
     */
    public final Object captured;

    /**
     * Stores both values without checking that they agree, so a mismatched index and captured
     * value only fails once invoke runs.
     */
    public ScreenContentLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    /**
     * The argument types depend on index. For 0 to 13, scope is a g_2 and entry a
     * NavBackStackEntry. For any other index, scope is a ui.PagerState and entry a boxed Integer page index.
     * Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Each case casts the four arguments itself, so wrong argument types for the chosen index
        // surface as a ClassCastException inside the case rather than at construction.
        switch (index) {
            case 0: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                // Cases 0, 1, 2, 4 and 11 hand the changed value, scope and entry to d0_2.B at
                // this point, where the other navigation cases call getClass on each one.
                d0_2.B((Integer) changed, composeScope, backStackEntry);
                // The handler is reused across calls: a new NavRouteHandler is built and given to
                // j0 only when j reports a change for callback or M returns the k_2.a marker;
                // otherwise the earlier value from M is passed on.
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavRouteHandler(callback, 2);
                    composer1.j0(value);
                }
                // ActionScreen takes null first and the handler, as a Function1, second.
                AccountScreens.ActionScreen(null, (Function1) value);
                break;
            }
            case 1: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                d0_2.B((Integer) changed, composeScope, backStackEntry);
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    // Same reuse rule as case 0, but with a NavClickAction used as a Function0;
                    // SubScreen takes the handler first and null second, the reverse of
                    // ActionScreen's order.
                    value = new NavClickAction(callback, 16);
                    composer1.j0(value);
                }
                AccountScreens.SubScreen((Function0) value, null);
                break;
            }
            case 2: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                d0_2.B((Integer) changed, composeScope, backStackEntry);
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    // Differs from case 1 only in building a NavigateAction and calling SubPage.
                    value = new NavigateAction(callback, 8);
                    composer1.j0(value);
                }
                AccountScreens.SubPage((Function0) value, null);
                break;
            }
            case 3: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                // The marker is read once into a local and compared against by both handler
                // lookups that follow.
                r0 emptyMarker = k_2.a;
                if (changed1 || value == emptyMarker) {
                    value = new NavigateAction(callback, 9);
                    composer1.j0(value);
                }
                Function0 clickAction = (Function0) value;
                // ListScreen needs both a Function0 and a Function1, and each is checked against
                // callback and rebuilt on its own.
                boolean changed2 = composer1.j(callback);
                Object value1 = composer1.M();
                if (changed2 || value1 == emptyMarker) {
                    value1 = new NavRouteHandler(callback, 20);
                    composer1.j0(value1);
                }
                AccountScreens.ListScreen(clickAction, (Function1) value1, null);
                break;
            }
            case 4: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                d0_2.B((Integer) changed, composeScope, backStackEntry);
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavClickAction(callback, 7);
                    composer1.j0(value);
                }
                // ChatScreen gets only the click handler; scope and entry are used solely in the
                // d0_2.B call above.
                ChatComponents.ChatScreen((Function0) value);
                break;
            }
            case 5: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                // The check is on the current entry rather than on callback, so g("account_news")
                // is looked up again when this destination's entry changes, not on every call.
                boolean changed1 = composer1.h(backStackEntry);
                Object value = composer1.M();
                r0 emptyMarker = k_2.a;
                if (changed1 || value == emptyMarker) {
                    value = callback.g("account_news");
                    composer1.j0(value);
                }
                // The looked-up entry, not this detail destination's entry, is passed to u0_2.g
                // and d_2.w below, so the AccountViewModel2 is obtained for the account_news
                // entry.
                NavBackStackEntry entry1 = (NavBackStackEntry) value;
                // Each of the two Z calls here is matched by one of the two q(false) calls after
                // d_2.w, so the factory and view model are obtained between them.
                composer1.Z(1890788296);
                ViewModelProvider.Factory owner = u0_2.g(entry1, composer1);
                composer1.Z(1729797275);
                // A null entry1 gets CreationExtras.Empty.INSTANCE instead of its default creation
                // extras.
                CreationExtras extras = entry1 != null ? entry1.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel factory = d_2.w(AccountViewModel2.class, entry1, owner, extras, composer1);
                composer1.q(false);
                composer1.q(false);
                AccountViewModel2 viewModel = (AccountViewModel2) factory;
                // Arguments come from the current entry, not from entry1. A missing bundle gives
                // id 0, and a bundle without an id key also gives 0, because getLong returns 0
                // when the key is absent.
                BaseBundle bundle = backStackEntry.getArguments();
                long id = bundle != null ? bundle.getLong("id") : 0L;
                boolean changed2 = composer1.j(callback);
                Object value1 = composer1.M();
                if (changed2 || value1 == emptyMarker) {
                    value1 = new NavClickAction(callback, 28);
                    composer1.j0(value1);
                }
                AccountScreens.DetailScreen(id, (Function0) value1, viewModel);
                break;
            }
            case 6: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                r0 emptyMarker = k_2.a;
                if (changed1 || value == emptyMarker) {
                    value = new NavClickAction(callback, 2);
                    composer1.j0(value);
                }
                Function0 clickAction = (Function0) value;
                boolean changed2 = composer1.j(callback);
                Object value1 = composer1.M();
                if (changed2 || value1 == emptyMarker) {
                    value1 = new NavRouteHandler(callback, 1);
                    composer1.j0(value1);
                }
                // AnnouncementListScreen takes the Function0 handler and then the Function1
                // handler, built in that order.
                AnnouncementUi.AnnouncementListScreen(clickAction, (Function1) value1);
                break;
            }
            case 7: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                // Mirrors case 5, with the announcement route and AnnouncementViewModel: the
                // lookup reruns when the entry changes, and id still comes from this destination's
                // own arguments.
                boolean changed1 = composer1.h(backStackEntry);
                Object value = composer1.M();
                r0 emptyMarker = k_2.a;
                if (changed1 || value == emptyMarker) {
                    value = callback.g("announcement");
                    composer1.j0(value);
                }
                NavBackStackEntry entry1 = (NavBackStackEntry) value;
                composer1.Z(1890788296);
                ViewModelProvider.Factory owner = u0_2.g(entry1, composer1);
                composer1.Z(1729797275);
                CreationExtras extras = entry1 != null ? entry1.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel factory = d_2.w(AnnouncementViewModel.class, entry1, owner, extras, composer1);
                composer1.q(false);
                composer1.q(false);
                AnnouncementViewModel viewModel = (AnnouncementViewModel) factory;
                BaseBundle bundle = backStackEntry.getArguments();
                long id = bundle != null ? bundle.getLong("id") : 0L;
                boolean changed2 = composer1.j(callback);
                Object value1 = composer1.M();
                if (changed2 || value1 == emptyMarker) {
                    value1 = new NavClickAction(callback, 25);
                    composer1.j0(value1);
                }
                // The banner receives the id, 0 when absent, a back handler and the view model
                // obtained for the announcement entry.
                AnnouncementUi.AnnouncementBanner(id, (Function0) value1, viewModel);
                break;
            }
            case 8: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                // MainScreen needs seven handlers: one NavigateAction as its Function0 and six
                // NavRouteHandlers numbered 6 to 11 in argument order, each rebuilt on its own
                // when j reports a change for callback.
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                r0 emptyMarker = k_2.a;
                if (changed1 || value == emptyMarker) {
                    value = new NavigateAction(callback, 1);
                    composer1.j0(value);
                }
                Function0 clickAction = (Function0) value;
                boolean changed2 = composer1.j(callback);
                Object value1 = composer1.M();
                if (changed2 || value1 == emptyMarker) {
                    value1 = new NavRouteHandler(callback, 6);
                    composer1.j0(value1);
                }
                Function1 function1 = (Function1) value1;
                boolean changed3 = composer1.j(callback);
                Object value2 = composer1.M();
                if (changed3 || value2 == emptyMarker) {
                    value2 = new NavRouteHandler(callback, 7);
                    composer1.j0(value2);
                }
                Function1 function2 = (Function1) value2;
                boolean changed4 = composer1.j(callback);
                Object value3 = composer1.M();
                if (changed4 || value3 == emptyMarker) {
                    value3 = new NavRouteHandler(callback, 8);
                    composer1.j0(value3);
                }
                Function1 function3 = (Function1) value3;
                boolean changed5 = composer1.j(callback);
                Object value4 = composer1.M();
                if (changed5 || value4 == emptyMarker) {
                    value4 = new NavRouteHandler(callback, 9);
                    composer1.j0(value4);
                }
                Function1 function4 = (Function1) value4;
                boolean changed6 = composer1.j(callback);
                Object value5 = composer1.M();
                if (changed6 || value5 == emptyMarker) {
                    value5 = new NavRouteHandler(callback, 10);
                    composer1.j0(value5);
                }
                Function1 function5 = (Function1) value5;
                boolean changed7 = composer1.j(callback);
                Object value6 = composer1.M();
                if (changed7 || value6 == emptyMarker) {
                    value6 = new NavRouteHandler(callback, 11);
                    composer1.j0(value6);
                }
                // Pager page 0 in the default branch calls the same MainScreen, but with
                // ErrorPrefixMapper handlers built from onSelect; both pass false and null as the
                // last two arguments.
                AccountScreens.MainScreen(clickAction, function1, function2, function3, function4, function5, (Function1) value6, false, null);
                break;
            }
            case 9: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                // coinName is null when the entry has no arguments or the bundle has no coinName
                // key, and that null is passed to showDepositScreen unchanged.
                BaseBundle bundle = backStackEntry.getArguments();
                String coinName = bundle != null ? bundle.getString("coinName") : null;
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavClickAction(callback, 24);
                    composer1.j0(value);
                }
                DepositScreenKt.showDepositScreen(coinName, (Function0) value);
                break;
            }
            case 10: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                // Reads coinName the same way as case 9, with its own NavClickAction number, and
                // opens WithdrawScreen.
                BaseBundle bundle = backStackEntry.getArguments();
                String coinName = bundle != null ? bundle.getString("coinName") : null;
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavClickAction(callback, 23);
                    composer1.j0(value);
                }
                WalletDialogs.WithdrawScreen(coinName, (Function0) value);
                break;
            }
            case 11: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                d0_2.B((Integer) changed, composeScope, backStackEntry);
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavClickAction(callback, 29);
                    composer1.j0(value);
                }
                // The model is picked on the proai route's chat (its entry's view model), as case 5 takes account_news's; opened without the chat beneath, on its own.
                NavBackStackEntry chat = backStackEntry;
                // Only IllegalArgumentException is caught. Unlike the lookups in cases 5 and 7,
                // this one is not kept across calls, so it runs every time this case runs.
                try { chat = callback.g(ProAiTab.proAi.path); } catch (IllegalArgumentException noChat) { }
                // ChatPage receives the click handler and the ProAIChatViewModel obtained for
                // chat, with chat's own default creation extras.
                ChatComponents.ChatPage((Function0) value, d_2.w(app.chat2.ProAIChatViewModel.class, chat, u0_2.g(chat, composer1), chat.getDefaultViewModelCreationExtras(), composer1));
                break;
            }
            case 12: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                BaseBundle bundle = backStackEntry.getArguments();
                // coinName can be null, as in case 9; CoinScreen also receives null as its third
                // argument.
                String coinName = bundle != null ? bundle.getString("coinName") : null;
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavClickAction(callback, 22);
                    composer1.j0(value);
                }
                AccountScreens.CoinScreen(coinName, (Function0) value, null);
                break;
            }
            case 13: {
                o0_2 callback = (o0_2) captured;
                g_2 composeScope = (g_2) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                composeScope.getClass();
                backStackEntry.getClass();
                BaseBundle bundle = backStackEntry.getArguments();
                // Same as case 12, with a different NavClickAction number and CoinDetailScreen.
                String coinName = bundle != null ? bundle.getString("coinName") : null;
                boolean changed1 = composer1.j(callback);
                Object value = composer1.M();
                if (changed1 || value == k_2.a) {
                    value = new NavClickAction(callback, 11);
                    composer1.j0(value);
                }
                AccountScreens.CoinDetailScreen(coinName, (Function0) value, null);
                break;
            }
            default: {
                // Here captured is the page-selection callback and entry is the page index; a null
                // entry throws NullPointerException when it is unboxed to int.
                Function1 onSelect = (Function1) captured;
                PagerState pagerState = (PagerState) scope;
                int intValue = (Integer) entry;
                n_2 composer1 = (n_2) composer;
                ((Integer) changed).getClass();
                // getClass throws NullPointerException for a null changed value or pager state.
                pagerState.getClass();
                r0 emptyMarker = k_2.a;
                // Pages 0 to 5 each show one screen, and any other index, such as 6 or -1, emits
                // nothing between its Y and q(false). Every path calls Y once with its own key and
                // q(false) once.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue != 3) {
                                if (intValue != 4) {
                                    if (intValue != 5) {
                                        composer1.Y(1355403708);
                                    } else {
                                        composer1.Y(1983543708);
                                        // Page 5 shows the trade screen and builds no handlers.
                                        FuturesScreenKt.showTradeScreen();
                                    }
                                    composer1.q(false);
                                } else {
                                    composer1.Y(1983540998);
                                    // Page 4 rebuilds its IndexedLambda only when h reports a
                                    // change for onSelect or M returns the marker, and passes it
                                    // to QuantScreen as a Function0.
                                    boolean changed1 = composer1.h(onSelect);
                                    Object value = composer1.M();
                                    if (changed1 || value == emptyMarker) {
                                        value = new IndexedLambda(13, onSelect);
                                        composer1.j0(value);
                                    }
                                    QuantComposables.QuantScreen((Function0) value);
                                    composer1.q(false);
                                }
                            } else {
                                composer1.Y(1983539858);
                                // Page 3 passes null to WindScreen.
                                WindScreens.WindScreen(null);
                                composer1.q(false);
                            }
                        } else {
                            composer1.Y(1983538553);
                            SpotTradingComponentsKt.TradingScreen();
                            composer1.q(false);
                        }
                    } else {
                        composer1.Y(1983537179);
                        // This is the only page that passes the composer and a 0 straight to its
                        // screen.
                        PredictionScreens.predictionScreen(null, composer1, 0);
                        composer1.q(false);
                    }
                } else {
                    composer1.Y(1983513654);
                    // The first handler has no input check, so it is built only when M returns the
                    // marker and is reused after that whatever onSelect is.
                    Object value = composer1.M();
                    if (value == emptyMarker) {
                        value = new com.valtatix.android.pulse.domain.a_2(20);
                        composer1.j0(value);
                    }
                    Function0 clickAction = (Function0) value;
                    boolean changed1 = composer1.h(onSelect);
                    Object value1 = composer1.M();
                    if (changed1 || value1 == emptyMarker) {
                        // The six Function1 handlers wrap onSelect with ErrorPrefixMapper numbers
                        // 9, 10, 11, 6, 7 and 8, in MainScreen's argument order; each is rebuilt
                        // only when h reports a change for onSelect or M returns the marker.
                        value1 = new ErrorPrefixMapper(9, onSelect);
                        composer1.j0(value1);
                    }
                    Function1 function1 = (Function1) value1;
                    boolean changed2 = composer1.h(onSelect);
                    Object value2 = composer1.M();
                    if (changed2 || value2 == emptyMarker) {
                        value2 = new ErrorPrefixMapper(10, onSelect);
                        composer1.j0(value2);
                    }
                    Function1 function2 = (Function1) value2;
                    boolean changed3 = composer1.h(onSelect);
                    Object value3 = composer1.M();
                    if (changed3 || value3 == emptyMarker) {
                        value3 = new ErrorPrefixMapper(11, onSelect);
                        composer1.j0(value3);
                    }
                    Function1 function3 = (Function1) value3;
                    boolean changed4 = composer1.h(onSelect);
                    Object value4 = composer1.M();
                    if (changed4 || value4 == emptyMarker) {
                        value4 = new ErrorPrefixMapper(6, onSelect);
                        composer1.j0(value4);
                    }
                    Function1 function4 = (Function1) value4;
                    boolean changed5 = composer1.h(onSelect);
                    Object value5 = composer1.M();
                    if (changed5 || value5 == emptyMarker) {
                        value5 = new ErrorPrefixMapper(7, onSelect);
                        composer1.j0(value5);
                    }
                    Function1 function5 = (Function1) value5;
                    boolean changed6 = composer1.h(onSelect);
                    Object value6 = composer1.M();
                    if (changed6 || value6 == emptyMarker) {
                        value6 = new ErrorPrefixMapper(8, onSelect);
                        composer1.j0(value6);
                    }
                    AccountScreens.MainScreen(clickAction, function1, function2, function3, function4, function5, (Function1) value6, false, null);
                    composer1.q(false);
                }
                // The pager branch returns from inside the default block, while the navigation
                // cases break out of the switch and reach the return after it.
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
