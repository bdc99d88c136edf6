/*
 * Packs up to two Any? arguments and a Boolean into one function object whose invoke casts them
 * according to caseIndex and passes them to one of eight targets. These are an announcement
 * dialog, a guaranteed-transfer screen, an expandable section, a chat action row, an i4_2.l call
 * labelled by InviteButtonLabel, an invite input column, a member invite item and a wallet option.
 * Five constructors fill the slots in different orders, and two of them set caseIndex to 6 or 5
 * regardless of the caller. Cases 1, 4 and 5 read cached callbacks through composer.M() and build
 * new ones only when emptyMarker comes back or a change check reports true.
 */
package announcement

import app.callbacks.CallbackHandler

import app.earn.SubmitInputAction

import com.probe.phone.R

import ui.UiClickAction
import app.ui.GuaranteedTransferScreen

import org.callavia.phoneos.dex.TransferActivity

import app.chat2.h0_2

import t.HashUtil

import v0.i4_2
import v0.k3_2
import v0.r3_2
import v0.r7

import account.settings.ExpandableSections
import app.state.WalletStateUpdater

import app.wallet4.ChatComponents
import app.wallet4.GroupInviteUi
import app.wallet4.InviteButtonLabel

import app.wallet5.WalletOption
import app.wallet5.WalletSwitcherItem

import z0.r0
import z0.v0_2

import app.presets.ColorPalette as AppPalette
import app.presets.Dimens as AppSpacing
import app.presets.SizeTokens as FeatureTypeMappers

/**
 * invoke casts p1 to z0.n_2 and p2 to Int in every case, even where they go unused, so arguments
 * of other types throw ClassCastException.
 */
class ComposableContent : (Any?, Any?) -> Any? {

    /** Selects which composable body [invoke] renders. */
    @JvmField
    val caseIndex: Int

    /**
     * The expected type of primaryArg depends on caseIndex: SystemAnnouncement for 0, String for
     * 1, 5 and 6, Function3 for 2, a lambda for 3 and 4, and WalletSwitcherItem otherwise.
     */
    @JvmField
    val primaryArg: Any?

    @JvmField
    val flag: Boolean

    /**
     * The expected type of secondaryArg also depends on caseIndex: a () -> Unit for 0, 2, 3 and
     * the else case, a TransferActivity for 1, a v0_2 holder for 4 and 5, and a String for 6.
     */
    @JvmField
    val secondaryArg: Any?

    constructor(variant: Int, first: String?, second: String?, flag: Boolean) {
        // variant is not read; this constructor always selects case 6, the MemberInviteItem path.
        caseIndex = 6
        primaryArg = first
        secondaryArg = second
        this.flag = flag
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyMarker: r0 = z0.k_2.a
        val flag = flag
        val second = secondaryArg
        val first = primaryArg
        return when (caseIndex) {
            0 -> {
                val announcement = first as SystemAnnouncement?
                val onDismiss = second as (() -> Unit)?
                val composer = p1 as z0.n_2
                p2 as Int
                // announcement!! throws when primaryArg is null, and a null onDismiss is replaced
                // by an empty lambda.
                AnnouncementDialog(announcement!!, flag, onDismiss ?: {})
                Unit
            }

            1 -> {
                val text = first as String?
                val activity = second as TransferActivity?
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // composer.j(activity) is called once for each cached lambda, so each M() read
                    // has its own check. UiClickAction(7, activity) becomes onBack and
                    // CallbackHandler(25, activity) becomes the value callback.
                    val activityChanged = composer.j(activity)
                    var backAction = composer.M()
                    if (activityChanged || backAction === emptyMarker) {
                        backAction = UiClickAction(7, activity)
                        composer.j0(backAction)
                    }
                    val onBack = backAction as () -> Unit
                    val activityChangedAgain = composer.j(activity)
                    var valueAction = composer.M()
                    if (activityChangedAgain || valueAction === emptyMarker) {
                        valueAction = CallbackHandler(25, activity)
                        composer.j0(valueAction)
                    }
                    // A null text is replaced by the empty string before it reaches
                    // GuaranteedTransferScreen.Content.
                    GuaranteedTransferScreen.Content(text ?: "", flag, onBack, valueAction as (Any?) -> Unit)
                } else {
                    composer.S()
                }
                Unit
            }

            2 -> {
                val onToggle = second as (() -> Unit)?
                val content = first as Function3<*, *, *, *>?
                val composer = p1 as z0.n_2
                p2 as Int
                ExpandableSections.ExpandableSection(flag, onToggle, content)
                Unit
            }

            3 -> {
                val secondaryAction = second as (() -> Unit)?
                val primaryAction = first as (() -> Unit)?
                val composer = p1 as z0.n_2
                p2 as Int
                ChatComponents.ActionRow(flag, secondaryAction, primaryAction)
                Unit
            }

            4 -> {
                val onSubmit = first as ((Any?) -> Unit)?
                val input = second as v0_2<Any?>?
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Only onSubmit is checked with composer.h, so a change to input alone does
                    // not rebuild SubmitInputAction(onSubmit, input, 6).
                    val callbackChanged = composer.h(onSubmit)
                    var submitAction = composer.M()
                    if (callbackChanged || submitAction === emptyMarker) {
                        submitAction = SubmitInputAction(onSubmit, input, 6)
                        composer.j0(submitAction)
                    }
                    // The third argument is true only when flag is false and the input text is not
                    // blank. For example, flag = false with value "  " gives false. input!! and
                    // the String cast throw when input is null or holds another type.
                    i4_2.l(
                        submitAction as () -> Unit, null, !flag && !(input!!.value as String).isBlank(), null, null, null,
                        h1.n_2.d(1579009130, InviteButtonLabel(input, flag), composer), composer, 805306368, 506,
                    )
                } else {
                    composer.S()
                }
                Unit
            }

