/*
 * Draws one of many small UI bodies, picked by `index`, all driven by the single `valueState`
 * holder. `invoke` switches on `index` (0 to 28, with an else branch for every other value). Every
 * drawing branch takes a composer (`z0.n_2`) and an `Int` flags value, and either draws its
 * content or calls `S()`. Index 19 draws nothing: it stores a `Pair`. Click and value-change
 * callbacks are built around `valueState` once and kept through the composer's `M()`/`j0()` pair.
 * Some branches pass a new instance of this class with another index as content (8→9, 23→27,
 * 25→28). The value held in `valueState` must have the type that the chosen index casts it to.
 */
package app.quant

import androidx.compose.foundation.layout.LayoutWeightElement
import app.chart.InputStateUpdater
import app.chart.StateSetter
import app.chat.model.OpenIMManager
import app.dialogs.DialogContents
import account.settings.StateUpdater
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens
import app.presets.ThemePrimitives
import app.ui.AgentApprovalView
import app.ui.ToggleAction
import app.wallet4.AccountScreenContent
import app.wallet4.StateResetAction
import app.wallet4.ValueSetter
import app.wallet4.WalletScreens
import app.wallet4.WalletStateAction
import com.probe.phone.R
import d0.z0_2
import io.openim.android.sdk.models.Message
import app.chat2.h0_2
import t.d0_2
import v0.i2_2
import v0.i4_2
import v0.k3_2
import v0.m0_2
import v0.r3_2
import v0.r7

