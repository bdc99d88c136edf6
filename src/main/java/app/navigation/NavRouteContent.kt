/*
 * Renders one navigation destination, chosen by the fixed index. invoke reads string or int
 * arguments from the back stack entry, builds callbacks bound to the navigator, and passes them to
 * the screen composable for that index. Every callback follows one keyed pattern: the object from
 * composer.M() is reused unless changed is true or that object is the sentinel the code calls
 * empty, and then a new one is built and handed to composer.j0. Indexes 0 through 28 each have a
 * branch, and any other value, negatives included, falls into the token transfer branch at the
 * end.
 */
package app.navigation

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.chat.DappScreens
import app.exchange2.ExchangeContent
import app.compose.screens.showTradeScreen
import app.faceverify.ScreenComposables
import app.prediction.predictionRoute
import app.quant.QuantScreen
import app.ui.ActionRunner
import app.wallet.binding.BindWalletScreensKt
import app.wallet4.AgentScreens
import app.wallet4.AssetDetailScreen
import app.wallet4.BridgeScreen
import app.wallet4.ChatComponents
import app.wallet4.ChatScreens
import app.wallet4.MultiChainWalletUiState
import app.wallet4.WalletScreens
import app.wallet4.PortfolioViewModel as WalletViewModel
import app.wallet5.AccountScreens
import app.walletconnect.ui.SessionScreens
import java.net.URLDecoder

/**
 * Content of the navigation routes; [index] selects the route that is shown.
 * Callbacks are remembered against [navigator] so they are rebuilt when it changes.
 */
