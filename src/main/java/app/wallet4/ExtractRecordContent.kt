/*
 * Packs several unrelated two-argument functions into one class: invoke switches on kind and casts
 * target to the type that branch needs. Most branches take a z0.n_2 and an Int and emit UI: an
 * entry name, a provider dialog title, a transaction row, a confirm button, three tabs, record
 * details or an option label. Kind 2 instead searches a CharSequence for delimiter chars, and kind
 * 4 starts a ViewModelTask. A kind paired with a target of another type fails with
 * ClassCastException at its first cast. The secondary constructor always yields kind 7.
 */
package app.wallet4

import androidx.compose.foundation.layout.LayoutWeightElement
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.ShkdExtractRecord
import org.callavia.phoneos.exchange.model.TransactionRecord

/**
 * kind selects a branch from 0 to 7, and any other value falls to the else branch, which expects
 * an OptionItem target.
 */
class ExtractRecordContent(val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The Int argument is ignored, and the object always gets kind 7 with the record as target.
     */
    constructor(record: ShkdExtractRecord, unused: Int) : this(7, record)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val selector = kind
        // empty is compared with stored values in kinds 5 and 6 to decide whether a new action
        // must be created. fallback being false makes kind 5 and the else branch compute the same
        // flag as the other UI branches.
        val empty = z0.k_2.a
        val fallback = false
        val unit = Unit
        val captured = target
        when (selector) {
            0 -> {
                val entry = captured as zp.ModelEntry
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // Every UI branch except kind 7 uses this test. When changed and 3 equals 2, for
                // example changed = 2, the second argument is false. If composer.P returns false,
                // composer.S() runs instead of the body.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The text is entry.name passed through ym.k_2.s0 with a single-space
                    // delimiter and 6, then xj.p_2.X. The cast to String? lets a null result reach
                    // the text call, and the style comes from composer.l(v0.x7_2.a).o.
                    v0.r7.b(xj.p_2.X(ym.k_2.s0(entry.name, arrayOf(" "), 6)) as String?, null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, (composer.l(v0.x7_2.a) as v0.w7_2).o, composer, 0, 0, 65534)
                } else {
                    composer.S()
                }
                return unit
            }
            1 -> {
                val provider = captured as zp.ApiProvider?
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // A null provider gives "Add API Provider" and a non-null one gives "Edit
                    // Provider". These literals are not looked up from resources, unlike the
                    // labels in kinds 3 and 7.
                    v0.r7.b(if (provider == null) "Add API Provider" else "Edit Provider", null, app.presets.ColorPalette.heading,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.S()
                }
                return unit
            }
            2 -> {
                // Finds the next delimiter among the given chars; each match is one char long
                val chars = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // d0 yields the found index or a negative value. For example, 4 gives Pair(4, 1)
                // as start and length, while -1 gives null.
                val index = ym.k_2.d0(sequence, chars, startIndex, false)
                val range: Pair<Int, Int>?
                if (index < 0) {
                    range = null
                } else {
                    range = Pair(index, 1)
                }
                return range
            }
            3 -> {
                val record = captured as TransactionRecord
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val modifier = l1.o_2.a
                    // The row fills the width with Dimens.medium padding and centers its children
                    // vertically. Its node setup follows the same policy, locals, hash and
                    // modifier order as the nodes below.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), app.presets.Dimens.medium
                    )
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = l1.a_2.c(rowModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(rowLocals, setLocals, composer)
                    val setHash = j2.i_2.f
                    if (composer.O || composer.M() != rowHash) {
                        t.d0_2.x(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(rowMaterialized, setModifier, composer)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The info column takes weight 1.0f with fill set to true, so it receives the
                    // row width left over by the amount column that follows it.
                    val element = LayoutWeightElement(1.0f, true)
                    val top = d0.k_2.c
                    val infoPolicy = d0.v_2.a(top, l1.c_2.A0, composer, 0)
                    val infoHash = composer.P
                    val infoLocals = composer.n()
                    val infoMaterialized = l1.a_2.c(element, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(infoPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(infoLocals, setLocals, composer)
                    if (composer.O || composer.M() != infoHash) {
                        t.d0_2.x(infoHash, composer, infoHash, setHash)
                    }
                    z0.b_2.q(infoMaterialized, setModifier, composer)
                    val coinName = record.coinName
                    val chainType = record.chainType
                    // The heading joins coinName with NetworkLabels.displayName of the transformed
                    // chainType using " · ". A null chainType passes null to displayName.
                    val heading = xj.p_2.e0(
                        xj.o_2.E(
                            arrayOf(
                                coinName,
                                app.wallet5.NetworkLabels.displayName(if (chainType != null) ym.r_2.P(chainType) else null)
                            )
                        ),
                        " \u00b7 ", null, null, null, 62
                    )
                    val localColors = app.presets.CallaViaTheme.ThemeCompositionLocal
                    val primaryText = (composer.l(localColors) as app.presets.CallaViaColors).textPrimary
                    val bodySize = app.presets.SizeTokens.body
                    v0.r7.b(heading, null, primaryText, bodySize, y2.l_2.a0, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026)
                    val address = record.address
                    // A null address gives an empty caption. Any non-null address is passed to
                    // ym.k_2.A0 with 16 and always followed by "...".
                    val shortAddress = if (address != null) ym.k_2.A0(16, address) + "..." else ""
                    val secondaryText = (composer.l(localColors) as app.presets.CallaViaColors).textSecondary
                    val captionSize = app.presets.SizeTokens.caption
                    v0.r7.b(shortAddress, null, secondaryText, captionSize, null, y2.u_2.c, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3072, 0, 130994)
                    // Closes the info column. The amount column that follows is aligned by
                    // l1.c_2.G0 and uses the bare modifier, so it takes only its own width.
                    composer.q(true)
                    val amountPolicy = d0.v_2.a(top, l1.c_2.G0, composer, 48)
                    val amountHash = composer.P
                    val amountLocals = composer.n()
                    val amountMaterialized = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(amountPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(amountLocals, setLocals, composer)
                    if (composer.O || composer.M() != amountHash) {
                        t.d0_2.x(amountHash, composer, amountHash, setHash)
                    }
                    z0.b_2.q(amountMaterialized, setModifier, composer)
                    // The amount is always drawn in the positive color whatever the status; only
                    // the status label below changes color.
                    v0.r7.b(record.amount.toString(), null, (composer.l(localColors) as app.presets.CallaViaColors).positive,
                        bodySize, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // Status label and its color
                    val status = record.status
                    // The status maps to a label and color. 5 gives common_failed in negative, 6
                    // gives common_completed in positive, and 10 gives
                    // deposit_status_small_quantity in negative. Any other value, for example 7,
                    // gives common_processing in textSecondary. Each branch wraps its color in
                    // s1.q_2 and has its own composer.Y key closed by composer.q(false). The label
                    // reads the color back through .a.
                    val statusLabel: Pair<String, s1.q_2>
                    if (status != 5) {
                        if (status != 6) {
                            if (status != 10) {
                                composer.Y(1958614223)
                                val text = rq.h0_2.C(R.string.common_processing, composer)
                                val color = (composer.l(localColors) as app.presets.CallaViaColors).textSecondary
                                statusLabel = Pair(text, s1.q_2(color))
                                composer.q(false)
                            } else {
                                composer.Y(1958608881)
                                val text = rq.h0_2.C(R.string.deposit_status_small_quantity, composer)
                                val color = (composer.l(localColors) as app.presets.CallaViaColors).negative
                                statusLabel = Pair(text, s1.q_2(color))
                                composer.q(false)
                            }
                        } else {
                            composer.Y(1958606310)
                            val text = rq.h0_2.C(R.string.common_completed, composer)
                            val color = (composer.l(localColors) as app.presets.CallaViaColors).positive
                            statusLabel = Pair(text, s1.q_2(color))
                            composer.q(false)
                        }
                    } else {
                        composer.Y(1958611745)
                        val text = rq.h0_2.C(R.string.common_failed, composer)
                        val color = (composer.l(localColors) as app.presets.CallaViaColors).negative
                        statusLabel = Pair(text, s1.q_2(color))
                        composer.q(false)
                    }
                    v0.r7.b(statusLabel.first, null, statusLabel.second.a, captionSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058)
                    // Closes the amount column, then the row.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }
            4 -> {
                val viewModel = captured as app.wallet5.ExchangeViewModel
                val first = p1 as String?
                val second = p2 as String
                // The Job returned by launch is not kept, and the branch returns Unit right away.
                // p1 may be null but p2 must be a non-null String. ViewModelTask also receives
                // null and 28.
                androidx.lifecycle.u0_2.j(viewModel).launch(
                    block = app.voice.ViewModelTask(viewModel, first, second, null, 28) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
            5 -> {
                val controller = captured as app.wallet5.DialogController
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, if ((changed and 3) != 2) true else fallback)) {
                    // The DialogAction(controller, 1) is reused across passes unless composer.j
                    // reports a change for controller or the slot holds empty.
                    val controllerChanged = composer.j(controller)
                    var onClick = composer.M()
                    if (controllerChanged || onClick == empty) {
                        onClick = app.wallet5.DialogAction(controller, 1)
                        composer.j0(onClick)
                    }
                    v0.i4_2.l(onClick as () -> Unit, null, false, null, null, null, app.wallet5.ExchangeScreens.confirmLabel,
                        composer, 805306368, 510)
                } else {
                    composer.S()
                }
                return unit
            }
            6 -> {
                val selectedTab = captured as z0.a1_2
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // A tab is selected when selectedTab.f() equals its position 0, 1 or 2. For
                    // example, f() = 1 selects only the second tab.
                    val firstSelected = selectedTab.f() == 0
                    // Tab actions are created only when the stored value equals empty; unlike kind
                    // 5, no input is compared. SelectTabAction gets codes 2, 3 and 4, paired with
                    // TabLabelContent codes 4, 5 and 6 for the same tabs.
                    var onFirst = composer.M()
                    if (onFirst == empty) {
                        onFirst = app.trade.SelectTabAction(selectedTab, 2)
                        composer.j0(onFirst)
                    }
                    v0.q6_2.a(firstSelected, onFirst as () -> Unit, null, false, 0L, 0L,
                        h1.n_2.d(-1003410967, app.trade.TabLabelContent(selectedTab, 4), composer), composer, 12582960, 124)
                    val secondSelected = selectedTab.f() == 1
                    var onSecond = composer.M()
                    if (onSecond == empty) {
                        onSecond = app.trade.SelectTabAction(selectedTab, 3)
                        composer.j0(onSecond)
                    }
                    v0.q6_2.a(secondSelected, onSecond as () -> Unit, null, false, 0L, 0L,
                        h1.n_2.d(-1041165102, app.trade.TabLabelContent(selectedTab, 5), composer), composer, 12582960, 124)
                    val thirdSelected = selectedTab.f() == 2
                    var onThird = composer.M()
                    if (onThird == empty) {
                        onThird = app.trade.SelectTabAction(selectedTab, 4)
                        composer.j0(onThird)
                    }
                    v0.q6_2.a(thirdSelected, onThird as () -> Unit, null, false, 0L, 0L,
                        h1.n_2.d(-1177192399, app.trade.TabLabelContent(selectedTab, 6), composer), composer, 12582960, 124)
                } else {
                    composer.S()
                }
                return unit
            }
            7 -> {
                val record = captured as ShkdExtractRecord
                val composer = p1 as z0.n_2
                // This branch has no skip test. p2 is cast but not used, so a non-Int still
                // throws, and composer is unused. ExtractRecordDetails(record) is called on every
                // invocation and any result is discarded.
                p2 as Int
                app.wallet5.ExtractRecordDetails(record)
                return unit
            }
            else -> {
                // Any kind outside 0 to 7 lands here and draws option.label in caption size with
                // the theme's textPrimary color.
                val option = captured as app.wallet5.OptionItem
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, if ((changed and 3) != 2) true else fallback)) {
                    val label = option.label
                    val captionSize = app.presets.SizeTokens.caption
                    v0.r7.b(label, null, (composer.l(app.presets.CallaViaTheme.ThemeCompositionLocal) as app.presets.CallaViaColors).textPrimary,
                        captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                } else {
                    composer.S()
                }
                return unit
            }
        }
    }
}
