/*
 * Turns one integer selector into one of many navigation actions, so a single class can serve as
 * the click or setup callback that screens pass around. The constructor fixes which branch invoke
 * will run. Invoke then casts its argument to the type that branch expects, builds a route string
 * and hands it to the shared controller. Branch 14 instead fills in navigation options, and branch
 * 22 registers the screen graph whose patterns the other branches' paths are built to match.
 * Exceptions other than the one branch 3 catches leave invoke through the rethrow helper, checked
 * ones from URL encoding included.
 */
package app.navigation;

import android.util.Log;

import app.core.ActionCallback;
import app.core.NamedArgument;
import app.core.NamedArgs;
import app.core.NavEntry;
import app.core.NavGraphBuilder;
import app.core.NavGraphs;
import app.core.NavOptionsBuilder;
import app.core.RouteConstants;
import app.core.StringUtils;
import app.db.namespace.SwitchLambda;
import app.provider.AppHelpers;
import sequences.SequenceOps;

import composable.ComposableLambda;
import functions.Function1;
import navcompose.ComposeNavKt;
import runtime.Unit;

import java.net.URLEncoder;

/**
 * Implements the one-argument function interface so instances can be handed out as callbacks; what
 * a call does depends only on routeIndex and the argument.
 */
public final class NavRouteHandler implements Function1 {
    /**
     * Selects the switch branch in invoke: 0 to 21 navigate or set options, 22 builds the graph,
     * and any other value falls to the default branch.
     */
    public final int routeIndex;
    /**
     * Shared controller that every navigating branch calls; branch 22 also casts it to a more
     * specific type, so that branch needs a controller of that type.
     */
    public final ActionCallback navController;