/** Several composable bodies sharing one class; [index] selects the body that [invoke] runs. */
class WalletContentLambda(
    val valueState: z0.v0_2<Any?>,
    val index: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Always builds index 18, the reply preview row, so the state passed here must hold a chat
     * `Message` (or null as far as the nickname lookup goes). The `OpenIMManager` argument is not
     * stored.
     */
    constructor(openIMManager: OpenIMManager, valueState: z0.v0_2<Any?>) : this(valueState, 18)

    /**
     * Body for index 24: a button whose click object is `StateResetAction` with code 23 and whose
     * colour comes from `v0.y_2.f(ColorPalette.buttonPrimary)`. The label is the shared
     * `WalletScreens.primaryButtonContent` slot, so only the state and code 23 differ from the
     * other reset buttons.
     */
    private fun renderPrimaryButton(
        composer: Any?,
        changed: Any?,
    ): Any {
        // Both arguments arrive untyped through `invoke`, so a caller must pass a `z0.n_2` and an
        // `Int`, or these casts throw `ClassCastException`.
        val currentComposer = composer as z0.n_2
        val flags = changed as Int
        // The check receives bit 0 of `flags` and whether the low two bits differ from 2. For
        // flags 2 (binary 10) the second value is false. For 0, 1 or 3 it is true. When `P`
        // returns false, nothing is drawn and the else branch calls `S()`.
        if (currentComposer.P(flags and 1, (flags and 3) != 2)) {
            // `M()` returns whatever was stored at this point on an earlier pass. Only when it
            // returns the `z0.k_2.a` marker is a new `StateResetAction` built and stored with
            // `j0`. Later passes therefore reuse the first callback object instead of allocating
            // one per pass.
            var onClick = currentComposer.M()
            if (onClick === z0.k_2.a) {
                onClick = StateResetAction(valueState, 23)
                currentComposer.j0(onClick)
            }
            val clickAction = onClick as () -> Unit
            val contentPadding = v0.y_2.a
            // The argument count and the two trailing integers are passed exactly as the shared
            // `i4_2.l` call expects. The same pair (805306374, 494) appears in every coloured
            // button here, while plain buttons use 510 as the last value.
            i4_2.l(
                clickAction,
                null,
                false,
                null,
                v0.y_2
                    .f(ColorPalette.buttonPrimary, currentComposer),
                null,
                WalletScreens.primaryButtonContent,
                currentComposer,
                805306374,
                494,
            )
        } else {
            // The skip path emits nothing else; any content already drawn for this position is
            // left to the composer to keep.
            currentComposer.S()
        }
        return Unit
    }

    /**
     * Body for index 26: identical in shape to `renderPrimaryButton`, but with reset code 21, the
     * `ColorPalette.buttonSecondary` colour and `WalletScreens.secondaryButtonContent` as the
     * label slot.
     */
    private fun renderSecondaryButton(
        composer: Any?,
        changed: Any?,
    ): Any {
        val currentComposer = composer as z0.n_2
        val flags = changed as Int
        if (currentComposer.P(flags and 1, (flags and 3) != 2)) {
            var onClick = currentComposer.M()
            // Same create-once rule as the primary button. A marker from `M()` means no callback
            // has been stored yet at this position.
            if (onClick === z0.k_2.a) {
                onClick = StateResetAction(valueState, 21)
                currentComposer.j0(onClick)
            }
            val clickAction = onClick as () -> Unit
            val contentPadding = v0.y_2.a
            i4_2.l(
                clickAction,
                null,
                false,
                null,
                v0.y_2
                    .f(ColorPalette.buttonSecondary, currentComposer),
                null,
                WalletScreens.secondaryButtonContent,
                currentComposer,
                805306374,
                494,
            )
        } else {
            currentComposer.S()
        }
        return Unit
    }

    /**
     * Body for index 25: an `i4_2.h` button with reset code 25, whose content is another
     * `WalletContentLambda` on the same state with index 28. As a result, the icon inside flips
     * with the same value the click changes.
     */
    private fun renderConfirmButton(
        composer: Any?,
        changed: Any?,
    ): Any {
        val currentComposer = composer as z0.n_2
        val flags = changed as Int
        if (currentComposer.P(flags and 1, (flags and 3) != 2)) {
            var onClick = currentComposer.M()
            val emptyMarker = z0.k_2.a
            val state = valueState
            // The marker and state are read into locals before the check; the callback is only
            // replaced when `M()` yields the marker.
            if (onClick === emptyMarker) {
                onClick = StateResetAction(state, 25)
                currentComposer.j0(onClick)
            }
            // The nested instance is built on every pass and wrapped by `h1.n_2.d` under the fixed
            // key 823102833. Changing the key or the index 28 changes which body appears inside
            // this button.
            i4_2.h(
                onClick as () -> Unit,
                null,
                false,
                null,
                h1.n_2.d(
                    823102833,
                    WalletContentLambda(state, 28),
                    currentComposer,
                ),
                currentComposer,
                196614,
                30,
            )
        } else {
            currentComposer.S()
        }
        return Unit
    }

    /**
     * Body for index 28: an icon sized 18 with the `textSecondary` tint and no content
     * description. `valueState` must hold a `Boolean`.
     */
    private fun renderVisibilityIcon(
        composer: Any?,
        changed: Any?,
    ): Any {
        val currentComposer = composer as z0.n_2
        val flags = changed as Int
        if (currentComposer.P(flags and 1, (flags and 3) != 2)) {
            // For `true` the icon is `rq.i_2.M()`, for `false` `rq.h_2.r()`. Index 27 uses the
            // same pair in the same order, while index 9 uses the reverse order.
            val icon = if (valueState.value as Boolean) rq.i_2.M() else rq.h_2.r()
            val color = ColorPalette.textSecondary
            i2_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 18),
                color,
                currentComposer,
                3504,
                0,
            )
        } else {
            currentComposer.S()
        }
        return Unit
    }

    /**
     * `p1` and `p2` mean different things per index. For drawing branches they are the composer
     * and the flags, and for index 19 they are an `Int` position and a `String`. The result is
     * always `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val selected = index
        val modifier = l1.o_2.a
        val emptyMarker = z0.k_2.a
        val unit = Unit
        val state = valueState
        // Indices 24, 25, 26 and 28 delegate to the private helpers above. Every value not listed,
        // including negatives and anything above 28, falls to the else branch, the message input
        // field.
        when (selected) {
            // Index 0: a risk note above a row holding a checkbox and a confirmation label. The
            // state must hold a `Boolean`, which is read as the checkbox value.
            0 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The outer column is padded by `Dimens.screenPadding`, and its layout policy
                    // comes from `d0.v_2.a` with `d0.k_2.c` and `l1.c_2.A0`.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.screenPadding)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    // `keyHash` and `localMap` are taken from the composer before the node is
                    // started, so they describe the position this column occupies.
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(paddedModifier, composer)
                    val nodeFactory = j2.i_2.b
                    // Starts a node: `c0()`, then either creating it through `nodeFactory` when
                    // `O` is set, or `m0()` otherwise. The four `q` setters after it must run in
                    // this order for both paths, and a matching `q(true)` ends the node further
                    // down.
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = j2.i_2.d
                    z0.b_2.q(localMap, setLocalMap, composer)
                    val setKeyHash = j2.i_2.f
                    // `d0_2.x` runs only when `O` is set or the value from `M()` no longer equals
                    // `keyHash`. A node that already carries the same hash skips that call.
                    if (composer.O || !(composer.M() == keyHash)) {
                        d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(materialized, setModifier, composer)
                    // The risk-note text comes from the `quant_v2_risk_note` resource. Its colour
                    // is `textSecondary`, read from `ExchangeColorsLocal` through `composer.l`, so
                    // it follows whichever palette is current at this position.
                    val note = h0_2.C(R.string.quant_v2_risk_note, composer)
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    r7.b(
                        note,
                        null,
                        (composer.l(colorsLocal) as ExchangeColors).textSecondary,
                        SizeTokens.noteSize,
                        null,
                        null,
                        0L,
                        null,
                        wn.g_2.s(18),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        6,
                        130034,
                    )
                    // A fixed gap of `Dimens.spacingSmall` between the note and the checkbox row.
                    d0.d_2.a(
                        androidx.compose.foundation.layout.c_2.g(
                            modifier,
                            Dimens.spacingSmall,
                        ),
                        composer,
                    )
                    val centerVertically = l1.c_2.h0
                    // Unlike the single-button branches, this callback is rebuilt whenever
                    // `h(state)` returns true, as well as when `M()` gives the marker.
                    val stateChanged = composer.h(state)
                    var onToggle = composer.M()
                    if (stateChanged || onToggle === emptyMarker) {
                        onToggle = StateSetter(state, 14)
                        composer.j0(onToggle)
                    }
                    // The whole row becomes clickable with the `StateSetter` callback. Tapping the
                    // label area therefore acts on the state as well, not only the checkbox.
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        7,
                        null,
                        onToggle as () -> Unit,
                        modifier,
                        false,
                    )
                    // The row policy centres children vertically using `l1.c_2.h0`. It reuses the
                    // `nodeFactory` and setter values read for the column above, since both nodes
                    // are started the same way.
                    val rowPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowMaterialized = l1.a_2.c(clickableModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(rowLocalMap, setLocalMap, composer)
                    if (composer.O || !(composer.M() == rowKeyHash)) {
                        d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    z0.b_2.q(rowMaterialized, setModifier, composer)
                    // The checkbox shows the current `Boolean`. Its change callback is an
                    // `InputStateUpdater` with code 12, separate from the row's `StateSetter` with
                    // code 14, though both wrap the same state.
                    val checked = state.value as Boolean
                    val stateChangedForCheckbox = composer.h(state)
                    var onCheckedChange = composer.M()
                    // Same rebuild rule as the row callback: a new `InputStateUpdater` whenever
                    // `h(state)` is true or nothing is stored yet.
                    if (stateChangedForCheckbox || onCheckedChange === emptyMarker) {
                        onCheckedChange = InputStateUpdater(state, 12)
                        composer.j0(onCheckedChange)
                    }
                    // The checkbox colours are built by `i4_2.n` from the palette's `primary`
                    // colour, with the other two colour slots left at `0L`.
                    m0_2.a(
                        checked,
                        onCheckedChange as (Boolean) -> Unit,
                        null,
                        false,
                        i4_2.n(
                            (composer
                                .l(colorsLocal) as ExchangeColors).primary,
                            0L,
                            0L,
                            composer,
                            62,
                        ),
                        composer,
                        0,
                        44,
                    )
                    // The label uses the `quant_v2_risk_confirm` resource with `textPrimary` and
                    // `SizeTokens.labelSize`.
                    r7.b(
                        h0_2.C(R.string.quant_v2_risk_confirm, composer),
                        null,
                        (composer.l(colorsLocal) as ExchangeColors).textPrimary,
                        (SizeTokens.labelSize),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058,
                    )
                    // Two `q(true)` calls, one for the row and then one for the outer column,
                    // matching the two `c0()` starts in reverse order. Dropping either leaves a
                    // node unclosed.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }

            // Indices 1 to 4 are plain `i4_2.l` buttons that differ only in `StateSetter` code
            // (22, 24, 28, 29) and label (close, cancel, back, ok from `AgentApprovalView`). Each
            // callback is built once per position.
            1 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = StateSetter(state, 22)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AgentApprovalView.closeLabel,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 2: the cancel button, with `StateSetter` code 24.
            2 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = StateSetter(state, 24)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AgentApprovalView.cancelLabel,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 3: the back button, with `StateSetter` code 28.
            3 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = StateSetter(state, 28)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AgentApprovalView.backLabel,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 4: the ok button, with `StateSetter` code 29.
            4 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = StateSetter(state, 29)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AgentApprovalView.okLabel,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 5: the done button from `AgentApprovalView`, whose click object is a
            // `ToggleAction` with code 1 rather than a `StateSetter`.
            5 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = ToggleAction(state, 1)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AgentApprovalView.doneLabel,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 6: a single text whose content is one of two fixed strings, chosen by the
            // `Boolean` held in the state. It uses the colour `s1.q_2.c` and the font weight
            // `y2.l_2.c0`.
            6 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // `state.value` is cast to `Boolean` without a null branch, so this index
                    // needs a non-null `Boolean` in the holder.
                    val message = if (state.value as Boolean) {
                        "\ud83d\udee1 \u62c5\u4fdd\u8f6c\u8d26\u5df2\u53d1\u8d77 (\u6f14\u793a)"
                    } else {
                        "\u8f6c\u8d26\u5df2\u53d1\u8d77 (\u6f14\u793a)"
                    }
                    r7.b(
                        message,
                        null,
                        (s1.q_2.c),
                        0L,
                        y2.l_2.c0,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196992,
                        0,
                        131034,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 7: a button labelled `DialogContents.dismissLabel` whose click object is a
            // `ToggleAction` with code 17.
            7 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = ToggleAction(state, 17)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        DialogContents.dismissLabel,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 8: an `i4_2.h` button with `ToggleAction` code 20, whose inner content is
            // index 9 of this class on the same state.
            8 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = ToggleAction(state, 20)
                        composer.j0(onClick)
                    }
                    // The content instance is wrapped under key 1522741890. Pairing index 8 with
                    // index 9 is what makes the inner icon follow the same `Boolean` this button's
                    // action works on.
                    i4_2.h(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        h1.n_2.d(
                            1522741890,
                            WalletContentLambda(state, 9),
                            composer,
                        ),
                        composer,
                        196614,
                        30,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 9: an icon whose image and content description switch together on the
            // `Boolean` state. It is tinted with the palette's `textSecondary`.
            9 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // `true` gives `rq.h_2.r()` with the `fund_pwd_hide` description, and `false`
                    // gives `rq.i_2.M()` with `fund_pwd_show`. The description is read from
                    // resources on each pass.
                    i2_2.b(
                        if (state.value as Boolean) rq.h_2.r() else rq.i_2.M(),
                        h0_2.C(
                            if (state.value as Boolean) R.string.fund_pwd_hide else R.string.fund_pwd_show,
                            composer,
                        ),
                        null,
                        (
                                composer
                                    .l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 10: a 24-sized icon tinted `ColorPalette.accent`, inside a single node whose
            // policy comes from `d0.r_2.d(l1.c_2.b0, false)`.
            10 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The node is started with the same `c0`/`m`/`m0` sequence and ordered setters
                    // as the columns in index 0. It is ended by the single `q(true)` below.
                    val boxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(modifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxPolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || !(composer.M() == keyHash)) {
                        d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    // `true` shows `rq.r0.A()`, and `false` shows `tg.h_2.o()`.
                    val icon = if (state.value as Boolean) {
                        rq.r0.A()
                    } else {
                        tg.h_2.o()
                    }
                    val tint = ColorPalette.accent
                    i2_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(
                            modifier,
                            24,
                        ),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                    // Ends the only node started in this branch; with one `c0()` there must be
                    // exactly one `q(true)`.
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 11: always the `rq.r0.A()` icon with a fixed content description. Only the
            // tint changes, `accent` for `true` and `textSecondary` for `false`.
            11 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    i2_2.b(
                        rq.r0.A(),
                        "\u5c4f\u5e55\u52a9\u624b\u6a21\u5f0f",
                        null,
                        if (state.value as Boolean) {
                            ColorPalette.accent
                        } else {
                            ColorPalette.textSecondary
                        },
                        composer,
                        48,
                        4,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 12: placeholder text for an input, tinted `textSecondary` at
            // `SizeTokens.inputSize`. Its wording depends on the `Boolean` state.
            12 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val placeholder: String
                    // For `true`, `Y` is called with key -367262795 and closed at once with
                    // `q(false)`, then a fixed string is used.
                    if (state.value as Boolean) {
                        composer.Y(-367262795)
                        composer.q(false)
                        placeholder = "\u8f93\u5165\u5c4f\u5e55\u64cd\u4f5c\u76ee\u6807..."
                    } else {
                        // For `false`, the text comes from the `chat_placeholder` resource through
                        // `q0_2.i`, which receives the composer, the key 981383413 and `false`.
                        // Each branch therefore takes its own key.
                        placeholder = androidx.datastore.preferences.protobuf.q0_2.i(
                            composer,
                            981383413,
                            R.string.chat_placeholder,
                            composer,
                            false,
                        )
                    }
                    r7.b(
                        placeholder,
                        null,
                        ColorPalette.textSecondary,
                        SizeTokens.inputSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3456,
                        0,
                        131058,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 13: a 20-sized icon described as "Send", passed `0L` for its tint. It shows
            // `s7.u0_2.r()` when the state is `true` and `d8.n_2.s()` when it is `false`.
            13 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    i2_2.b(
                        if (state.value as Boolean) {
                            s7.u0_2.r()
                        } else {
                            d8.n_2.s()
                        },
                        "Send",
                        androidx.compose.foundation.layout.c_2.m(
                            modifier,
                            20,
                        ),
                        0L,
                        composer,
                        432,
                        8,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 14: a clear button that appears only while the `String` state is non-empty.
            // For "" nothing is drawn, and for "a" the 32-sized button with
            // `WalletScreens.clearButtonIcon` appears.
            14 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The state must hold a non-null `String` here, and the length check is the
                    // only condition for showing the button.
                    if (((state.value
                            as String)
                            .length
                            > 0)
                    ) {
                        // Each branch calls `Y` with its own key (805004906 when shown, 796219909
                        // when empty). The single `q(false)` after the if pairs with whichever `Y`
                        // ran.
                        composer.Y(805004906)
                        var onClear = composer.M()
                        if (onClear === emptyMarker) {
                            onClear = ToggleAction(state, 25)
                            composer.j0(onClear)
                        }
                        i4_2.h(
                            onClear as () -> Unit,
                            androidx.compose.foundation.layout.c_2.m(
                                modifier,
                                32,
                            ),
                            false,
                            null,
                            WalletScreens.clearButtonIcon,
                            composer,
                            196662,
                            28,
                        )
                    } else {
                        // The empty branch still calls `Y`, so the `q(false)` below always has a
                        // `Y` to match.
                        composer.Y(796219909)
                    }
                    composer.q(false)
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 15: a full-width text field bound to the `String` state, using
            // `WalletScreens.notePlaceholder` as its placeholder slot.
            15 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val value = state.value as String
                    val textFieldDefaults = k3_2.a
                    val accentColor = ColorPalette.accent
                    val borderColor = ColorPalette.border
                    val textColor = ColorPalette.textPrimary
                    // The colour set passes `textPrimary` twice, `accent` twice and `border` once,
                    // and leaves the other slots at `0L`. The last integer is passed with that
                    // layout.
                    val colors = k3_2.c(
                        textColor,
                        textColor,
                        0L,
                        0L,
                        0L,
                        0L,
                        accentColor,
                        accentColor,
                        borderColor,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        2147477244,
                    )
                    // `c_2.e(modifier, 1.0f)` gives the field the full width available.
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(
                        modifier,
                        1.0f,
                    )
                    // The `StateUpdater` with code 13 is stored on the first pass and reused
                    // afterwards, since only the marker triggers a rebuild.
                    var onValueChange = composer.M()
                    if (onValueChange === emptyMarker) {
                        onValueChange = StateUpdater(state, 13)
                        composer.j0(onValueChange)
                    }
                    r3_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        fullWidth,
                        false,
                        null,
                        null,
                        WalletScreens.notePlaceholder,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        5,
                        0,
                        null,
                        colors,
                        composer,
                        12583344,
                        100663296,
                        3932024,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Indices 16 and 17 are plain buttons with `WalletStateAction` codes 1 and 3, labelled
            // with `WalletScreens.dismissButtonContent` and `confirmButtonContent`.
            16 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = WalletStateAction(state, 1)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        WalletScreens.dismissButtonContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 17: the confirm button, with `WalletStateAction` code 3.
            17 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = WalletStateAction(state, 3)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        WalletScreens.confirmButtonContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 18: a reply-preview row holding an icon, a column with the sender name and
            // message preview, and a close button. The state holds a chat `Message`.
            18 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The row fills the width and gets paddings 12 and 6.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        12,
                        6,
                    )
                    val centerVertically = l1.c_2.h0
                    // The row is started with `c0()` and ended by the `q(true)` after the close
                    // button. The inner column is started later and ended by the earlier
                    // `q(true)`.
                    val rowPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(paddedModifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = j2.i_2.d
                    z0.b_2.q(localMap, setLocalMap, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || !(composer.M() == keyHash)) {
                        d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(materialized, setModifier, composer)
                    // The leading icon is 16 in size and tinted with the palette's `primary`,
                    // followed by a `spacingSmall` gap.
                    val icon = c7.h_2.v()
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val iconTint = (composer.l(colorsLocal) as ExchangeColors).primary
                    i2_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 16),
                        iconTint,
                        composer,
                        432,
                        0,
                    )
                    d0.d_2.a(
                        androidx.compose.foundation.layout.c_2.q(
                            modifier,
                            Dimens.spacingSmall,
                        ),
                        composer,
                    )
                    // The weight is the constant 1f, so this check never fails
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A `LayoutWeightElement` of 1 with `true` is the column's modifier, so the
                    // column takes the row width left after the icon, the gap and the close
                    // button.
                    val element = LayoutWeightElement(
                        1.0f,
                        true,
                    )
                    // The column is started with the same sequence and setters as the row, reusing
                    // `nodeFactory` and the setter values read above.
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.n()
                    val columnMaterialized = l1.a_2.c(element, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(columnLocalMap, setLocalMap, composer)
                    if (composer.O || !(composer.M() == columnKeyHash)) {
                        d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // Nickname, falling back to the sender id, then to an empty string
                    val message = state.value as Message?
                    var senderNickname = message?.senderNickname
                    // Example: a `Message` with nickname "Ann" shows "Ann". With a null nickname
                    // and `sendID` "u1` it shows "u1". With both null it shows "".
                    if (message == null || senderNickname == null) {
                        val fallbackMessage = state.value as Message?
                        senderNickname = fallbackMessage?.sendID
                        // The fallback reads `state.value` again rather than reusing `message`.
                        if (senderNickname == null) {
                            senderNickname = ""
                        }
                    }
                    val nameColor = (composer.l(colorsLocal) as ExchangeColors).primary
                    val previewSize = SizeTokens.previewSize
                    r7.b(
                        senderNickname,
                        null,
                        nameColor,
                        (previewSize),
                        (y2.l_2.b0),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        199680,
                        3072,
                        122834,
                    )
                    // This cast has no null branch, so this index needs a non-null `Message` by
                    // the time the preview line is drawn.
                    val repliedMessage = state.value as Message
                    // The preview text comes from `OpenIMManager.previewText` in `textSecondary`
                    // at `previewSize`. Its integer arguments differ from the name's (2 and 1 at
                    // the positions shown).
                    r7.b(
                        OpenIMManager.previewText(repliedMessage),
                        null,
                        (composer
                            .l(colorsLocal) as ExchangeColors).textSecondary,
                        (previewSize),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        3072,
                        3120,
                        120818,
                    )
                    // Ends the inner column, so the close button after it becomes a direct child
                    // of the row, placed after the weighted column.
                    composer.q(true)
                    // A 24-sized `i4_2.h` button with `WalletStateAction` code 11 and
                    // `WalletScreens.closeReplyIcon`, built once per position.
                    var onClose = composer.M()
                    if (onClose === emptyMarker) {
                        onClose = WalletStateAction(state, 11)
                        composer.j0(onClose)
                    }
                    i4_2.h(
                        onClose as () -> Unit,
                        androidx.compose.foundation.layout.c_2.m(
                            modifier,
                            24,
                        ),
                        false,
                        null,
                        WalletScreens.closeReplyIcon,
                        composer,
                        196662,
                        28,
                    )
                    // Ends the row started at the top of this branch.
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 19 is used as a plain two-argument callback, not as a drawing body, and it
            // writes rather than reads the state.
            19 -> {
                // Stores the (index, text) pair in the state
                val position = p1 as Int
                // `p1` must be an `Int` and `p2` a `String`. For example, (2, "hi") stores
                // `Pair(2, "hi")` and replaces whatever the holder had before.
                val text = p2 as String
                state.value = Pair(position, text)
                return unit
            }

            // Index 20: a text field bound to the `String` state, labelled through
            // `WalletScreens.inputLabel`. Its colours come from `ThemePrimitives` rather than
            // `ColorPalette`.
            20 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val value = state.value as String
                    val textFieldDefaults = k3_2.a
                    // Only two colour slots are set, `accent` and `border`, and all others pass
                    // `0L`.
                    val colors = k3_2.c(
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        ThemePrimitives.accent,
                        (ThemePrimitives.border),
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        2147477503,
                    )
                    // A `StateUpdater` with code 21 is stored on the first pass. Code 13 is used
                    // by index 15, so the two fields have different update objects.
                    var onValueChange = composer.M()
                    if (onValueChange === emptyMarker) {
                        onValueChange = StateUpdater(state, 21)
                        composer.j0(onValueChange)
                    }
                    r3_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        null,
                        false,
                        null,
                        WalletScreens.inputLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        1572912,
                        12582912,
                        4063164,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 21: a single text built from the `rp_total_format` resource, with the `String`
            // state as its only format argument. Its colour comes from `s1.q_2.c(0.85f,
            // s1.q_2.c)`.
            21 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // `h0_2.D` receives the argument array on every pass, so the text follows the
                    // current state value.
                    r7.b(
                        h0_2.D(
                            R.string.rp_total_format,
                            arrayOf<Any>(state.value as String),
                            composer,
                        ),
                        null,
                        s1.q_2.c(0.85f, s1.q_2.c),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        384,
                        0,
                        131066,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 22: a button coloured with `buttonSecondary` and using `StateResetAction` code
            // 20, labelled by the `WalletScreens.dialogButtonContent` slot.
            22 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = StateResetAction(state, 20)
                        composer.j0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    val contentPadding = v0.y_2.a
                    i4_2.l(
                        clickAction,
                        null,
                        false,
                        null,
                        v0.y_2
                            .f(ColorPalette.buttonSecondary, composer),
                        null,
                        WalletScreens.dialogButtonContent,
                        composer,
                        805306374,
                        494,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 23: an `i4_2.h` button with `StateResetAction` code 24, whose inner content is
            // index 27 on the same state under key 243452205.
            23 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var onClick = composer.M()
                    if (onClick === emptyMarker) {
                        onClick = StateResetAction(state, 24)
                        composer.j0(onClick)
                    }
                    // The inner instance is rebuilt each pass; the pairing with index 27 keeps the
                    // icon tied to the state this button acts on.
                    i4_2.h(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        h1.n_2.d(
                            243452205,
                            WalletContentLambda(state, 27),
                            composer,
                        ),
                        composer,
                        196614,
                        30,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 24 goes to the primary-button helper with the composer and flags unchanged.
            24 -> {
                return renderPrimaryButton(
                    p1,
                    p2,
                )
            }

            // Index 25 goes to the confirm-button helper, which itself nests index 28.
            25 -> {
                return renderConfirmButton(
                    p1,
                    p2,
                )
            }

            // Index 26 goes to the secondary-button helper.
            26 -> {
                return renderSecondaryButton(
                    p1,
                    p2,
                )
            }

            // Index 27: a 20-sized icon tinted `textSecondary`, described as "Toggle API key
            // visibility". Its image follows the `Boolean` state.
            27 -> {
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // `true` gives `rq.i_2.M()`, and `false` gives `rq.h_2.r()`, the same pair and
                    // order as index 28.
                    val icon = if (state.value as Boolean) {
                        rq.i_2.M()
                    } else {
                        rq.h_2.r()
                    }
                    val tint = ColorPalette.textSecondary
                    i2_2.b(
                        icon,
                        "Toggle API key visibility",
                        androidx.compose.foundation.layout.c_2.m(
                            modifier,
                            20,
                        ),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                } else {
                    composer.S()
                }
                return unit
            }

            // Index 28 goes to `renderVisibilityIcon`, the body nested inside index 25.
            28 -> {
                return renderVisibilityIcon(
                    p1,
                    p2,
                )
            }

            else -> {
                // The else branch is the message input: a full-width, padded text field with a
                // leading icon and a trailing slot, bound to the `String` state.
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                // Same check as the other branches; `1 and flags` equals `flags and 1`.
                if (composer.P(1 and flags, (flags and 3) != 2)) {
                    val value = state.value as String
                    // The keyboard options come from `m0.a1_2(0, 3, 119)` and are passed unchanged
                    // to the field.
                    val keyboardOptions = m0.a1_2(
                        0,
                        3,
                        119,
                    )
                    // The shape is built by `l0.e_2.b(20)`.
                    val shape = l0.e_2.b(20)
                    val textFieldDefaults = k3_2.a
                    val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                    val focusedOutline = (composer.l(colorsLocal) as ExchangeColors).outline
                    val unfocusedOutline = (composer
                        .l(colorsLocal) as ExchangeColors).outline
                    // The colour set takes `surface` twice, `accent` once and the same `outline`
                    // value for both outline slots, all read from `ExchangeColorsLocal`.
                    val colors = k3_2.c(
                        0L,
                        0L,
                        0L,
                        (composer.l(colorsLocal) as ExchangeColors).surface,
                        (composer.l(colorsLocal) as ExchangeColors).surface,
                        0L,
                        (composer
                            .l(colorsLocal) as ExchangeColors).accent,
                        focusedOutline,
                        unfocusedOutline,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        2147477199,
                    )
                    // The field fills the width and is padded by 16 and 8.
                    val paddedField = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(
                            modifier,
                            1.0f,
                        ),
                        16,
                        8,
                    )
                    // A `ValueSetter` with code 9 is stored once per position. The field passes
                    // its new text to it as a `String`.
                    var onValueChange = composer.M()
                    if (onValueChange === emptyMarker) {
                        onValueChange = ValueSetter(state, 9)
                        composer.j0(onValueChange)
                    }
                    // The trailing slot is an `AccountScreenContent` with code 0 on the same
                    // state, wrapped under key 1519381008. The placeholder and leading icon come
                    // from `WalletScreens`.
                    r3_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        paddedField,
                        false,
                        null,
                        null,
                        WalletScreens.messagePlaceholder,
                        WalletScreens.messageLeadingIcon,
                        h1.n_2.d(
                            1519381008,
                            AccountScreenContent(state, 0),
                            composer,
                        ),
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        shape,
                        colors,
                        composer,
                        918553008,
                        12779520,
                        1932408,
                    )
                } else {
                    composer.S()
                }
                return unit
            }
        }
    }
}
