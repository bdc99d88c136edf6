/*
 * Renders one of several UI pieces from a single function object. Each constructor stores a kind,
 * a flag and up to three untyped payloads. invoke switches on kind, casts target, callback and
 * extra back to the types that kind's constructor put there, and hands them, with flag, to the
 * matching screen function. Kinds 0 to 11 each have a branch, and every other value falls to
 * BindingChip. Kinds 4, 5 and 6 build their content inline and cache lambdas in composer slots, so
 * they are created once or only when their inputs report a change.
 */
package app.earn

import app.core.o0_2
import app.presets.CallaViaTheme
import app.chart.ExchangeScreenLambda
import app.wallet4.ValueSetter
import app.wallet.LegacyBalance as SweepItem
import app.earn.EarnComposables as EarnDialogs
import com.probe.phone.R
import app.compose.screens.ButtonContent
import d0.z0_2
import app.dapp.DAppDiscoveryEntry
import app.chat.DappScreens
import l1.r_2
import app.ui.AlertsScreenKt
import app.ui.BriefContent
import app.ui.CallbackInvoker
import app.ui.EarnPageAction
import app.conversation.a1_2
import app.result.FeedbackType
import org.callavia.phoneos.exchange.model.EarnProduct
import org.callavia.phoneos.wallet.PortfolioToken
import v.d0_2
import v.i0_2
import v.j0_2
import v.t0
import v0.i4_2
import v0.k3_2
import v0.m0_2
import v0.r3_2
import v0.r7
import account.settings.header
import account.settings.passwordLabel
import account.settings.showResetDialog
import account.settings.ValueSyncAction
import app.wallet4.ChatComponents
import app.wallet4.WalletScreens
import app.wallet5.AccountScreens
import z0.n_2
import z0.v0_2
import z2.s_2
import app.wallet.binding.BindWalletScreensKt
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.CallaViaColors

/** Composable content whose rendering is selected by [kind]. */
class EarnScreenContent : Function2<n_2, Int, Unit> {
    /**
     * Some constructors fix this to 0, 4, 5, 6, 7 or 9; the rest take it as an argument. Pairing a
     * kind with payloads of other types makes a cast in invoke throw ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Main payload, typed per kind: for example an EarnProduct for 0, a String for 2, 11 and the
     * default branch, and a state holder for 6.
     */
    @JvmField
    val target: Any?

    @JvmField
    val flag: Boolean

    /**
     * Usually the click handler, but kind 2 reads it as a String subtitle, kind 4 as the
     * navigation controller and kind 11 as an icon.
     */
    @JvmField
    val callback: Any?

    @JvmField
    val extra: Any?

    constructor(token: PortfolioToken, title: String, flag: Boolean, onClick: () -> Unit, flags: Int) {
        // Kind 9 is fixed here, so this token, title and click handler reach the showTokenRow
        // branch.
        kind = 9
        target = token
        extra = title
        this.flag = flag
        callback = onClick
    }