    /**
     * The parameter order is controller first, index second, the reverse of the field
     * declarations.
     */
    public NavRouteHandler(ActionCallback actionCallback, int i10) {
        this.routeIndex = i10;
        this.navController = actionCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The outer try exists to route every Throwable through rethrow, so the checked
        // UnsupportedEncodingException that URLEncoder.encode declares can escape a method that
        // declares no checked exceptions.
        try {
            switch (this.routeIndex) {
                case 0:
                    String path = (String) obj;
                    // getClass() acts as a null check: a null argument throws NullPointerException
                    // here, before any navigation happens, and the later branches repeat this
                    // pattern.
                    path.getClass();
                    // The string is used unchanged as the whole route, so the caller must pass a
                    // complete path; branches 2 and 5 behave the same way.
                    ActionCallback.navigate$default(this.navController, path, null, 6);
                    return Unit.INSTANCE;
                case 1:
                    // The Long id is combined with the prefix to fill the
                    // "announcement_detail/{id}" pattern that branch 22 registers; the Long itself
                    // is not null-checked here.
                    ActionCallback.navigate$default(this.navController, StringUtils.withPrefix((Long) obj, "announcement_detail/"), null, 6);
                    return Unit.INSTANCE;
                case 2:
                    String path2 = (String) obj;
                    path2.getClass();
                    ActionCallback.navigate$default(this.navController, path2, null, 6);
                    return Unit.INSTANCE;
                case 3:
                    String path3 = (String) obj;
                    path3.getClass();
                    // Only this branch wraps encoding and navigation in its own catch: a failure
                    // is logged under the "Nav" tag and invoke still returns Unit, while branch
                    // 16, which builds the same path, lets the exception propagate.
                    try {
                        GroupDetailRoute.INSTANCE.getClass();
                        // URLEncoder with UTF-8 escapes characters such as "/" and spaces, so a
                        // group id "a/b" becomes "a%2Fb" and stays a single path segment.
                        ActionCallback.navigate$default(this.navController, "group_detail/" + URLEncoder.encode(path3, "UTF-8"), null, 6);
                    } catch (Exception e) {
                        Log.e("Nav", "GroupDetail nav error", e);
                    }
                    return Unit.INSTANCE;
                case 4:
                    String userId = (String) obj;
                    userId.getClass();
                    UserProfileRoute.INSTANCE.getClass();
                    // Same encoding as branch 3 but without a local catch, so an encoding failure
                    // is rethrown to whoever invoked the callback; branch 17 is identical.
                    ActionCallback.navigate$default(this.navController, "user_profile/" + URLEncoder.encode(userId, "UTF-8"), null, 6);
                    return Unit.INSTANCE;
                case 5:
                    String path4 = (String) obj;
                    path4.getClass();
                    ActionCallback.navigate$default(this.navController, path4, null, 6);
                    return Unit.INSTANCE;
                case 6:
                    String coinName = (String) obj;
                    coinName.getClass();
                    // Unlike the group and user branches, branches 6 to 13 append the value
                    // without encoding, so it has to be one segment with no "/" to fill a pattern
                    // such as "deposit/{coinName}" registered in branch 22.
                    ActionCallback.navigate$default(this.navController, "deposit/".concat(coinName), null, 6);
                    return Unit.INSTANCE;
                case 7:
                    String coinName2 = (String) obj;
                    coinName2.getClass();
                    ActionCallback.navigate$default(this.navController, "withdraw/".concat(coinName2), null, 6);
                    return Unit.INSTANCE;
                case 8:
                    String coinName3 = (String) obj;
                    coinName3.getClass();
                    ActionCallback.navigate$default(this.navController, "internal_transfer/".concat(coinName3), null, 6);
                    return Unit.INSTANCE;
                case 9:
                    String coinName4 = (String) obj;
                    coinName4.getClass();
                    ActionCallback.navigate$default(this.navController, "fiat_transfer/".concat(coinName4), null, 6);
                    return Unit.INSTANCE;
                case 10:
                    String coinName5 = (String) obj;
                    coinName5.getClass();
                    ActionCallback.navigate$default(this.navController, "c2c_transfer/".concat(coinName5), null, 6);
                    return Unit.INSTANCE;
                case 11:
                    String coinName6 = (String) obj;
                    coinName6.getClass();
                    ActionCallback.navigate$default(this.navController, "tx_history/".concat(coinName6), null, 6);
                    return Unit.INSTANCE;
                case 12:
                    String agentId = (String) obj;
                    agentId.getClass();
                    ActionCallback.navigate$default(this.navController, "agent_detail/".concat(agentId), null, 6);
                    return Unit.INSTANCE;
                case 13:
                    String symbol = (String) obj;
                    symbol.getClass();
                    ActionCallback.navigate$default(this.navController, "asset_detail/".concat(symbol), null, 6);
                    return Unit.INSTANCE;
                case 14:
                    // Branch 14 receives an options builder rather than a route and only mutates
                    // it, acting as the configuration block for a navigate call made elsewhere.
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    navOptions.getClass();
                    int i2 = RouteConstants.DEFAULT_ID;
                    ActionCallback actionCallback = this.navController;
                    // Takes the destination id of the first controller entry that passes the
                    // filter; firstOrNull yields null when nothing matches, so at least one
                    // matching entry must exist before this branch runs.
                    navOptions.popUpToId = ((NavEntry) SequenceOps.firstOrNull(SequenceOps.filter(actionCallback.getEntries(), NavGraphs.DESTINATION_FILTER))).destinationId;
                    // Popping saves state, so restoreState can bring it back. The inclusive pop
                    // removes the matched entry as well.
                    navOptions.popUpToSaveState = true;
                    navOptions.restoreState = true;
                    // launchSingleTop stops a second copy of the target from being pushed when
                    // that destination is already on top.
                    navOptions.launchSingleTop = true;
                    navOptions.popUpToInclusive = true;
                    return Unit.INSTANCE;
                case 15:
                    ((String) obj).getClass();
                    ActionCallback.navigate$default(this.navController, ReceiveRoute.INSTANCE.path, null, 6);
                    return Unit.INSTANCE;
                case 16:
                    String path5 = (String) obj;
                    path5.getClass();
                    GroupDetailRoute.INSTANCE.getClass();
                    ActionCallback.navigate$default(this.navController, "group_detail/" + URLEncoder.encode(path5, "UTF-8"), null, 6);
                    return Unit.INSTANCE;
                case 17:
                    String userId2 = (String) obj;
                    userId2.getClass();
                    UserProfileRoute.INSTANCE.getClass();
                    ActionCallback.navigate$default(this.navController, "user_profile/" + URLEncoder.encode(userId2, "UTF-8"), null, 6);
                    return Unit.INSTANCE;
                case 18:
                    String userId3 = (String) obj;
                    userId3.getClass();
                    // For a direct message the conversation id is "dm_" plus the user id, encoded
                    // as one piece; a user id "a b" gives "dm_a+b", since URLEncoder maps a space
                    // to "+".
                    String strEncode = URLEncoder.encode("dm_".concat(userId3), "UTF-8");
                    String strEncode2 = URLEncoder.encode(userId3, "UTF-8");
                    String strEncode3 = URLEncoder.encode(userId3, "UTF-8");
                    // The encoded user id is used twice more, beside the fixed "_none_" and "/1"
                    // segments, giving five values in all; IMChatRoute in branch 22 declares five
                    // arguments, so both lists have to change together.
                    ActionCallback.navigate$default(this.navController, StringUtils.buildPath(strEncode3, "/1", StringUtils.joinPath("im_chat/", strEncode, "/_none_/", strEncode2, "/")), null, 6);
                    return Unit.INSTANCE;
                case 19:
                    String userId4 = (String) obj;
                    userId4.getClass();
                    String strEncode4 = URLEncoder.encode("dm_".concat(userId4), "UTF-8");
                    String strEncode5 = URLEncoder.encode(userId4, "UTF-8");
                    String strEncode6 = URLEncoder.encode(userId4, "UTF-8");
                    // Builds exactly the same chat path as branch 18.
                    ActionCallback.navigate$default(this.navController, StringUtils.buildPath(strEncode6, "/1", StringUtils.joinPath("im_chat/", strEncode4, "/_none_/", strEncode5, "/")), null, 6);
                    return Unit.INSTANCE;
                case 20:
                    // Same construction as branch 1, filling the "account_news_detail/{id}"
                    // pattern instead.
                    ActionCallback.navigate$default(this.navController, StringUtils.withPrefix((Long) obj, "account_news_detail/"), null, 6);
                    return Unit.INSTANCE;
                case 21:
                    ((String) obj).getClass();
                    ActionCallback.navigate$default(this.navController, SwapRoute.INSTANCE.path, null, 6);
                    return Unit.INSTANCE;
                case 22:
                    // Branch 22 builds the navigation graph: each composable call adds one
                    // destination with its route pattern, an optional argument list and the
                    // content shown for it.
                    NavGraphBuilder ComposeNavHost = (NavGraphBuilder) obj;
                    // This cast means branch 22 needs a controller of that type; a
                    // ClassCastException here would leave invoke through rethrow.
                    a5.o0_2 actionCallback2 = (a5.o0_2) this.navController;
                    ComposeNavHost.getClass();
                    // Every screen content lambda receives the same controller, so screens reached
                    // through this graph navigate with the controller this handler was built with.
                    ComposeNavKt.composable(ComposeNavHost, ProAiTab.proAi.path, null, new ComposableLambda(true, -1558072051, new ScreenContentLambda(4, actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, ProAiSettingsTab.proAiSettings.path, null, new ComposableLambda(true, 420516214, new ScreenContentLambda(11, actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, PredictionTab.predictionTop.path, null, new ComposableLambda(true, 2131794581, new NavRouteContent(actionCallback2, 3)), 254);
                    ComposeNavKt.composable(ComposeNavHost, MineTab.MINE.path, null, new ComposableLambda(true, -451894348, new NavRouteContent(actionCallback2, 8)), 254);
                    ComposeNavKt.composable(ComposeNavHost, PredictionMarketTab.predictionMarket.path, null, new ComposableLambda(true, 1259384019, new NavRouteContent(actionCallback2, 16)), 254);
                    // These destinations reuse shared content objects from RouteComposables
                    // instead of creating a new ComposableLambda per registration.
                    ComposeNavKt.composable(ComposeNavHost, SpotTradingRoute.INSTANCE.path, null, RouteComposables.settingsContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, GridTradingRoute.INSTANCE.path, null, RouteComposables.tradeContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, ExchangeWalletRoute.INSTANCE.path, null, RouteComposables.walletContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, P2PTrading.p2pTrading.path, null, RouteComposables.chatContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, EarnRoute.INSTANCE.path, null, RouteComposables.swapContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, DAppBrowserRoute.INSTANCE.path, null, RouteComposables.bridgeContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, QuantDashboardRoute.INSTANCE.path, null, new ComposableLambda(true, 1299025185, new NavRouteContent(actionCallback2, 25)), 254);
                    ComposeNavKt.composable(ComposeNavHost, ExchangeAccountRoute.INSTANCE.path, null, new ComposableLambda(true, -1284663744, new ScreenContentLambda(0, actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, SettingsRoute.INSTANCE.path, null, new ComposableLambda(true, 576183478, new app.wallet5.AccountSettingsHost(actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, "account_rewards", null, new ComposableLambda(true, 426614623, new ScreenContentLambda(1, actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, "account_invite", null, new ComposableLambda(true, 2137892990, new ScreenContentLambda(2, actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, "account_news", null, new ComposableLambda(true, -445795939, new ScreenContentLambda(3, actionCallback2)), 254);
                    // Patterns with a "{name}" placeholder pass a navArgument list whose names
                    // match the placeholders, and in every such call the last value is 252, while
                    // calls with a null list pass 254.
                    ComposeNavKt.composable(ComposeNavHost, "account_news_detail/{id}", AppHelpers.singletonList(NamedArgs.navArgument("id", new SwitchLambda(18))), new ComposableLambda(true, 1265482428, new ScreenContentLambda(5, actionCallback2)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "announcement", null, new ComposableLambda(true, -1318206501, new ScreenContentLambda(6, actionCallback2)), 254);
                    ComposeNavKt.composable(ComposeNavHost, "announcement_detail/{id}", AppHelpers.singletonList(NamedArgs.navArgument("id", new SwitchLambda(19))), new ComposableLambda(true, 393071866, new ScreenContentLambda(7, actionCallback2)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "account_assets", null, new ComposableLambda(true, 2104350233, new ScreenContentLambda(8, actionCallback2)), 254);
                    // This pattern and the coin patterns after it are the targets of branches 6 to
                    // 11, which append the coin name directly after the prefix.
                    ComposeNavKt.composable(ComposeNavHost, "deposit/{coinName}", AppHelpers.singletonList(NamedArgs.navArgument("coinName", new SwitchLambda(20))), new ComposableLambda(true, 1097768643, new ScreenContentLambda(9, actionCallback2)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "withdraw/{coinName}", AppHelpers.singletonList(NamedArgs.navArgument("coinName", new SwitchLambda(21))), new ComposableLambda(true, -1485920286, new ScreenContentLambda(10, actionCallback2)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "c2c_transfer/{coinName}", AppHelpers.singletonList(NamedArgs.navArgument("coinName", new SwitchLambda(22))), new ComposableLambda(true, 225358081, new ScreenContentLambda(12, actionCallback2)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "internal_transfer/{coinName}", AppHelpers.singletonList(NamedArgs.navArgument("coinName", new SwitchLambda(23))), new ComposableLambda(true, 1936636448, new ScreenContentLambda(13, actionCallback2)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "fiat_transfer/{coinName}", AppHelpers.singletonList(NamedArgs.navArgument("coinName", new SwitchLambda(24))), new ComposableLambda(true, -647052481, new NavRouteContent(actionCallback2, 0)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "tx_history/{coinName}", AppHelpers.singletonList(NamedArgs.navArgument("coinName", new SwitchLambda(1))), new ComposableLambda(true, 1064225886, new NavRouteContent(actionCallback2, 1)), 252);
                    ComposeNavKt.composable(ComposeNavHost, SocialRoute.INSTANCE.path, null, new ComposableLambda(true, -1519463043, new NavRouteContent(actionCallback2, 2)), 254);
                    // The five arguments declared here are the ones branches 18 and 19 supply when
                    // opening a direct chat.
                    ComposeNavKt.composable(ComposeNavHost, IMChatRoute.INSTANCE.path, AppHelpers.listOf(new NamedArgument[]{NamedArgs.navArgument("conversationId", new SwitchLambda(2)), NamedArgs.navArgument("groupId", new SwitchLambda(3)), NamedArgs.navArgument("userId", new SwitchLambda(4)), NamedArgs.navArgument("title", new SwitchLambda(5)), NamedArgs.navArgument("convType", new SwitchLambda(6))}), new ComposableLambda(true, 191815324, new NavRouteContent(actionCallback2, 4)), 252);
                    ComposeNavKt.composable(ComposeNavHost, GroupDetailRoute.INSTANCE.path, AppHelpers.singletonList(NamedArgs.navArgument("groupId", new SwitchLambda(7))), new ComposableLambda(true, 1903093691, new NavRouteContent(actionCallback2, 5)), 252);
                    ComposeNavKt.composable(ComposeNavHost, NodeTab.NODE.path, null, new ComposableLambda(true, -680595238, new NavRouteContent(actionCallback2, 6)), 254);
                    // Target of branch 12, which appends the agent id unencoded after
                    // "agent_detail/".
                    ComposeNavKt.composable(ComposeNavHost, "agent_detail/{agentId}", AppHelpers.singletonList(NamedArgs.navArgument("agentId", new SwitchLambda(8))), new ComposableLambda(true, -1687176828, new NavRouteContent(actionCallback2, 7)), 252);
                    ComposeNavKt.composable(ComposeNavHost, "agent_chat/{agentId}/{agentName}", AppHelpers.listOf(new NamedArgument[]{NamedArgs.navArgument("agentId", new SwitchLambda(9)), NamedArgs.navArgument("agentName", new SwitchLambda(10))}), new ComposableLambda(true, 24101539, new NavRouteContent(actionCallback2, 9)), 252);
                    ComposeNavKt.composable(ComposeNavHost, UserProfileRoute.INSTANCE.path, AppHelpers.singletonList(NamedArgs.navArgument("address", new SwitchLambda(11))), new ComposableLambda(true, 1735379906, new NavRouteContent(actionCallback2, 10)), 252);
                    ComposeNavKt.composable(ComposeNavHost, FriendListRoute.INSTANCE.path, null, new ComposableLambda(true, -848309023, new NavRouteContent(actionCallback2, 11)), 254);
                    ComposeNavKt.composable(ComposeNavHost, WalletBackupRoute.INSTANCE.path, null, new ComposableLambda(true, 862969344, new NavRouteContent(actionCallback2, 12)), 254);
                    ComposeNavKt.composable(ComposeNavHost, "feedback", null, new ComposableLambda(true, -1720719585, new NavRouteContent(actionCallback2, 13)), 254);
                    ComposeNavKt.composable(ComposeNavHost, FuturesTradingRoute.INSTANCE.path, null, new ComposableLambda(true, -9441218, new NavRouteContent(actionCallback2, 14)), 254);
                    ComposeNavKt.composable(ComposeNavHost, QuantStrategyRoute.INSTANCE.path, null, new ComposableLambda(true, 1701837149, new NavRouteContent(actionCallback2, 15)), 254);
                    ComposeNavKt.composable(ComposeNavHost, ProductInfoRoute.INSTANCE.path, null, new ComposableLambda(true, -881851780, new NavRouteContent(actionCallback2, 17)), 254);
                    ComposeNavKt.composable(ComposeNavHost, KycTab.KYC.path, null, new ComposableLambda(true, 829426587, new NavRouteContent(actionCallback2, 18)), 254);
                    ComposeNavKt.composable(ComposeNavHost, AddressBindingRoute.INSTANCE.path, null, new ComposableLambda(true, -177155003, new NavRouteContent(actionCallback2, 19)), 254);
                    ComposeNavKt.composable(ComposeNavHost, UnbindWalletRoute.INSTANCE.path, null, new ComposableLambda(true, 1534123364, new NavRouteContent(actionCallback2, 20)), 254);
                    ComposeNavKt.composable(ComposeNavHost, SwapRoute.INSTANCE.path, null, new ComposableLambda(true, -1049565565, new NavRouteContent(actionCallback2, 21)), 254);
                    ComposeNavKt.composable(ComposeNavHost, BridgeRoute.INSTANCE.path, null, new ComposableLambda(true, 661712802, new NavRouteContent(actionCallback2, 22)), 254);
                    ComposeNavKt.composable(ComposeNavHost, ChatRoute.INSTANCE.path, null, RouteComposables.sendContent, 254);
                    ComposeNavKt.composable(ComposeNavHost, TradeRoute.INSTANCE.path, null, new ComposableLambda(true, -210697760, new NavRouteContent(actionCallback2, 23)), 254);
                    ComposeNavKt.composable(ComposeNavHost, DAppWebViewRoute.INSTANCE.path, AppHelpers.listOf(new NamedArgument[]{NamedArgs.navArgument("url", new SwitchLambda(12)), NamedArgs.navArgument("title", new SwitchLambda(13))}), new ComposableLambda(true, 1500580607, new NavRouteContent(actionCallback2, 24)), 252);
                    ComposeNavKt.composable(ComposeNavHost, WalletConnectRoute.INSTANCE.path, null, new ComposableLambda(true, -1083108322, new NavRouteContent(actionCallback2, 26)), 254);
                    ComposeNavKt.composable(ComposeNavHost, ReceiveRoute.INSTANCE.path, null, new ComposableLambda(true, 628170045, new NavRouteContent(actionCallback2, 27)), 254);
                    ComposeNavKt.composable(ComposeNavHost, AssetDetailRoute.INSTANCE.path, AppHelpers.singletonList(NamedArgs.navArgument("symbol", new SwitchLambda(14))), new ComposableLambda(true, -1955518884, new NavRouteContent(actionCallback2, 28)), 252);
                    ComposeNavKt.composable(ComposeNavHost, SendRoute.INSTANCE.path, AppHelpers.listOf(new NamedArgument[]{NamedArgs.navArgument("symbol", new SwitchLambda(15)), NamedArgs.navArgument("chainKey", new SwitchLambda(16))}), new ComposableLambda(true, 1332866822, new NavRouteContent(actionCallback2, 29)), 252);
                    return Unit.INSTANCE;
                default:
                    ((String) obj).getClass();
                    // Any routeIndex not listed above, negative values and values above 22
                    // included, lands here and navigates to the bridge route.
                    ActionCallback.navigate$default(this.navController, BridgeRoute.INSTANCE.path, null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing "throw rethrow(...)" tells the compiler the
            // catch block ends here, while the original Throwable is what actually propagates, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from URLEncoder) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the caller receives the exception with its original type and stack trace.
        throw (T) thrown;
    }
}