class NavRouteContent(
    @JvmField val navigator: a5.o0_2,
    @JvmField val index: Int,
) : kk.r_2<v.g_2, a5.l_2, z0.n_2, Int, Any?> {
    /**
     * Only entry, composer and the index field steer what is drawn. No branch reads scope or
     * flags. Most branches return wj.z_2.a. The index 27 branch returns null when no store owner
     * is found, and that is the only null result in this method.
     */
    override fun invoke(scope: v.g_2, entry: a5.l_2, composer: z0.n_2, flags: Int): Any? {
        // index is set once in the constructor, so a given NavRouteContent shows the same
        // destination on every pass.
        return when (this.index) {
            0 -> {
                // getString yields null both when the bundle is null and when the key is absent.
                // That null goes to the screen as is, with no default string, unlike most later
                // branches.
                val coinName = entry.arguments?.getString("coinName")
                // The callback is rebuilt only when changed is true or the stored object is the
                // empty sentinel. Otherwise the object stored on an earlier pass is handed to the
                // screen again.
                val changed = composer.j(this.navigator)
                var safeRemember = composer.M()
                if (changed || safeRemember === z0.k_2.a) {
                    // Within each callback class, the integer passed next to the navigator appears
                    // only once in this file. Here NavClickAction gets 0, while route 1 gives it
                    // 10, although both screens come from AccountScreens.
                    safeRemember = NavClickAction(this.navigator, 0)
                    composer.j0(safeRemember)
                }
                // This cast to a no-argument function is unchecked. It succeeds only if
                // NavClickAction implements that function type; otherwise a ClassCastException is
                // thrown here.
                AccountScreens.renderFiatTransferScreen(coinName, safeRemember as () -> Unit)
                wj.z_2.a
            }
            1 -> {
                val coinName = entry.arguments?.getString("coinName")
                val changed = composer.j(this.navigator)
                var safeRemember2 = composer.M()
                if (changed || safeRemember2 === z0.k_2.a) {
                    safeRemember2 = NavClickAction(this.navigator, 10)
                    composer.j0(safeRemember2)
                }
                AccountScreens.renderCoinScreen(coinName, safeRemember2 as () -> Unit)
                wj.z_2.a
            }
            2 -> {
                // Each of the two callbacks runs its own check against the navigator, so a new
                // navigator rebuilds both. empty is read once and used for both comparisons.
                val changed = composer.j(this.navigator)
                var safeRemember3 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember3 === empty) {
                    safeRemember3 = ImChatRouteOpener(this.navigator)
                    composer.j0(safeRemember3)
                }
                // openChat is first cast to kk.s_2 and then, at the call, to a function of String,
                // String?, String?, String and Int. That is the same shape as the arguments route
                // 4 reads: conversation, group, user, title and conversation type.
                val openChat = safeRemember3 as kk.s_2
                val changed2 = composer.j(this.navigator)
                var safeRemember4 = composer.M()
                if (changed2 || safeRemember4 === empty) {
                    safeRemember4 = NavRouteHandler(this.navigator, 16)
                    composer.j0(safeRemember4)
                }
                ChatScreens.MainScreen(openChat as (String, String?, String?, String, Int) -> Unit, safeRemember4 as (String) -> Unit)
                wj.z_2.a
            }
            3 -> {
                val changed = composer.j(this.navigator)
                var safeRemember5 = composer.M()
                if (changed || safeRemember5 === z0.k_2.a) {
                    // The object comes from androidx.room.e_2, built with the navigator, a null
                    // and 13. It is stored like the other callbacks, so only a navigator change
                    // rebuilds it.
                    safeRemember5 = androidx.room.e_2(this.navigator, null, 13)
                    composer.j0(safeRemember5)
                }
                val effect = safeRemember5 as Function2<Any?, Any?, Any?>
                val unit = wj.z_2.a
                // The constant wj.z_2.a goes in as the first argument alongside the remembered
                // function. That first argument is identical on every pass. This branch draws no
                // screen and returns the same constant.
                z0.g0_2.e(unit, effect, composer)
                unit
            }
            4 -> {
                // Each argument is URL-decoded as UTF-8, so "a%20b" and "a+b" both become "a b". A
                // malformed escape, such as a trailing "%", makes URLDecoder.decode throw
                // IllegalArgumentException, which nothing here catches. The defaults are decoded
                // too, which leaves plain text such as "Chat" unchanged.
                val conversationId = URLDecoder.decode(entry.arguments?.getString("conversationId") ?: "", "UTF-8")
                val groupId = URLDecoder.decode(entry.arguments?.getString("groupId") ?: "_none_", "UTF-8")
                val userId = URLDecoder.decode(entry.arguments?.getString("userId") ?: "_none_", "UTF-8")
                val title = URLDecoder.decode(entry.arguments?.getString("title") ?: "Chat", "UTF-8")
                // The 3 applies only when the arguments bundle itself is null. A bundle that
                // exists but lacks convType yields 0 from Bundle.getInt.
                val i = entry.arguments?.getInt("convType") ?: 3
                // "_none_" marks a missing group or user
                val safeGetGroupId = if (groupId == "_none_") null else groupId
                val safeGetUserId = if (userId == "_none_") null else userId
                val changed = composer.j(this.navigator)
                var safeRemember6 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember6 === empty) {
                    safeRemember6 = NavClickAction(this.navigator, 14)
                    composer.j0(safeRemember6)
                }
                val onBack = safeRemember6 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember7 = composer.M()
                if (changed2 || safeRemember7 === empty) {
                    safeRemember7 = NavRouteHandler(this.navigator, 3)
                    composer.j0(safeRemember7)
                }
                val firstAction = safeRemember7 as kk.l_2
                val changed3 = composer.j(this.navigator)
                var safeRemember8 = composer.M()
                if (changed3 || safeRemember8 === empty) {
                    safeRemember8 = NavRouteHandler(this.navigator, 4)
                    composer.j0(safeRemember8)
                }
                // Arguments go in the order conversation, group, user, title, type, then the back
                // callback and the two string callbacks from NavRouteHandler 3 and 4. Group and
                // user are null when their argument was absent or equal to "_none_".
                ChatScreens.ChatScreen(conversationId, safeGetGroupId, safeGetUserId, title, i, onBack as () -> Unit, firstAction as (String) -> Unit, safeRemember8 as (String) -> Unit)
                wj.z_2.a
            }
            5 -> {
                // The default here is an empty string rather than "_none_", so a missing group
                // reaches GroupScreen as "".
                val groupId = URLDecoder.decode(entry.arguments?.getString("groupId") ?: "", "UTF-8")
                val changed = composer.j(this.navigator)
                var safeRemember10 = composer.M()
                if (changed || safeRemember10 === z0.k_2.a) {
                    safeRemember10 = NavClickAction(this.navigator, 19)
                    composer.j0(safeRemember10)
                }
                ChatScreens.GroupScreen(groupId, safeRemember10 as () -> Unit)
                wj.z_2.a
            }
            6 -> {
                // Six callbacks are remembered and handed to SplitRow in the order built. They
                // alternate between string handlers from NavRouteHandler (12, then 13) and
                // no-argument actions from NavigateAction (2, 3, then 4, 5).
                val changed = composer.j(this.navigator)
                var safeRemember11 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember11 === empty) {
                    safeRemember11 = NavRouteHandler(this.navigator, 12)
                    composer.j0(safeRemember11)
                }
                val first = safeRemember11 as kk.l_2
                val changed2 = composer.j(this.navigator)
                var safeRemember12 = composer.M()
                if (changed2 || safeRemember12 === empty) {
                    safeRemember12 = NavigateAction(this.navigator, 2)
                    composer.j0(safeRemember12)
                }
                val second = safeRemember12 as kk.a_2
                val changed3 = composer.j(this.navigator)
                var safeRemember13 = composer.M()
                if (changed3 || safeRemember13 === empty) {
                    safeRemember13 = NavigateAction(this.navigator, 3)
                    composer.j0(safeRemember13)
                }
                val third = safeRemember13 as kk.a_2
                val changed4 = composer.j(this.navigator)
                var safeRemember14 = composer.M()
                if (changed4 || safeRemember14 === empty) {
                    safeRemember14 = NavRouteHandler(this.navigator, 13)
                    composer.j0(safeRemember14)
                }
                val fourth = safeRemember14 as kk.l_2
                val changed5 = composer.j(this.navigator)
                var safeRemember15 = composer.M()
                if (changed5 || safeRemember15 === empty) {
                    safeRemember15 = NavigateAction(this.navigator, 4)
                    composer.j0(safeRemember15)
                }
                val fifth = safeRemember15 as kk.a_2
                val changed6 = composer.j(this.navigator)
                var safeRemember16 = composer.M()
                if (changed6 || safeRemember16 === empty) {
                    safeRemember16 = NavigateAction(this.navigator, 5)
                    composer.j0(safeRemember16)
                }
                WalletScreens.SplitRow(first as (String) -> Unit, second as () -> Unit, third as () -> Unit, fourth as (String) -> Unit, fifth as () -> Unit, safeRemember16 as () -> Unit)
                wj.z_2.a
            }
            7 -> {
                // agentId is passed without URL decoding and defaults to "". In route 9, by
                // contrast, agentName is decoded but agentId is not.
                val agentId = entry.arguments?.getString("agentId") ?: ""
                val changed = composer.j(this.navigator)
                var safeRemember17 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember17 === empty) {
                    safeRemember17 = NavigateAction(this.navigator, 15)
                    composer.j0(safeRemember17)
                }
                val onBack = safeRemember17 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember18 = composer.M()
                if (changed2 || safeRemember18 === empty) {
                    // RouteOpener is cast to a two-string function. In this file, routes 7, 23 and
                    // 28 build it with 2, 1 and 0.
                    safeRemember18 = RouteOpener(this.navigator, 2)
                    composer.j0(safeRemember18)
                }
                AgentScreens.AgentScreen(agentId, onBack as () -> Unit, safeRemember18 as (String, String) -> Unit)
                wj.z_2.a
            }
            8 -> {
                val changed = composer.j(this.navigator)
                var safeRemember19 = composer.M()
                if (changed || safeRemember19 === z0.k_2.a) {
                    // The selection screen gets a single string callback, NavRouteHandler 0, and
                    // reads no route arguments.
                    safeRemember19 = NavRouteHandler(this.navigator, 0)
                    composer.j0(safeRemember19)
                }
                AccountScreens.renderSelectionScreen(safeRemember19 as (String) -> Unit)
                wj.z_2.a
            }
            9 -> {
                val agentId = entry.arguments?.getString("agentId") ?: ""
                val agentName = URLDecoder.decode(entry.arguments?.getString("agentName") ?: "", "UTF-8")
                val changed = composer.j(this.navigator)
                var safeRemember20 = composer.M()
                if (changed || safeRemember20 === z0.k_2.a) {
                    safeRemember20 = NavigateAction(this.navigator, 14)
                    composer.j0(safeRemember20)
                }
                AgentScreens.AgentDetailScreen(agentId, agentName, safeRemember20 as () -> Unit)
                wj.z_2.a
            }
            10 -> {
                // The decoded address goes to the screen unchanged. A missing argument arrives as
                // an empty string, and a malformed escape throws during decoding.
                val decodedAddress = URLDecoder.decode(entry.arguments?.getString("address") ?: "", "UTF-8")
                val changed = composer.j(this.navigator)
                var safeRemember21 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember21 === empty) {
                    safeRemember21 = NavigateAction(this.navigator, 7)
                    composer.j0(safeRemember21)
                }
                val onBack = safeRemember21 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember22 = composer.M()
                if (changed2 || safeRemember22 === empty) {
                    safeRemember22 = NavRouteHandler(this.navigator, 19)
                    composer.j0(safeRemember22)
                }
                WalletScreens.WalletViewModelScreen(decodedAddress, onBack as () -> Unit, safeRemember22 as (String) -> Unit)
                wj.z_2.a
            }
            11 -> {
                val changed = composer.j(this.navigator)
                var safeRemember23 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember23 === empty) {
                    safeRemember23 = NavigateAction(this.navigator, 6)
                    composer.j0(safeRemember23)
                }
                val onBack = safeRemember23 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember24 = composer.M()
                if (changed2 || safeRemember24 === empty) {
                    safeRemember24 = NavRouteHandler(this.navigator, 17)
                    composer.j0(safeRemember24)
                }
                val firstAction = safeRemember24 as kk.l_2
                val changed3 = composer.j(this.navigator)
                var safeRemember25 = composer.M()
                if (changed3 || safeRemember25 === empty) {
                    safeRemember25 = NavRouteHandler(this.navigator, 18)
                    composer.j0(safeRemember25)
                }
                // The back action is NavigateAction 6, and the two string callbacks are
                // NavRouteHandler 17 and 18, passed in that order.
                ChatComponents.showFriendsScreen(onBack as () -> Unit, firstAction as (String) -> Unit, safeRemember25 as (String) -> Unit)
                wj.z_2.a
            }
            12 -> {
                val changed = composer.j(this.navigator)
                var safeRemember26 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember26 === empty) {
                    safeRemember26 = NavClickAction(this.navigator, 3)
                    composer.j0(safeRemember26)
                }
                val first = safeRemember26 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember27 = composer.M()
                if (changed2 || safeRemember27 === empty) {
                    safeRemember27 = NavClickAction(this.navigator, 4)
                    composer.j0(safeRemember27)
                }
                WalletScreens.PortfolioRows(first as () -> Unit, safeRemember27 as () -> Unit)
                wj.z_2.a
            }
            13 -> {
                val changed = composer.j(this.navigator)
                var safeRemember28 = composer.M()
                if (changed || safeRemember28 === z0.k_2.a) {
                    safeRemember28 = NavClickAction(this.navigator, 13)
                    composer.j0(safeRemember28)
                }
                // The version text is the literal "1.1.8", and the two middle arguments are null.
                // Nothing in this branch reads them from elsewhere.
                WalletScreens.VersionScreen("1.1.8", null, null, safeRemember28 as () -> Unit)
                wj.z_2.a
            }
            14 -> {
                val changed = composer.j(this.navigator)
                var safeRemember29 = composer.M()
                if (changed || safeRemember29 === z0.k_2.a) {
                    safeRemember29 = NavigateAction(this.navigator, 13)
                    composer.j0(safeRemember29)
                }
                // FuturesTradingScreen is the private composable at the end of this file. The
                // remembered NavigateAction 13 becomes its back button's click.
                FuturesTradingScreen(safeRemember29 as () -> Unit)
                wj.z_2.a
            }
            15 -> {
                val changed = composer.j(this.navigator)
                var safeRemember30 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember30 === empty) {
                    safeRemember30 = NavClickAction(this.navigator, 20)
                    composer.j0(safeRemember30)
                }
                val first = safeRemember30 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember31 = composer.M()
                if (changed2 || safeRemember31 === empty) {
                    safeRemember31 = NavClickAction(this.navigator, 21)
                    composer.j0(safeRemember31)
                }
                // Route 25 draws the same QuantScreen but wires NavClickAction 15 and 17 instead
                // of 20 and 21. The two routes differ only in their callbacks.
                QuantScreen(first as () -> Unit, safeRemember31 as () -> Unit)
                wj.z_2.a
            }
            16 -> {
                val changed = composer.j(this.navigator)
                var safeRemember32 = composer.M()
                if (changed || safeRemember32 === z0.k_2.a) {
                    safeRemember32 = NavRouteHandler(this.navigator, 5)
                    composer.j0(safeRemember32)
                }
                ExchangeContent(safeRemember32 as (String) -> Unit)
                wj.z_2.a
            }
            17 -> {
                val changed = composer.j(this.navigator)
                var safeRemember33 = composer.M()
                if (changed || safeRemember33 === z0.k_2.a) {
                    safeRemember33 = NavClickAction(this.navigator, 8)
                    composer.j0(safeRemember33)
                }
                // predictionRoute gets the composer explicitly, preceded by the callback and a
                // null, and followed by the literals 0 and 2.
                predictionRoute(safeRemember33 as () -> Unit, null, composer, 0, 2)
                wj.z_2.a
            }
            18 -> {
                val changed = composer.j(this.navigator)
                var safeRemember34 = composer.M()
                if (changed || safeRemember34 === z0.k_2.a) {
                    safeRemember34 = NavClickAction(this.navigator, 1)
                    composer.j0(safeRemember34)
                }
                // The callback is passed still typed as kk.a_2, without a cast to a Kotlin
                // function type. The composer goes in explicitly with 0.
                ScreenComposables.showViewModelScreen(null, safeRemember34 as kk.a_2, composer, 0)
                wj.z_2.a
            }
            19 -> {
                val changed = composer.j(this.navigator)
                var safeRemember35 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember35 === empty) {
                    safeRemember35 = NavClickAction(this.navigator, 5)
                    composer.j0(safeRemember35)
                }
                val first = safeRemember35 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember36 = composer.M()
                if (changed2 || safeRemember36 === empty) {
                    safeRemember36 = NavClickAction(this.navigator, 6)
                    composer.j0(safeRemember36)
                }
                BindWalletScreensKt.BindWalletScreen(first as () -> Unit, safeRemember36 as () -> Unit)
                wj.z_2.a
            }
            20 -> {
                // The context is read from LocalContext through the composer and cast unchecked to
                // Context. It feeds the second callback's key and constructor.
                val objectConsume = composer.l(LocalContext) as Context
                val changed = composer.j(this.navigator)
                var safeRemember37 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember37 === empty) {
                    safeRemember37 = NavClickAction(this.navigator, 26)
                    composer.j0(safeRemember37)
                }
                val first = safeRemember37 as kk.a_2
                // Both calls run so each input is recorded
                val changed2 = composer.j(this.navigator) or composer.j(objectConsume)
                var safeRemember38 = composer.M()
                if (changed2 || safeRemember38 === empty) {
                    // ActionRunner gets 11 plus both the navigator and the context. That makes it
                    // the only callback in this file whose rebuild depends on two inputs.
                    safeRemember38 = ActionRunner(11, this.navigator, objectConsume)
                    composer.j0(safeRemember38)
                }
                BindWalletScreensKt.BindWalletActionScreen(first as () -> Unit, safeRemember38 as () -> Unit)
                wj.z_2.a
            }
            21 -> {
                val changed = composer.j(this.navigator)
                var safeRemember39 = composer.M()
                if (changed || safeRemember39 === z0.k_2.a) {
                    safeRemember39 = NavigateAction(this.navigator, 0)
                    composer.j0(safeRemember39)
                }
                WalletScreens.ChatHeader(safeRemember39 as () -> Unit)
                wj.z_2.a
            }
            22 -> {
                // BridgeScreen receives the navigator itself. This branch remembers no callback,
                // reads no route argument and does not touch the composer.
                BridgeScreen(this.navigator)
                wj.z_2.a
            }
            23 -> {
                val changed = composer.j(this.navigator)
                var safeRemember40 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember40 === empty) {
                    safeRemember40 = NavigateAction(this.navigator, 11)
                    composer.j0(safeRemember40)
                }
                val onBack = safeRemember40 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember41 = composer.M()
                if (changed2 || safeRemember41 === empty) {
                    safeRemember41 = RouteOpener(this.navigator, 1)
                    composer.j0(safeRemember41)
                }
                val openRoute = safeRemember41 as kk.p_2
                val changed3 = composer.j(this.navigator)
                var safeRemember42 = composer.M()
                if (changed3 || safeRemember42 === empty) {
                    safeRemember42 = NavigateAction(this.navigator, 12)
                    composer.j0(safeRemember42)
                }
                DappScreens.DappListScreen(onBack as () -> Unit, openRoute as (String, String) -> Unit, safeRemember42 as () -> Unit)
                wj.z_2.a
            }
            24 -> {
                // Both arguments default to "" and are decoded, so a url sent as "a%2Fb" reaches
                // DappWebScreen as "a/b".
                val decodedUrl = URLDecoder.decode(entry.arguments?.getString("url") ?: "", "UTF-8")
                val title2 = URLDecoder.decode(entry.arguments?.getString("title") ?: "", "UTF-8")
                val changed = composer.j(this.navigator)
                var safeRemember43 = composer.M()
                if (changed || safeRemember43 === z0.k_2.a) {
                    safeRemember43 = NavigateAction(this.navigator, 10)
                    composer.j0(safeRemember43)
                }
                DappScreens.DappWebScreen(decodedUrl, title2, safeRemember43 as () -> Unit)
                wj.z_2.a
            }
            25 -> {
                val changed = composer.j(this.navigator)
                var safeRemember44 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember44 === empty) {
                    safeRemember44 = NavClickAction(this.navigator, 15)
                    composer.j0(safeRemember44)
                }
                val first = safeRemember44 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember45 = composer.M()
                if (changed2 || safeRemember45 === empty) {
                    safeRemember45 = NavClickAction(this.navigator, 17)
                    composer.j0(safeRemember45)
                }
                QuantScreen(first as () -> Unit, safeRemember45 as () -> Unit)
                wj.z_2.a
            }
            26 -> {
                val changed = composer.j(this.navigator)
                var safeRemember46 = composer.M()
                if (changed || safeRemember46 === z0.k_2.a) {
                    safeRemember46 = NavClickAction(this.navigator, 12)
                    composer.j0(safeRemember46)
                }
                SessionScreens.SessionScreen(safeRemember46 as () -> Unit)
                wj.z_2.a
            }
            27 -> {
                // The view model lookup sits between two Z calls with literal keys and the two
                // q(false) calls further down. The owner from x4.a_2.a may be null, and then the
                // else part runs.
                composer.Z(1890788296)
                val current = x4.a_2.a(composer)
                if (current != null) {
                    val factory = s7.u0_2.g(current, composer)
                    composer.Z(1729797275)
                    // Extras come from h() when the owner is an androidx.lifecycle.k_2. Otherwise
                    // w4.a_2.b is used.
                    val extras = if (current is androidx.lifecycle.k_2) current.h() else w4.a_2.b
                    val viewModel = e7.d_2.w(WalletViewModel::class.java, current, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    // state is read three times below, and each cast reads state.value on this
                    // pass. Address, receive addresses and legacy receive addresses therefore all
                    // come from the current value.
                    val state = z0.b_2.f((viewModel as WalletViewModel).uiState, composer)
                    val name = (state.value as MultiChainWalletUiState).address
                    val primaryValues = (state.value as MultiChainWalletUiState).receiveAddresses
                    val secondaryValues = (state.value as MultiChainWalletUiState).legacyReceiveAddresses
                    val changed = composer.j(this.navigator)
                    var safeRemember47 = composer.M()
                    if (changed || safeRemember47 === z0.k_2.a) {
                        safeRemember47 = NavClickAction(this.navigator, 9)
                        composer.j0(safeRemember47)
                    }
                    WalletScreens.MultiChainWalletScreen(name, primaryValues, secondaryValues, safeRemember47 as () -> Unit)
                    wj.z_2.a
                } else {
                    // io.g_2.f is called with this message, and the branch then yields null
                    // instead of wj.z_2.a.
                    io.g_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    null
                }
            }
            28 -> {
                // symbol is passed without URL decoding and defaults to an empty string.
                val symbol = entry.arguments?.getString("symbol") ?: ""
                val changed = composer.j(this.navigator)
                var safeRemember48 = composer.M()
                val empty = z0.k_2.a
                if (changed || safeRemember48 === empty) {
                    safeRemember48 = NavClickAction(this.navigator, 27)
                    composer.j0(safeRemember48)
                }
                val onBack = safeRemember48 as kk.a_2
                val changed2 = composer.j(this.navigator)
                var safeRemember49 = composer.M()
                if (changed2 || safeRemember49 === empty) {
                    safeRemember49 = RouteOpener(this.navigator, 0)
                    composer.j0(safeRemember49)
                }
                val openRoute = safeRemember49 as kk.p_2
                val changed3 = composer.j(this.navigator)
                var safeRemember50 = composer.M()
                if (changed3 || safeRemember50 === empty) {
                    safeRemember50 = NavRouteHandler(this.navigator, 15)
                    composer.j0(safeRemember50)
                }
                val firstAction = safeRemember50 as kk.l_2
                val changed4 = composer.j(this.navigator)
                var safeRemember51 = composer.M()
                if (changed4 || safeRemember51 === empty) {
                    // The three string callbacks come from NavRouteHandler 15, 21 and 23. They are
                    // passed after the back action and the route opener, in the order built here.
                    safeRemember51 = NavRouteHandler(this.navigator, 21)
                    composer.j0(safeRemember51)
                }
                val secondAction = safeRemember51 as kk.l_2
                val changed5 = composer.j(this.navigator)
                var safeRemember52 = composer.M()
                if (changed5 || safeRemember52 === empty) {
                    safeRemember52 = NavRouteHandler(this.navigator, 23)
                    composer.j0(safeRemember52)
                }
                // The screen of app.wallet4.AssetDetailComponents, with the wallet home's (node route's) loaded balances when it is open beneath.
                AssetDetailScreen(symbol, onBack as () -> Unit, openRoute as (String, String) -> Unit, firstAction as (String) -> Unit, secondAction as (String) -> Unit, safeRemember52 as (String) -> Unit,
                    walletViewModel = androidx.hilt.navigation.compose.hiltViewModel(runCatching { this.navigator.getBackStackEntry(NodeTab.NODE.path) }.getOrDefault(entry)))
                // The wallet view model was taken from the node route's entry when that route is
                // on the stack. When getBackStackEntry throws because it is not, getOrDefault
                // falls back to this route's own entry.
                wj.z_2.a
            }
            else -> {
                // Every index outside 0..28 lands here. The symbol defaults to "PROBE" and
                // chainKey to "", and neither is URL-decoded.
                val codedString = entry.arguments?.getString("symbol") ?: "PROBE"
                val chainKey = entry.arguments?.getString("chainKey") ?: ""
                val changed = composer.j(this.navigator)
                var safeRemember53 = composer.M()
                if (changed || safeRemember53 === z0.k_2.a) {
                    safeRemember53 = NavClickAction(this.navigator, 18)
                    composer.j0(safeRemember53)
                }
                // The send runs on the wallet home's (node route's) view model when it is open beneath: it outlives this route's pop and reloads the home.
                androidx.compose.runtime.CompositionLocalProvider(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides runCatching { this.navigator.getBackStackEntry(NodeTab.NODE.path) }.getOrDefault(entry)) {
                    // The override of LocalViewModelStoreOwner applies only inside this lambda.
                    // The callback and composer are cast unchecked to functions.Func0 and
                    // runtime.UiComposer. When the node route is absent, runCatching supplies this
                    // entry as the owner.
                    RouteComposables.TokenTransferSheet(codedString, chainKey, safeRemember53 as functions.Func0, composer as runtime.UiComposer, 0)
                }
                // The constant is returned after the provider block ends, whichever owner was used
                // inside it.
                wj.z_2.a
            }
        }
    }
}

/** The futures_trading route: the futures trade screen under a way back ([onBack]). */
@androidx.compose.runtime.Composable
private fun FuturesTradingScreen(onBack: () -> Unit) {
    // Column stacks its children in the order written, so the back button sits above the trade
    // screen.
    androidx.compose.foundation.layout.Column {
        // The button label comes from the feedback_back string resource, and a tap runs onBack.
        androidx.compose.material3.TextButton(onClick = onBack) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.probe.phone.R.string.feedback_back)) }
        // showTradeScreen takes no arguments. The back button is therefore this screen's only link
        // to the navigator.
        showTradeScreen()
    }
}