    /**
     * Every branch casts without checks. changed is read only by kinds 4, 5 and 6, and kind 0
     * passes a fixed value instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n_2, changed: Int) {
        // Identity-compared marker: a slot value equal to it means nothing is cached yet, so a new
        // lambda or action is built and handed to j0.
        val empty = z0.k_2.a
        when (kind) {
            0 -> {
                val product = target as EarnProduct
                val onConfirm = extra as (Double) -> Unit
                val onDismiss = callback as () -> Unit
                // The incoming changed bits are not forwarded; the result of t(49) goes in as the
                // flags argument.
                val updatedFlags = z0.b_2.t(49)
                // The underlying lambda still takes a Double, so EarnDialogContent must call it
                // with one despite the widened type.
                EarnDialogs.EarnDialogContent(product, flag, onConfirm as (Any?) -> Any?, onDismiss, composer, updatedFlags)
            }
            1 -> {
                val entry = target as DAppDiscoveryEntry
                val onClick = callback as () -> Unit
                val onSecondaryClick = extra as () -> Unit
                DappScreens.showAccountCard(entry, flag, onClick, onSecondaryClick)
            }
            2 -> {
                val title = target as String
                val subtitle = callback as String
                val onToggle = extra as (Boolean) -> Unit
                // For this kind the subtitle lives in callback and the toggle handler in extra.
                BriefContent.toggleCard(title, subtitle, flag, onToggle)
            }
            3 -> {
                val action = target as EarnPageAction
                val onClick = callback as () -> Unit
                val onSecondaryClick = extra as () -> Unit
                AlertsScreenKt.renderAlert(action, flag, onClick, onSecondaryClick)
            }
            4 -> {
                val colors = target as CallaViaColors
                val title = extra as String?
                val navController = callback as o0_2
                // The body runs only when P returns true for the low bit and the "two low bits are
                // not 2" test. For example, changed = 2 passes 0 and false; otherwise only S is
                // called.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    var enterOffset = composer.M()
                    // enterOffset, and exitOffset below, are each created once from vf.b_2(17) and
                    // reused on later passes.
                    if (enterOffset === empty) {
                        enterOffset = vf.b_2(17)
                        composer.j0(enterOffset)
                    }
                    val enterOffsetY = enterOffset as (Int) -> Int
                    val defaultSpec = d0_2.a
                    val one = 1L
                    // Puts 1 in both the low and high 32 bits: 1 or 0x100000000 gives 4294967297.
                    // The enter and exit specs share this value.
                    val threshold = (one and 0xffffffffL) or (one shl 32)
                    val enterSpec = w.d_2.q(1, g3.j_2(threshold))
                    // Enter and exit differ only in the first argument to i6.h_2 (5 here, 6 for
                    // exit) and in the wrapper, i0_2 versus j0_2.
                    val enterSlide = i6.h_2(5, enterOffsetY)
                    val enter = i0_2(t0(null, v.r0(enterSlide, enterSpec), null, null, null, 61))
                    var exitOffset = composer.M()
                    if (exitOffset === empty) {
                        exitOffset = vf.b_2(17)
                        composer.j0(exitOffset)
                    }
                    val exitOffsetY = exitOffset as (Int) -> Int
                    val exitSpec = w.d_2.q(1, g3.j_2(threshold))
                    val exitSlide = i6.h_2(6, exitOffsetY)
                    val exit = j0_2(t0(null, v.r0(exitSlide, exitSpec), null, null, null, 61))
                    val content = h1.n_2.d(-1665769378, ExchangeScreenLambda(colors, title, navController, 8), composer)
                    // flag goes in as the first argument, beside both transitions and the content
                    // built from colors, title and navController.
                    androidx.compose.animation.b_2.b(flag, null, enter, exit, null, content, composer, 200064)
                } else {
                    composer.S()
                }
            }
            5 -> {
                // Kind 5 reads onConfirm from target and the two states from extra and callback,
                // the same slots its constructor fills.
                val onConfirm = target as (String, Boolean) -> Unit
                val primaryState = extra as v0_2<Any?>
                val secondaryState = callback as v0_2<Any?>
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val confirmChanged = composer.h(onConfirm)
                    val toggle = flag
                    // A new ValueSyncAction is built when h(onConfirm) or i(flag) reports true or
                    // nothing is cached. Otherwise the stored action from an earlier pass, with
                    // the onConfirm and flag it captured, is reused.
                    val invalid = confirmChanged or composer.i(toggle)
                    var action = composer.M()
                    if (invalid || action === empty) {
                        val created = ValueSyncAction(onConfirm as (Any?, Any?) -> Any?, toggle, primaryState, secondaryState, 0)
                        composer.j0(created)
                        action = created
                    }
                    // The button label comes from ButtonContent over primaryState; secondaryState
                    // reaches only the action.
                    i4_2.l(action as () -> Unit, null, false, null, null, null,
                        h1.n_2.d(1169880228, ButtonContent(primaryState, 9), composer),
                        composer, 805306368, 510)
                } else {
                    composer.S()
                }
            }
            6 -> {
                val onForgot = callback as () -> Unit
                val passwordState = target as v0_2<Any?>
                val biometricState = extra as v0_2<Any?>
                // Lays out a full-width column: header, password field, a biometric row only when
                // flag is true, then the forgot-password link.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val modifier = l1.o_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val columnModifier = l1.a_2.c(fillWidth, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    // O chooses between m(factory) and m0 before the policy, locals and modifier
                    // are applied; the biometric row repeats the same sequence.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(locals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    // x runs only when O is true or the slot value differs from keyHash.
                    if (composer.O || composer.M() != keyHash) {
                        t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnModifier, setModifier, composer)
                    header()
                    // passwordState must hold a String; null or any other type fails this cast.
                    val password = passwordState.value as String
                    val transformation = s_2()
                    val keyboardOptions = a1_2(7, 0, 123)
                    val shape = l0.e_2.b(8)
                    val defaults = k3_2.a
                    val accent = CallaViaTheme.ThemeCompositionLocal.current.accent
                    val outline = CallaViaTheme.ThemeCompositionLocal.current.outline
                    val cursorColor = CallaViaTheme.ThemeCompositionLocal.current.accent
                    val fieldColors = k3_2.c(CallaViaTheme.ThemeCompositionLocal.current.textPrimary, CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                        0L, 0L, 0L, 0L, cursorColor, accent, outline, 0L, 0L, 0L, 0L, composer, 2147477244)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    var onPasswordChange = composer.M()
                    // Built once and reused, so later passes keep the same change handler bound to
                    // passwordState.
                    if (onPasswordChange === empty) {
                        onPasswordChange = ValueSetter(passwordState, 26)
                        composer.j0(onPasswordChange)
                    }
                    r3_2.a(password, onPasswordChange as (String) -> Unit, fieldModifier, false, null, null,
                        passwordLabel, null, null, null, null, false, transformation,
                        keyboardOptions, null, true, 0, 0, shape, fieldColors, composer, 12583344, 12779520, 1916792)
                    // Both branches call Y with different keys and share the q(false) that
                    // follows. The flag branch first ends its row with q(true).
                    if (flag) {
                        composer.Y(-1798834184)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, Dimens.gap), composer)
                        val centerVertically = l1.c_2.h0
                        val rowPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = l1.a_2.c(modifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(rowPolicy, setPolicy, composer)
                        z0.b_2.q(rowLocals, setLocals, composer)
                        if (composer.O || composer.M() != rowKeyHash) {
                            t.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        z0.b_2.q(rowModifier, setModifier, composer)
                        // Read only when flag is true, and then biometricState must hold a Boolean
                        // or the cast throws.
                        val biometricEnabled = biometricState.value as Boolean
                        var onCheckedChange = composer.M()
                        if (onCheckedChange === empty) {
                            onCheckedChange = ValueSetter(biometricState, 27)
                            composer.j0(onCheckedChange)
                        }
                        m0_2.a(biometricEnabled, onCheckedChange as (Boolean) -> Unit, null, false,
                            i4_2.n(CallaViaTheme.ThemeCompositionLocal.current.accent, CallaViaTheme.ThemeCompositionLocal.current.outline, 0L, composer, 60),
                            composer, 48, 44)
                        r7.b("\u8bb0\u4f4f\u5e76\u7528\u751f\u7269\u8bc6\u522b\u89e3\u9501", null,
                            CallaViaTheme.ThemeCompositionLocal.current.textSecondary, FontSizes.body, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 3078, 0, 131058)
                        composer.q(true)
                    } else {
                        composer.Y(-1805401348)
                    }
                    composer.q(false)
                    val forgotText = t.d0_2.o(Dimens.gap, R.string.fund_pwd_forgot, modifier, composer, composer)
                    val linkColor = CallaViaTheme.ThemeCompositionLocal.current.accent
                    val fontSize = FontSizes.body
                    val weight = y2.l_2.a0
                    val forgotChanged = composer.h(onForgot)
                    // Rebuilt when h(onForgot) reports true or nothing is cached, so the
                    // CallbackInvoker given to the link wraps the current onForgot.
                    var onForgotClick = composer.M()
                    if (forgotChanged || onForgotClick === empty) {
                        onForgotClick = CallbackInvoker(11, onForgot)
                        composer.j0(onForgotClick)
                    }
                    r7.b(forgotText,
                        androidx.compose.foundation.a_2.f(7, null, onForgotClick as () -> Unit, modifier, false),
                        linkColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131024)
                    // Called after the link, mirroring the q(true) that ends the biometric row.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            7 -> {
                val onClick = callback as () -> Unit
                val onDismiss = target as () -> Unit
                val content = extra as (n_2, Int) -> Unit
                // Kind 7 keeps onDismiss in target and the content lambda in extra, so field names
                // do not match the roles.
                showResetDialog(flag, onClick, onDismiss, content)
            }
            8 -> {
                val type = target as FeedbackType
                val onClick = callback as () -> Unit
                val modifier = extra as r_2
                // Kinds 1, 3, 8 and 10 and the default branch all expect callback to be the click
                // handler. Here extra carries the modifier.
                ChatComponents.feedbackTypeRow(type, flag, onClick, modifier)
            }
            9 -> {
                val token = target as PortfolioToken
                val title = extra as String
                val onClick = callback as () -> Unit
                WalletScreens.showTokenRow(token, title, flag, onClick)
            }
            10 -> {
                val item = target as SweepItem
                val onClick = callback as () -> Unit
                val onSecondaryClick = extra as () -> Unit
                WalletScreens.showSweepConfirm(item, flag, onClick, onSecondaryClick)
            }
            11 -> {
                val title = target as String
                val icon = callback as y1.e_2
                val onToggle = extra as (Boolean) -> Unit
                // toggleRow takes onToggle before the icon, and callback holds the icon for this
                // kind.
                AccountScreens.toggleRow(title, onToggle, icon, flag)
            }
            else -> {
                val title = target as String
                val onClick = callback as () -> Unit
                val modifier = extra as r_2
                BindWalletScreensKt.BindingChip(title, flag, onClick, modifier)
            }
        }
    }

    /**
     * Fits kinds 2 and 11. callback is untyped because kind 2 reads it as a String subtitle and
     * kind 11 as a y1.e_2 icon.
     */
    constructor(title: String, callback: Any?, flag: Boolean, onToggle: (Boolean) -> Unit, flags: Int, kind: Int) {
        this.kind = kind
        target = title
        this.callback = callback
        this.flag = flag
        extra = onToggle
    }

