/*
 * Puts several composable or callback bodies behind one three-argument function type, chosen by
 * variant. Variant 0 starts a submit coroutine, 1 draws a load-more control and runs a load
 * effect, 2 draws a wallet card, 3 draws three menu entries, and any other value draws the general
 * settings rows. Six untyped fields hold each mode's captured values, and each constructor fills
 * them in its own order, so invoke casts every slot back according to variant. The composable
 * modes read the composer from the second argument and a flag word from the third. They get their
 * handlers through M(), a comparison with the empty marker and j0, building a new handler only on
 * that match or when the j/h checks report true.
 */
package account.settings

import actions.StateLambdas
import app.presets.CallaViaTheme
import actions.SubmitCoroutine
import android.content.Context
import com.probe.phone.R
import effects.LoadMoreEffect
import app.launcher.j_2
import handlers.LoadMoreClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.o_2
import list.ListViewModel
import menu.MenuAction
import origin.WalletOrigin
import p4.x_2
import app.ui.compose.SecurityPrefs
import app.chat2.h0_2
import s1.l0_2
import settings.FaceUnlockToggle
import settings.SettingsItems
import t.d0_2
import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.SizeTokens as TextSizes
import app.presets.ThemeModeKeys
import app.actions.ContextActionHandler as ThemeToggle
import v0.d4_2
import v0.r7
import v0.u5_2
import viewmodel.AccountViewModel
import wallet.LauncherAction
import wallet.LauncherMenuAction
import wallet.WalletInfo
import wallet.WalletItems
import z0.g0_2
import z0.n_2
import z0.v0_2

/**
 * Only mode 0 reads the first argument, as the submitted text; the composable modes use only the
 * second and third.
 */
class AccountSettingsContent : (Any?, Any?, Any?) -> Any {
    /**
     * The typed constructors set 1, 3 or 4, and the general one sets whatever its caller passes;
     * any value outside 0 to 3 lands in the settings branch.
     */
    val variant: Int
    val value1: Any?
    val value2: Any?
    val value3: Any?
    val value4: Any?
    val value5: Any?
    val value6: Any?

    constructor(
        keyword: String,
        scope: CoroutineScope,
        loadMore: ListViewModel,
        pinnedLoading: v0_2<Any?>,
        pinnedState: v0_2<Any?>,
        contactsLoading: v0_2<Any?>,
    ) {
        // Scope goes in value1 and the list model in value2, the slots the mode 1 branch reads
        // them from; keyword goes in value6.
        variant = 1
        value2 = loadMore
        value1 = scope
        value6 = keyword
        value5 = pinnedLoading
        value3 = pinnedState
        value4 = contactsLoading
    }

    /**
     * General constructor for modes 0 and 2, storing arguments in slot order. value4 must be a
     * function, and the caller chooses variant directly.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Function<*>,
        value5: Any?,
        value6: Any?,
        variant: Int,
    ) {
        this.variant = variant
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
        this.value4 = value4
        this.value5 = value5
        this.value6 = value6
    }

    /**
     * Mode 4 layout: scope in value1, navController in value2, activity in value3, tracking in
     * value4, session state in value5 and keyword in value6.
     */
    constructor(
        navController: x_2,
        scope: CoroutineScope,
        keyword: String,
        activity: Context,
        tracking: u5_2,
        sessionState: v0_2<Any?>,
    ) {
        variant = 4
        value2 = navController
        value1 = scope
        value6 = keyword
        value3 = activity
        value4 = tracking
        value5 = sessionState
    }

