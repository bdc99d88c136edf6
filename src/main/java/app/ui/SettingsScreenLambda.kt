/*
 * Draws one section of the settings screens per call, chosen by variant: an option menu, a
 * member-count header, two text fields, a spinner-or-label body, clear-data and disconnect rows,
 * account security rows, or a from/to account picker. Every variant casts p2 to the composer and
 * p3 to Int flags, and tests them with composer.P. When that test fails, it calls composer.S()
 * instead. p1 is never read. The two state holders are shared by all variants but hold different
 * types in each. Stored callbacks follow one pattern: reuse what composer.M() returns unless it is
 * the sentinel or a tracked input changed.
 */
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.presets.CallaViaTheme

import com.probe.phone.R

import org.callavia.phoneos.exchange.model.UserInfo

import v0.d4_2
import v0.i4_2
import v0.r3_2
import v0.r7

import widgets.FieldLabels
import widgets.SettingsRows
import app.presets.ColorPalette as WidgetColors

import account.AccountAction
import account.AccountChipLabel
import account.AccountRows
import account.AccountSelectAction
import account.AccountState
import callbacks.OptionSelectCallback
import groups.GroupInfo
import account.settings.StateUpdater
import app.presets.ColorPalette as AppColors
import app.presets.CallaViaColors as AppPalette
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes

/**
 * firstState and secondState are read with casts that depend on variant, so a holder of the wrong
 * type throws only when that section is drawn. Variant 2, for example, needs a String in both
 * holders, and variant 3 needs a Boolean in the first.
 */