            5 -> {
                val errorText = first as String?
                val input = second as v0_2<Any?>?
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The column repeats the node sequence of the other layouts, but here the key
                    // hash is written through t.d0_2.x instead of HashUtil.setCompoundKeyHash.
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val modifier: l1.o_2 = l1.o_2.a
                    val columnModifier: l1.r_2 = l1.a_2.c(modifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, j2.i_2.e, composer)
                    z0.b_2.q(columnLocals, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != columnKeyHash) {
                        t.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    z0.b_2.q(columnModifier, j2.i_2.c, composer)
                    val hint = h0_2.C(R.string.group_invite_hint, composer)
                    val hintColor = AppPalette.hintText
                    val labelSize = FeatureTypeMappers.labelSize
                    r7.b(hint, null, hintColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    // The current field text comes from d2.k_2.f and is cast to String; a holder
                    // with another value type throws here.
                    val inputText = d2.k_2.f(modifier, AppSpacing.fieldSpacing, composer, input) as String
                    val accent = AppPalette.accent
                    val outline = AppPalette.outline
                    val fieldBackground = AppPalette.fieldBackground
                    val fieldColors = k3_2.c(
                        fieldBackground, fieldBackground, 0L, 0L, 0L, 0L, accent, accent, outline, 0L, 0L,
                        accent, hintColor, composer, 2122311420,
                    )
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The field is enabled only while flag is false.
                    val enabled = !flag
                    var onValueChange = composer.M()
                    // This callback is rebuilt only when M() returns emptyMarker and has no change
                    // check on input; input!! throws if input is null when it is first built.
                    if (onValueChange === emptyMarker) {
                        onValueChange = WalletStateUpdater(input!!, 16)
                        composer.j0(onValueChange)
                    }
                    r3_2.a(
                        inputText, onValueChange as (Any?) -> Unit, fieldModifier, enabled, null,
                        GroupInviteUi.inviteFieldLabel, GroupInviteUi.inviteFieldPlaceholder, null, null, null, null,
                        false, null, null, null, false, 4, 0, null, fieldColors, composer, 14156208, 100663296, 3931952,
                    )
                    r7.b(
                        d2.k_2.g(AppSpacing.sectionSpacing, R.string.group_invite_multiple_hint, modifier, composer, composer),
                        null, AppPalette.secondaryText, FeatureTypeMappers.captionSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 131058,
                    )
                    // Both the error branch and the flag branch use key 1944997210 in their else
                    // branch, and each if is followed by its own q(false).
                    if (errorText != null) {
                        composer.Y(1948944564)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, AppSpacing.itemSpacing), composer)
                        r7.b(errorText, null, AppPalette.errorText, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    } else {
                        composer.Y(1944997210)
                    }
                    composer.q(false)
                    // While busy, a progress indicator is shown below the field.
                    if (flag) {
                        composer.Y(1949270095)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, AppSpacing.itemSpacing), composer)
                        v0.d4_2.a(androidx.compose.foundation.layout.c_2.g(modifier, AppSpacing.indicatorSize), accent, 2f, 0L, 0, composer, 438, 24)
                    } else {
                        composer.Y(1944997210)
                    }
                    composer.q(false)
                    // This q(true) matches the column's c0() above.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }

            6 -> {
                val firstText = first as String?
                val secondText = second as String?
                val composer = p1 as z0.n_2
                p2 as Int
                GroupInviteUi.MemberInviteItem(firstText, secondText, flag)
                Unit
            }

            else -> {
                // This branch handles every caseIndex outside 0 to 6, including negative values.
                val wallet = first as WalletSwitcherItem?
                val onSelect = second as (() -> Unit)?
                val composer = p1 as z0.n_2
                p2 as Int
                WalletOption(wallet, flag, onSelect)
                Unit
            }
        }
    }

    /**
     * General form: caseIndex is taken from the caller, with first and second stored in argument
     * order.
     */
    constructor(caseIndex: Int, first: Any?, second: Any?, flag: Boolean) {
        this.caseIndex = caseIndex
        primaryArg = first
        this.flag = flag
        secondaryArg = second
    }

    /**
     * variant is not read; action is stored as secondaryArg and first as primaryArg.
     */
    constructor(first: Any?, flag: Boolean, action: (() -> Unit)?, variant: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        primaryArg = first
        this.flag = flag
        secondaryArg = action
    }

    /**
     * caseIndex is always 5 here; errorText and input line up with the casts in case 5.
     */
    constructor(flag: Boolean, errorText: String?, input: v0_2<Any?>?) {
        caseIndex = 5
        this.flag = flag
        primaryArg = errorText
        secondaryArg = input
    }

    /**
     * content is stored as primaryArg and action as secondaryArg, matching case 2, where first is
     * the Function3 and second is onToggle; variant is not read.
     */
    constructor(flag: Boolean, action: (() -> Unit)?, content: Function<*>?, variant: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.flag = flag
        secondaryArg = action
        primaryArg = content
    }
}