    /**
     * Fixes kind 5. primaryState goes to extra and secondaryState to callback, which the kind 5
     * branch reads back the same way.
     */
    constructor(onConfirm: (String, Boolean) -> Unit, flag: Boolean, primaryState: v0_2<Any?>, secondaryState: v0_2<Any?>) {
        kind = 5
        target = onConfirm
        this.flag = flag
        extra = primaryState
        callback = secondaryState
    }

    /**
     * Fixes kind 0 for the earn dialog. onConfirm takes a Double, the shape EarnOrderLauncher has
     * as a Function1 of the entered amount.
     */
    constructor(product: EarnProduct, flag: Boolean, onConfirm: (Double) -> Unit, onDismiss: () -> Unit, flags: Int) {
        kind = 0
        target = product
        this.flag = flag
        extra = onConfirm
        callback = onDismiss
    }

    /**
     * General form for branches that keep the click handler in callback: kinds 1, 3, 8, 10 and any
     * kind without its own branch.
     */
    constructor(target: Any?, flag: Boolean, onClick: () -> Unit, extra: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        callback = onClick
        this.extra = extra
    }

    /**
     * Fixes kind 7, storing onDismiss in target and the content lambda in extra.
     */
    constructor(flag: Boolean, onClick: () -> Unit, onDismiss: () -> Unit, content: (n_2, Int) -> Unit, flags: Int) {
        kind = 7
        this.flag = flag
        callback = onClick
        target = onDismiss
        extra = content
    }

    /**
     * Fixes kind 6; flag later decides whether the biometric row and its checkbox are composed.
     */
    constructor(flag: Boolean, onForgot: () -> Unit, passwordState: v0_2<Any?>, biometricState: v0_2<Any?>) {
        kind = 6
        this.flag = flag
        callback = onForgot
        target = passwordState
        extra = biometricState
    }

    /**
     * Fixes kind 4. flag is passed straight to the transition call, and title may be null.
     */
    constructor(flag: Boolean, colors: CallaViaColors, title: String?, navController: o0_2) {
        kind = 4
        this.flag = flag
        target = colors
        extra = title
        callback = navController
    }
}