    constructor(
        loadMore: ListViewModel,
        launcher: j_2,
        pinnedState: v0_2<Any?>,
        contactsLoading: v0_2<Any?>,
        pinnedLoading: v0_2<Any?>,
        pinnedReportError: v0_2<Any?>,
    ) {
        // Mode 3 does not keep its parameter order: pinnedState goes to value5, contactsLoading to
        // value3 and pinnedLoading to value4. The mode 3 branch reads them back from these same
        // slots.
        variant = 3
        value1 = loadMore
        value2 = launcher
        value5 = pinnedState
        value3 = contactsLoading
        value4 = pinnedLoading
        value6 = pinnedReportError
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Every composable branch compares the value from M() with this marker to tell whether a
        // handler must be built.
        val empty = z0.k_2.a
        when (variant) {

            0 -> {
                // Mode 0 expects value3 to be a PendingRequest and value4 a one-argument function;
                // any other types make these casts throw.
                val scope = value1 as CoroutineScope
                val looper = value2 as AccountViewModel
                val lambda = value3 as PendingRequest
                val lambda2 = value4 as (Any?) -> Any?
                val state = value5 as v0_2<Any?>
                val keyword = value6 as String
                val keyword2 = p1 as String
                val callback = p2 as (Any?) -> Any?
                val scope2 = p3 as (Any?) -> Any?
                callback.invoke(true)
                scope2.invoke(null)
                // The text from p1 and the stored keyword are separate arguments, so the submitted
                // value and the captured keyword are both available inside the coroutine.
                scope.launch(block = SubmitCoroutine(looper, keyword2, lambda, lambda2, state, callback, scope2, keyword, null))
                return Unit
            }

            1 -> {
                val loadMore = value2 as ListViewModel
                val scope = value1 as CoroutineScope
                val keyword = value6 as String
                val pinnedLoading = value5 as v0_2<Any?>
                val pinnedState = value3 as v0_2<Any?>
                val contactsLoading = value4 as v0_2<Any?>
                val composer = p2 as n_2
                val flags = p3 as Int
                // Bit 0, and whether bits 0 and 4 together differ from 16, are passed to P; a
                // false result only calls S.
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    val backgroundModifier = o_2.a
                    val weight = androidx.compose.foundation.layout.c_2.e(backgroundModifier, 1.0f)
                    val spacing = Dimens.padding
                    val layoutModifier = androidx.compose.foundation.layout.a_2.l(weight, spacing)
                    val boxMeasure = d0.r_2.d(l1.c_2.b0, false)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(layoutModifier, composer)
                    val nodeFactory = j2.i_2.b
                    // Emits the box node and applies its measure policy, locals and modifier
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxMeasure, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompoundKey = j2.i_2.f
                    if (composer.O || composer.M() != compoundKey) {
                        d0_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    // While pinnedLoading holds true, d4_2.a is drawn in the accent colour in
                    // place of the clickable label. When it turns false, the label returns on the
                    // next pass.
                    if (pinnedLoading.value as Boolean) {
                        composer.Y(2035671841)
                        val color = (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).accent
                        d4_2.a(androidx.compose.foundation.layout.c_2.m(backgroundModifier, 20f), color, 2f, 0L, 0, composer, 390, 24)
                        composer.q(false)
                    } else {
                        composer.Y(2036010640)
                        val weight2 = h0_2.C(R.string.im_load_more, composer)
                        val colors = CallaViaTheme.ThemeCompositionLocal
                        val fontSize = (composer.l(colors) as AppColors).accent
                        val h = TextSizes.small
                        // The click handler is rebuilt when any j/h check on loadMore, scope or
                        // keyword reports true, or when M() gives the empty marker. The three
                        // state holders it captures are not checked, so it keeps the instances it
                        // first received.
                        val changed = composer.j(loadMore) or composer.j(scope) or composer.h(keyword)
                        var onLoadMore = composer.M()
                        if (changed || onLoadMore == empty) {
                            onLoadMore = LoadMoreClick(keyword, scope, loadMore, pinnedState, pinnedLoading, contactsLoading)
                            composer.j0(onLoadMore)
                        }
                        val clickable = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.f(7, null, onLoadMore as () -> Any?, backgroundModifier, false),
                            spacing,
                        )
                        val background = (composer.l(colors) as AppColors).accentBackground
                        // The same 16 value is used both for the background shape from l0.e_2.b
                        // and for the outer a_2.m call.
                        val inset = 16f
                        r7.b(
                            weight2,
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.b(clickable, background, l0.e_2.b(inset)),
                                inset,
                                6,
                            ),
                            fontSize, h, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056,
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                    // LoadMoreEffect follows the same three checks as the click handler and is
                    // passed to g0_2.e together with Unit.
                    val changed2 = composer.j(loadMore) or composer.j(scope) or composer.h(keyword)
                    var effect = composer.M()
                    if (changed2 || effect == empty) {
                        val loadEffect = LoadMoreEffect(loadMore, scope, pinnedState, pinnedLoading, contactsLoading, keyword, null)
                        composer.j0(loadEffect)
                        effect = loadEffect
                    }
                    g0_2.e(Unit, effect as (Any?, Any?) -> Any?, composer)
                } else {
                    composer.S()
                }
                return Unit
            }

            2 -> {
                // Mode 2 expects value3 to be a j_2 and value5 a WalletOrigin, as stored by the
                // general constructor.
                val component = value1 as WalletInfo
                val lambda = value2 as () -> Any?
                val lambda2 = value3 as j_2
                val lambda3 = value4 as () -> Any?
                val selectedRole = value5 as WalletOrigin
                val entryFrame = value6 as () -> Any?
                val composer = p2 as n_2
                val flags = p3 as Int
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    val layoutModifier10 = component.name
                    // The card's launcher handler is checked only against lambda2 with j, so it is
                    // rebuilt only when that object changes.
                    val changed = composer.j(lambda2)
                    var layoutModifier13 = composer.M()
                    if (changed || layoutModifier13 == empty) {
                        layoutModifier13 = LauncherAction(lambda2, 0)
                        composer.j0(layoutModifier13)
                    }
                    // Only the name and the two values from WalletInfo are passed on. The seventh
                    // argument is true only when selectedRole is WalletOrigin.IMPORTED; every
                    // other origin passes false.
                    WalletItems.WalletCard(
                        layoutModifier10,
                        lambda,
                        layoutModifier13 as () -> Any?,
                        lambda3,
                        component.primaryValue,
                        component.secondaryValue,
                        selectedRole == WalletOrigin.IMPORTED,
                        entryFrame,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }

            3 -> {
                val loadMore = value1 as ListViewModel
                val lambda = value2 as j_2
                val pinnedState = value5 as v0_2<Any?>
                val contactsLoading = value3 as v0_2<Any?>
                val pinnedLoading = value4 as v0_2<Any?>
                val pinnedReportError = value6 as v0_2<Any?>
                val composer = p2 as n_2
                val flags = p3 as Int
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    val pinnedHeader1 = WalletItems.firstMenuText
                    // The first menu handler is checked only against loadMore; the three state
                    // holders it captures are fixed when it is first created.
                    val changed = composer.j(loadMore)
                    var element = composer.M()
                    if (changed || element == empty) {
                        val menuAction = MenuAction(loadMore, pinnedState, contactsLoading, pinnedLoading, 17)
                        composer.j0(menuAction)
                        element = menuAction
                    }
                    v0.m.b(pinnedHeader1, element as () -> Any?, null, WalletItems.firstMenuIcon, false, null, null, composer, 3078, 500)
                    val pinnedHeader2 = WalletItems.secondMenuText
                    var element2 = composer.M()
                    // This handler has no j/h check, so it is built only when M() gives the empty
                    // marker and is reused on every later pass.
                    if (element2 == empty) {
                        element2 = StateLambdas(pinnedState, pinnedReportError, 13)
                        composer.j0(element2)
                    }
                    v0.m.b(pinnedHeader2, element2 as () -> Any?, null, WalletItems.secondMenuIcon, false, null, null, composer, 3126, 500)
                    val pinnedHeader3 = WalletItems.thirdMenuText
                    // The third handler is rebuilt when the j_2 lambda changes; pinnedState is
                    // captured without being checked.
                    val ratings = composer.j(lambda)
                    var objectTypeRefs = composer.M()
                    if (ratings || objectTypeRefs == empty) {
                        objectTypeRefs = LauncherMenuAction(lambda, pinnedState, 5)
                        composer.j0(objectTypeRefs)
                    }
                    v0.m.b(pinnedHeader3, objectTypeRefs as () -> Any?, null, WalletItems.thirdMenuIcon, false, null, null, composer, 3078, 500)
                } else {
                    composer.S()
                }
                return Unit
            }

            else -> {
                // This branch also covers any variant the general constructor sets outside 0 to 3,
                // and then expects these casts to hold.
                val navController = value2 as x_2
                val scope = value1 as CoroutineScope
                val keyword = value6 as String
                val activity = value3 as Context
                val tracking = value4 as u5_2
                val sessionState = value5 as v0_2<Any?>
                val composer = p2 as n_2
                val flags = p3 as Int
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    val pinnedHeader2 = SecurityPrefs.defaultFalseState
                    val suffix = h0_2.C(R.string.account_general_face_unlock, composer)
                    val suffix2 = h0_2.C(R.string.face_unlock_enabled_toast, composer)
                    val suffix3 = h0_2.C(R.string.face_unlock_disabled_toast, composer)
                    // The face icon is built once and stored in the static rq.k_2.b. Later passes,
                    // including those of other instances, skip the build because the field is no
                    // longer null.
                    var layoutModifier2 = rq.k_2.b
                    if (layoutModifier2 == null) {
                        val im_chats_mentioned_me_sender_you = "Filled.Face"
                        val idx = false
                        val cacheKey = y1.d_2(im_chats_mentioned_me_sender_you, idx)
                        val objectType7 = y1.a0_2.a
                        val lambda = l0_2(s1.q_2.b)
                        val statusBarsSize = pm.f_2.o(9.0f, 11.75f)
                        statusBarsSize.f(-0.69f, 0.0f, -1.25f, 0.56f, -1.25f, 1.25f)
                        statusBarsSize.m(0.56f, 1.25f, 1.25f, 1.25f)
                        statusBarsSize.m(1.25f, -0.56f, 1.25f, -1.25f)
                        statusBarsSize.m(-0.56f, -1.25f, -1.25f, -1.25f)
                        statusBarsSize.d()
                        statusBarsSize.k(15.0f, 11.75f)
                        statusBarsSize.f(-0.69f, 0.0f, -1.25f, 0.56f, -1.25f, 1.25f)
                        statusBarsSize.m(0.56f, 1.25f, 1.25f, 1.25f)
                        statusBarsSize.m(1.25f, -0.56f, 1.25f, -1.25f)
                        statusBarsSize.m(-0.56f, -1.25f, -1.25f, -1.25f)
                        statusBarsSize.d()
                        statusBarsSize.k(12.0f, 2.0f)
                        statusBarsSize.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        statusBarsSize.m(4.48f, 10.0f, 10.0f, 10.0f)
                        statusBarsSize.m(10.0f, -4.48f, 10.0f, -10.0f)
                        statusBarsSize.l(17.52f, 2.0f, 12.0f, 2.0f)
                        statusBarsSize.d()
                        statusBarsSize.k(12.0f, 20.0f)
                        statusBarsSize.f(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        statusBarsSize.f(0.0f, -0.29f, 0.02f, -0.58f, 0.05f, -0.86f)
                        statusBarsSize.f(2.36f, -1.05f, 4.23f, -2.98f, 5.21f, -5.37f)
                        statusBarsSize.e(11.07f, 8.33f, 14.05f, 10.0f, 17.42f, 10.0f)
                        statusBarsSize.f(0.78f, 0.0f, 1.53f, -0.09f, 2.25f, -0.26f)
                        statusBarsSize.f(0.21f, 0.71f, 0.33f, 1.47f, 0.33f, 2.26f)
                        statusBarsSize.f(0.0f, 4.41f, -3.59f, 8.0f, -8.0f, 8.0f)
                        statusBarsSize.d()
                        y1.d_2.a(cacheKey, statusBarsSize.a, 0, lambda)
                        // The result of cacheKey.b() is used for this pass and written to rq.k_2.b
                        // for every later one.
                        layoutModifier2 = cacheKey.b()
                        rq.k_2.b = layoutModifier2
                    }
                    // The switch's checked value is read from SecurityPrefs.defaultFalseState on every
                    // pass.
                    val sessionLabel = pinnedHeader2.value as Boolean
                    // The toggle handler is rebuilt when any check on navController, scope,
                    // keyword, activity or the three resolved strings reports true. tracking and
                    // sessionState are captured but not checked, so a new instance of either is
                    // picked up only after another checked value changes.
                    val layoutModifier = composer.j(navController) or composer.j(scope) or composer.h(keyword) or
                        composer.h(suffix) or composer.j(activity) or composer.h(suffix2) or composer.h(suffix3)
                    var onFaceUnlockChange = composer.M()
                    if (layoutModifier || onFaceUnlockChange == empty) {
                        val toggle = FaceUnlockToggle(suffix, activity, scope, tracking, suffix2, suffix3, navController, keyword, sessionState)
                        composer.j0(toggle)
                        onFaceUnlockChange = toggle
                    }
                    // The checked flag is passed last, after the label, the handler and the cached
                    // icon.
                    app.wallet4.ChatComponents.SettingRow(suffix, onFaceUnlockChange as (Any?) -> Any?, layoutModifier2, sessionLabel)
                    val pinnedHeader4 = ThemeModeKeys.LightModeKey
                    val suffix4 = h0_2.C(R.string.account_general_theme, composer)
                    // The dark-mode icon uses the same build-once pattern, cached in the static
                    // ks.d_2.d.
                    var layoutModifier5 = ks.d_2.d
                    if (layoutModifier5 == null) {
                        val im_chats_mentioned_me_sender_you2 = "Filled.DarkMode"
                        val idx2 = false
                        val cacheKey2 = y1.d_2(im_chats_mentioned_me_sender_you2, idx2)
                        val objectType8 = y1.a0_2.a
                        val lambda2 = l0_2(s1.q_2.b)
                        val statusBarsSize2 = pm.f_2.o(12.0f, 3.0f)
                        statusBarsSize2.f(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        statusBarsSize2.m(4.03f, 9.0f, 9.0f, 9.0f)
                        statusBarsSize2.m(9.0f, -4.03f, 9.0f, -9.0f)
                        statusBarsSize2.f(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                        statusBarsSize2.f(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                        statusBarsSize2.f(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                        statusBarsSize2.f(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                        statusBarsSize2.e(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                        statusBarsSize2.i(12.0f, 3.0f)
                        statusBarsSize2.d()
                        y1.d_2.a(cacheKey2, statusBarsSize2.a, 0, lambda2)
                        layoutModifier5 = cacheKey2.b()
                        ks.d_2.d = layoutModifier5
                    }
                    val sessionLabel2 = pinnedHeader4.value as String?
                    val result2 = sessionLabel2 == "dark"
                    val layoutModifier8 = composer.j(activity)
                    var layoutModifier7 = composer.M()
                    // The theme handler is checked only against activity, so it is rebuilt just
                    // when that changes.
                    if (layoutModifier8 || layoutModifier7 == empty) {
                        layoutModifier7 = ThemeToggle(activity, 4)
                        composer.j0(layoutModifier7)
                    }
                    app.wallet4.ChatComponents.SettingRow(suffix4, layoutModifier7 as (Any?) -> Any?, layoutModifier5, result2)
                    val text = h0_2.C(R.string.account_general_notification, composer)
                    val soon = h0_2.C(R.string.account_general_soon, composer)
                    // The notification row shows the label with the "soon" text and the icon from
                    // rq.f_2.l(), and is given no handler.
                    SettingsItems.InfoItem(text, soon, rq.f_2.l())
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