class SettingsScreenLambda(
    val firstState: z0.v0_2<Any?>,
    val secondState: z0.v0_2<Any?>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    // Each variant renders a different section of the settings screens.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is the sentinel that composer.M() results are compared against before a fresh
        // callback is built and handed to composer.j0. modifier is the base that every layout
        // modifier below is derived from.
        val empty = z0.k_2.a
        val modifier = l1.o_2.a
        return when (variant) {
            0 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                // Second argument check: changed 16 gives (16 and 0x11) = 16, so false; changed 0
                // or 17 gives 0 or 17, so true. The low bit of changed goes in separately as the
                // first argument.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // One menu item per entry of MenuOptions.all, in list order; an empty list
                    // draws nothing. Each label wraps an ItemContent for that option through
                    // h1.n_2.d with the fixed key -1582202730.
                    for (option in MenuOptions.all as List<MenuOption>) {
                        val label = h1.n_2.d(-1582202730, ItemContent(12, option), composer)
                        val optionChanged = composer.h(option)
                        var onClick = composer.M()
                        // A new OptionSelectCallback is built when composer.h(option) is true or
                        // the slot holds the sentinel. It captures the option together with both
                        // state holders, so a click acts on both holders.
                        if (optionChanged || onClick === empty) {
                            onClick = OptionSelectCallback(option, firstState, secondState, 10)
                            composer.j0(onClick)
                        }
                        v0.m.b(label, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            1 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16f, 12f)
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = l1.a_2.c(rowModifier, composer)
                    val constructor = j2.i_2.b
                    // Node setup runs in a fixed order: c0(); then m(constructor) when composer.O
                    // is true, or m0() otherwise; then the measure policy and locals go through
                    // z0.b_2.q. The key hash comes next, then the materialized modifier. Variants
                    // 2 and the last one repeat this sequence for each layout they open, and each
                    // one ends with q(true).
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, j2.i_2.e, composer)
                    z0.b_2.q(locals, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    // The key hash is reapplied through t.d0_2.x only when composer.O is true or
                    // composer.M() differs from the keyHash read before c0().
                    if (composer.O || composer.M() != keyHash) {
                        t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    // The title takes the group_member_list string with AppColors.titleText,
                    // FontSizes.body and the y2.l_2.b0 weight value.
                    val title = rq.h0_2.C(R.string.group_member_list, composer)
                    val titleColor = AppColors.titleText
                    val titleWeight = y2.l_2.b0
                    r7.b(title, null, titleColor, FontSizes.body, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A LayoutWeightElement with weight 1.0f and fill true is passed to d0.d_2.a
                    // between the title and the counter.
                    d0.d_2.a(LayoutWeightElement(1.0f, true), composer)
                    // The counter text is the size of firstState's List, a slash and 10000. For
                    // example, three entries give "3/10000". secondState must hold a GroupInfo or
                    // null, or the cast throws.
                    r7.b(
                        (firstState.value as List<*>).size.toString() + "/" +
                            (if ((secondState.value as GroupInfo?) != null) 10000 else 10000),
                        null,
                        AppColors.counterText, FontSizes.caption, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            2 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The column policy gets d0.k_2.h(12f) and l1.c_2.A0. Both text fields below
                    // receive modifiers from c_2.e(modifier, 1.0f).
                    val columnPolicy = d0.v_2.a(d0.k_2.h(12f), l1.c_2.A0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = l1.a_2.c(modifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, j2.i_2.e, composer)
                    z0.b_2.q(locals, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != keyHash) {
                        t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    // firstState must hold a String. Its StateUpdater, tagged 17, is rebuilt when
                    // composer.h(firstState) is true or the slot holds the sentinel.
                    val firstValue = firstState.value as String
                    val firstModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val firstChanged = composer.h(firstState)
                    var onFirstChange = composer.M()
                    if (firstChanged || onFirstChange === empty) {
                        onFirstChange = StateUpdater(firstState, 17)
                        composer.j0(onFirstChange)
                    }
                    r3_2.a(firstValue, onFirstChange as (String) -> Unit, firstModifier, false, null, FieldLabels.firstLabel, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464)
                    val secondValue = secondState.value as String
                    val secondModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // Unlike the first field, composer.h is not consulted here, so only the
                    // sentinel leads to a new StateUpdater for secondState, tagged 18.
                    var onSecondChange = composer.M()
                    if (onSecondChange === empty) {
                        onSecondChange = StateUpdater(secondState, 18)
                        composer.j0(onSecondChange)
                    }
                    r3_2.a(secondValue, onSecondChange as (String) -> Unit, secondModifier, false, null, FieldLabels.secondLabel, null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // firstState must be a Boolean. True draws d4_2.a with WidgetColors.spinner.
                    // False draws the rp_button_format text. Each branch opens its own Y key and
                    // closes it with q(false).
                    if (firstState.value as Boolean) {
                        composer.Y(-1700372289)
                        d4_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 20f), WidgetColors.spinner, 2f, 0L, 0, composer, 438, 24)
                        composer.q(false)
                    } else {
                        composer.Y(-1700199309)
                        // secondState may hold null; the nullable String is passed as the only
                        // format argument.
                        val label = rq.h0_2.D(R.string.rp_button_format, arrayOf<Any?>(secondState.value as String?), composer)
                        val labelWeight = y2.l_2.c0
                        r7.b(label, null, 0L, FontSizes.body, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131030)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            4 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Builds the DeleteSweep icon once and caches it.
                    var icon = n7.c_2.a0
                    if (icon == null) {
                        val builder = y1.d_2("Filled.DeleteSweep", false)
                        val fillType = y1.a0_2.a
                        val fill = s1.l0_2(s1.q_2.b)
                        val path = jg.i_2(2)
                        path.k(15.0f, 16.0f)
                        path.h(4.0f)
                        path.p(2.0f)
                        path.h(-4.0f)
                        path.d()
                        path.k(15.0f, 8.0f)
                        path.h(7.0f)
                        path.p(2.0f)
                        path.h(-7.0f)
                        path.d()
                        path.k(15.0f, 12.0f)
                        path.h(6.0f)
                        path.p(2.0f)
                        path.h(-6.0f)
                        path.d()
                        path.k(3.0f, 18.0f)
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.h(6.0f)
                        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.i(13.0f, 8.0f)
                        path.i(3.0f, 8.0f)
                        path.p(10.0f)
                        path.d()
                        path.k(14.0f, 5.0f)
                        path.h(-3.0f)
                        path.j(-1.0f, -1.0f)
                        path.i(6.0f, 4.0f)
                        path.i(5.0f, 5.0f)
                        path.i(2.0f, 5.0f)
                        path.p(2.0f)
                        path.h(12.0f)
                        path.d()
                        y1.d_2.a(builder, path.a, 0, fill)
                        // The built icon is stored in n7.c_2.a0, which is reached through the type
                        // rather than this instance. One icon therefore serves every
                        // SettingsScreenLambda, and only the first call that finds it null runs
                        // the path sequence above.
                        icon = builder.b()
                        n7.c_2.a0 = icon
                    }
                    val clearTitle = rq.h0_2.C(R.string.settings_clear_data, composer)
                    val clearDescription = rq.h0_2.C(R.string.settings_clear_data_desc, composer)
                    val clearTint = AppColors.clearDataTint
                    // Both row actions are built only when their slot holds the sentinel, with no
                    // input checks. ToggleAction gets firstState with 17 for clearing data, and
                    // secondState with 18 for disconnecting.
                    var onClear = composer.M()
                    if (onClear === empty) {
                        onClear = ToggleAction(firstState, 17)
                        composer.j0(onClear)
                    }
                    SettingsRows.actionRow(icon, clearTitle, clearDescription, clearTint, onClear as () -> Unit, composer, 27648)
                    val dividerColor = AppColors.divider
                    // A divider in AppColors.divider separates the clear-data row from the
                    // disconnect-wallet row. Its modifier comes from a_2.n(modifier, 16f, 0.0f,
                    // 2).
                    i4_2.g(androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0.0f, 2), 0.0f, dividerColor, composer, 390, 2)
                    val walletIcon = ks.d_2.g()
                    val disconnectTitle = rq.h0_2.C(R.string.settings_disconnect_wallet, composer)
                    val disconnectDescription = rq.h0_2.C(R.string.settings_disconnect_wallet_desc, composer)
                    val disconnectTint = AppColors.disconnectTint
                    var onDisconnect = composer.M()
                    if (onDisconnect === empty) {
                        onDisconnect = ToggleAction(secondState, 18)
                        composer.j0(onDisconnect)
                    }
                    SettingsRows.actionRow(walletIcon, disconnectTitle, disconnectDescription, disconnectTint, onDisconnect as () -> Unit, composer, 27648)
                } else {
                    composer.S()
                }
                Unit
            }
            5 -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val fundLabel = rq.h0_2.C(R.string.account_label_fund_password, composer)
                    // userInfo may be null. In that case, or when fundPasswordSet is false, the
                    // value shows account_value_not_set. Only a non-null userInfo with
                    // fundPasswordSet true shows account_value_set.
                    val userInfo: UserInfo? = (firstState.value as AccountState).userInfo
                    val fundValue = rq.h0_2.C(
                        if (userInfo != null && userInfo.fundPasswordSet) R.string.account_value_set
                        else R.string.account_value_not_set, composer)
                    val fundIcon = com.fasterxml.jackson.databind.deser.std.c1_2.j()
                    var onFundClick = composer.M()
                    if (onFundClick === empty) {
                        // AccountAction receives secondState and the tag 4. Like the other
                        // sentinel-only callbacks, it is built once and is not rebuilt on later
                        // calls.
                        onFundClick = AccountAction(secondState, 4)
                        composer.j0(onFundClick)
                    }
                    AccountRows.valueRow(fundLabel, fundValue, fundIcon, true, onFundClick as () -> Unit, composer, 221184, 72)
                    // The Google 2FA row takes only its label, the account_general_soon text and
                    // the icon from e7.b0_2.k(); this lambda passes it no callback.
                    AccountRows.comingSoonRow(0, rq.h0_2.C(R.string.account_label_google_2fa, composer),
                        rq.h0_2.C(R.string.account_general_soon, composer), e7.b0_2.k(), composer)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                val composer = p2 as z0.n_2
                val changed = p3 as Int
                // The last variant treats firstState and secondState as the chosen from and to
                // account keys (String?), compared with "spot", "futures" and "earn".
                val centerVertically = l1.c_2.g0
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.screenPadding)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(columnModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != columnKeyHash) {
                        t.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // accounts is rebuilt on every call as three key/label pairs in fixed order.
                    // The keys are constant strings and the labels are resource text.
                    val spotLabel = rq.h0_2.C(R.string.internal_account_spot, composer)
                    val spot = Pair("spot", spotLabel)
                    val futuresLabel = rq.h0_2.C(R.string.internal_account_futures, composer)
                    val futures = Pair("futures", futuresLabel)
                    val earnLabel = rq.h0_2.C(R.string.internal_account_earn, composer)
                    val earn = Pair("earn", earnLabel)
                    val accounts = listOf(spot, futures, earn)
                    val fromLabel = rq.h0_2.C(R.string.internal_from_label, composer)
                    val fromLabelSize = FontSizes.caption
                    r7.b(fromLabel, null, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppPalette).mutedText, fromLabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058)
                    val chipSpacing = 8f
                    val fromRowPolicy = d0.z0_2.a(d0.k_2.h(chipSpacing), centerVertically, composer, 6)
                    val fromRowKeyHash = composer.P
                    val fromRowLocals = composer.n()
                    val fromRowMaterialized = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(fromRowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(fromRowLocals, setLocals, composer)
                    if (composer.O || composer.M() != fromRowKeyHash) {
                        t.d0_2.x(fromRowKeyHash, composer, fromRowKeyHash, setKeyHash)
                    }
                    z0.b_2.q(fromRowMaterialized, setModifier, composer)
                    composer.Y(1805578507)
                    val fromState = firstState
                    val toState = secondState
                    for (account in accounts) {
                        val key = account.first
                        val label = account.second
                        // A from chip is selected when fromState's value equals its key, so a null
                        // value selects no chip.
                        val selected = (fromState.value as String?) == key
                        // or runs both composer.h calls every time. AccountSelectAction is rebuilt
                        // when either reports true or the slot holds the sentinel.
                        val keyChanged = composer.h(key) or composer.h(accounts)
                        var onSelect = composer.M()
                        if (keyChanged || onSelect === empty) {
                            // The from row passes fromState first, toState second and tag 0. The
                            // to row below passes them swapped, with tag 1.
                            onSelect = AccountSelectAction(key, accounts, fromState, toState, 0)
                            composer.j0(onSelect)
                        }
                        val selectAction = onSelect as () -> Unit
                        val chipLabel = h1.n_2.d(1525033693, AccountChipLabel(key, label, fromState, 1), composer)
                        val chipDefault = v0.w1_2.a
                        val colorsLocal = CallaViaTheme.ThemeCompositionLocal
                        // Selected chips use the theme accent for their label color. The container
                        // color comes from s1.q_2.c(0.18f, accent). Unselected chips use chipText
                        // and mutedText.
                        val selectedContainer = s1.q_2.c(0.18f, (composer.l(colorsLocal) as AppPalette).accent)
                        val selectedLabel = (composer.l(colorsLocal) as AppPalette).accent
                        v0.a1_2.b(selected, selectAction, chipLabel, null, false, null,
                            v0.w1_2.b((composer.l(colorsLocal) as AppPalette).chipText, (composer.l(colorsLocal) as AppPalette).mutedText, selectedContainer, selectedLabel, composer, 3452), null,
                            null, composer, 384, 3832)
                    }
                    // q(false) pairs with the Y(1805578507) opened before the from loop, and
                    // q(true) then ends the from row.
                    composer.q(false)
                    composer.q(true)
                    val boxModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val boxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = l1.a_2.c(boxModifier, composer)
                    val boxConstructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(boxConstructor)
                    } else {
                        composer.m0()
                    }
                    val boxSetMeasurePolicy = j2.i_2.e
                    z0.b_2.q(boxPolicy, boxSetMeasurePolicy, composer)
                    val boxSetLocals = j2.i_2.d
                    z0.b_2.q(boxLocals, boxSetLocals, composer)
                    val boxSetKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != boxKeyHash) {
                        t.d0_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
                    }
                    val boxSetModifier = j2.i_2.c
                    z0.b_2.q(boxMaterialized, boxSetModifier, composer)
                    // SwapAction receives fromState, toState and tag 25. It is built only when the
                    // slot holds the sentinel and is drawn through i4_2.h inside the full-width
                    // box between the two rows.
                    var onSwap = composer.M()
                    if (onSwap === empty) {
                        onSwap = SwapAction(fromState, toState, 25)
                        composer.j0(onSwap)
                    }
                    i4_2.h(onSwap as () -> Unit, null, false, null, AccountRows.swapIcon, composer, 196614, 30)
                    composer.q(true)
                    val toLabel = rq.h0_2.C(R.string.internal_to_label, composer)
                    val toLabelSize = FontSizes.caption
                    r7.b(toLabel, null, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppPalette).mutedText, toLabelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058)
                    val toRowPolicy = d0.z0_2.a(d0.k_2.h(chipSpacing), centerVertically, composer, 6)
                    val toRowKeyHash = composer.P
                    val toRowLocals = composer.n()
                    val toRowMaterialized = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(boxConstructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(toRowPolicy, boxSetMeasurePolicy, composer)
                    z0.b_2.q(toRowLocals, boxSetLocals, composer)
                    if (composer.O || composer.M() != toRowKeyHash) {
                        t.d0_2.x(toRowKeyHash, composer, toRowKeyHash, boxSetKeyHash)
                    }
                    z0.b_2.q(toRowMaterialized, boxSetModifier, composer)
                    composer.Y(476422322)
                    for (account in accounts) {
                        val key = account.first
                        val label = account.second
                        // The to row mirrors the from row: a chip is selected when toState's value
                        // equals its key, and the chip labels use toState.
                        val selected = (toState.value as String?) == key
                        val keyChanged = composer.h(key) or composer.h(accounts)
                        var onSelect = composer.M()
                        if (keyChanged || onSelect === empty) {
                            onSelect = AccountSelectAction(key, accounts, toState, fromState, 1)
                            composer.j0(onSelect)
                        }
                        val selectAction = onSelect as () -> Unit
                        val chipLabel = h1.n_2.d(1219844678, AccountChipLabel(key, label, toState, 0), composer)
                        val chipDefault = v0.w1_2.a
                        val colorsLocal = CallaViaTheme.ThemeCompositionLocal
                        val selectedContainer = s1.q_2.c(0.18f, (composer.l(colorsLocal) as AppPalette).accent)
                        val selectedLabel = (composer.l(colorsLocal) as AppPalette).accent
                        v0.a1_2.b(selected, selectAction, chipLabel, null, false, null,
                            v0.w1_2.b((composer.l(colorsLocal) as AppPalette).chipText, (composer.l(colorsLocal) as AppPalette).mutedText, selectedContainer, selectedLabel, composer, 3452), null,
                            null, composer, 384, 3832)
                    }
                    // After the to loop, ComposeGroups.endGroups(composer, false, true, true)
                    // takes the place of the separate q calls used after the from row.
                    ComposeGroups.endGroups(composer, false, true, true)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
