/*
 * Draws a leverage picker as one column: a row with a minus box, the current whole-number leverage
 * and a plus box, then a slider, a row of preset markers and a caption. Every control reads the
 * single leverageState object, and the click and change handlers are remembered objects built
 * around that same object. maxLeverage bounds the slider range, decides which presets appear and
 * keys the remembered plus handler and nothing else in the body. Each layout node is opened with
 * startReusableNode and closed by a matching composer.end(true), so the nesting of those calls has
 * to mirror the visual nesting exactly.
 */
package app.compose.screens

import com.probe.phone.R
import app.callbacks.CallbackHandler
import app.chat2.AppUtils2
import app.chat2.ClipModifiers
import app.graphics.ColorScheme
import app.graphics.GraphicsShapes
import app.layout.Arrangement
import app.layout.BoxDefaults
import app.layout.BoxLayoutFactory
import app.layout.ColumnLayoutHelper
import app.layout.ModifierScope
import app.layout.SpacerComposable
import app.material.AppState
import app.material.ButtonStyles
import app.material.ComposeContentLambdaHolder
import app.material.ExchangeColorsHolder
import app.material.MaterialColors
import app.material.TextComposable
import app.modifiers.BorderModifierKt
import app.node.ComposeNodeParts
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens
import app.provider.AppHelpers
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.ComposerUpdater
import app.runtime.Measurable
import app.shapes.Alignment2DCompanion
import app.text.FontWeight
import app.ui.Alignment
import app.ui.ComposedModifier
import app.ui.ModifierCompanion
import app.util.HashUtil

// Leverage picker content: -/+ buttons around the current value, a slider,
// preset chips up to the maximum leverage and a warning text.
class LeverageContent(
    val maxLeverage: Int,
    val leverageState: Measurable
) : (ModifierScope, Composer, Int) -> Unit {
    /**
     * Runs as the content lambda of a scope it never reads; changed is the caller's change
     * bitmask, used only to decide whether the body can be skipped.
     */
    override fun invoke(scope: ModifierScope, composer: Composer, changed: Int) {
        // When shouldExecute reports that nothing needs redoing, the else branch calls
        // skipToGroupEnd and the previous output stays in place untouched.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val alignment = Alignment.columnHorizontal
            val verticalArrangement = Arrangement.columnArrangement
            // Measure policy for the outer column; it is recomputed on every pass but reaches the
            // node only through ComposerUpdater.set once the node is open.
            val columnMeasure = ColumnLayoutHelper.columnMeasurePolicy(
                verticalArrangement,
                alignment,
                composer,
                0
            )
            val compositionIndex = composer.compoundKeyHash
            val compositionLocals = composer.currentLocals()
            val baseModifier = ModifierCompanion.base
            val node = ComposedModifier.materialize(baseModifier, composer)
            val composeNodeFactory = ComposeNodeParts.factory
            // Opens the outer column node: on first composition (inserting) a fresh node comes
            // from the factory, on later passes the existing node at this slot is reused. Its
            // matching end(true) is the last call in the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(columnMeasure, ComposeNodeParts.setMeasurePolicy, composer)
            ComposerUpdater.set(compositionLocals, ComposeNodeParts.setLocals, composer)
            val keyHashSetter = ComposeNodeParts.setKeyHash
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids pushing the same value on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositionIndex) {
                HashUtil.updateKeyHash(compositionIndex, composer, compositionIndex, keyHashSetter)
            }
            ComposerUpdater.set(node, ComposeNodeParts.setModifier, composer)
            // Modifier for the controls row, built from the base modifier, the theme surface color
            // and a 10-unit rounded shape plus further numeric arguments.
            val modifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f),
                    AppUtils2.getExchangeColors(composer).surface,
                    Alignment2DCompanion.rounded(10f)
                ), 0.0f, 16f, 1
            )
            val horizontalArrangement = Arrangement.controlsRowArrangement
            val verticalAlignment = Alignment.rowVertical
            // Row policy for minus, value and plus; the row node opened next stays open until the
            // second of the two consecutive end(true) calls after the plus text.
            val rowMeasure = BoxDefaults.rowMeasurePolicy(
                horizontalArrangement,
                verticalAlignment,
                composer,
                54
            )
            val compositionIndex2 = composer.compoundKeyHash
            val compositionLocals2 = composer.currentLocals()
            val node2 = ComposedModifier.materialize(modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(rowMeasure, ComposeNodeParts.setMeasurePolicy, composer)
            ComposerUpdater.set(compositionLocals2, ComposeNodeParts.setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != compositionIndex2) {
                HashUtil.updateKeyHash(compositionIndex2, composer, compositionIndex2, keyHashSetter)
            }
            ComposerUpdater.set(node2, ComposeNodeParts.setModifier, composer)
            // Minus button styling: the base modifier sized with 36, a surface background in an
            // 8-unit rounded shape, then a 1-unit outline-colored border in the same shape.
            val modifier2 = androidx.compose.foundation.layout.c_2.m(baseModifier, 36f)
            val bgNoGap = AppUtils2.getExchangeColors(composer).surface
            val roundedRectNodeHolder = Alignment2DCompanion.rounded(8f)
            val modifier3 = androidx.compose.foundation.a_2.b(modifier2, bgNoGap, roundedRectNodeHolder)
            val modifier4 = BorderModifierKt.border(
                modifier3,
                1f,
                AppUtils2.getExchangeColors(composer).outline,
                Alignment2DCompanion.rounded(8f)
            )
            // The decrement handler is remembered without a key, so it is built once on first
            // composition around leverageState and the same instance is handed out on every later
            // pass.
            var lambdaValue = composer.rememberedValue()
            val leverageLocal = leverageState
            if (lambdaValue == ComposerConstants.empty) {
                lambdaValue = ValueDecrementAction(0, leverageLocal)
                composer.updateRememberedValue(lambdaValue)
            }
            // Attaches the remembered handler to the bordered box as its click action; the cast
            // holds because the object stored in this slot is the ValueDecrementAction created
            // just above.
            val modifier5 = androidx.compose.foundation.a_2.f(
                7,
                null,
                lambdaValue as () -> Unit,
                modifier4,
                false
            )
            val rowColor = BoxLayoutFactory.boxMeasurePolicy(Alignment.boxContent, false)
            val compositionIndex3 = composer.compoundKeyHash
            val compositionLocals3 = composer.currentLocals()
            val node3 = ComposedModifier.materialize(modifier5, composer)
            // Opens the box node holding the minus sign; the end(true) after the text closes it,
            // so the spacer and value text that follow are siblings inside the row, not children
            // of the box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(rowColor, ComposeNodeParts.setMeasurePolicy, composer)
            ComposerUpdater.set(compositionLocals3, ComposeNodeParts.setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != compositionIndex3) {
                HashUtil.updateKeyHash(compositionIndex3, composer, compositionIndex3, keyHashSetter)
            }
            ComposerUpdater.set(node3, ComposeNodeParts.setModifier, composer)
            val magnifierCallbackState = SizeTokens.large
            val bgDanger = AppUtils2.getExchangeColors(composer).accent
            val charCount = FontWeight.heavy
            TextComposable.text(
                "-",
                null,
                bgDanger,
                magnifierCallbackState,
                charCount,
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
                199686,
                0,
                131026
            )
            composer.end(true)
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.q(baseModifier, Dimens.spacingWide), composer)
            // The shown value truncates the state's float toward zero before AppHelpers.withSuffix
            // adds the X suffix, so a state of 12.9 is displayed from the integer 12.
            val leverageIntText = leverageLocal.floatValue()
            val text = AppHelpers.withSuffix(leverageIntText.toInt(), "X")
            val fontSize = BorderModifierKt.sp(28)
            TextComposable.text(
                text,
                null,
                AppUtils2.getExchangeColors(composer).primary,
                fontSize,
                charCount,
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
                199680,
                0,
                131026
            )
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.q(baseModifier, Dimens.spacingWide), composer)
            val modifier6 = androidx.compose.foundation.layout.c_2.m(baseModifier, 36f)
            val bgNoGap2 = AppUtils2.getExchangeColors(composer).surface
            val roundedRectNodeHolder2 = Alignment2DCompanion.rounded(8f)
            val modifier7 = androidx.compose.foundation.a_2.b(modifier6, bgNoGap2, roundedRectNodeHolder2)
            val modifier8 = BorderModifierKt.border(
                modifier7,
                1f,
                AppUtils2.getExchangeColors(composer).outline,
                Alignment2DCompanion.rounded(8f)
            )
            val mLeverage = maxLeverage
            // The increase handler is keyed on maxLeverage: composer.changed reports whether the
            // value differs from the last pass, and then, or when nothing is stored yet, a new
            // ExchangeViewModel with the new maximum replaces the remembered one. changed runs on
            // every pass, keeping the slot layout the same whether or not it returns true.
            val changed2 = composer.changed(mLeverage)
            var onIncrease = composer.rememberedValue()
            val rowColor2 = leverageLocal
            if (changed2 || onIncrease == ComposerConstants.empty) {
                // Built from the maximum, the leverage state and a third argument of 0, unlike the
                // preset markers below, which pass their preset value and 1.
                onIncrease = ExchangeViewModel(
                    mLeverage,
                    rowColor2,
                    0
                )
                composer.updateRememberedValue(onIncrease)
            }
            val modifier9 = androidx.compose.foundation.a_2.f(
                7,
                null,
                onIncrease as () -> Unit,
                modifier8,
                false
            )
            val rowColor3 = rowColor2
            val rowPolicy = BoxLayoutFactory.boxMeasurePolicy(
                Alignment.boxContent,
                false
            )
            val compositionIndex4 = composer.compoundKeyHash
            val compositionLocals4 = composer.currentLocals()
            val node4 = ComposedModifier.materialize(modifier9, composer)
            // Opens the plus box node, styled like the minus box and sharing its text size and
            // weight; its click action is the handler remembered above.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(rowPolicy, ComposeNodeParts.setMeasurePolicy, composer)
            ComposerUpdater.set(compositionLocals4, ComposeNodeParts.setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != compositionIndex4) {
                HashUtil.updateKeyHash(compositionIndex4, composer, compositionIndex4, keyHashSetter)
            }
            ComposerUpdater.set(node4, ComposeNodeParts.setModifier, composer)
            val danger = AppUtils2.getExchangeColors(composer).accent
            TextComposable.text(
                "+",
                null,
                danger,
                magnifierCallbackState,
                charCount,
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
                199686,
                0,
                131026
            )
            // The first end(true) closes the plus box, the second closes the controls row;
            // dropping either would nest the slider and presets inside the row.
            composer.end(true)
            composer.end(true)
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, Dimens.spacingSection), composer)
            // The slider receives the raw float from the state, not the truncated integer used for
            // the text above.
            val currentLeverage = rowColor3.floatValue()
            // The slider change callback is remembered once without a key and wraps the same
            // leverage state as the other handlers.
            var lambdaValue2 = composer.rememberedValue()
            if (lambdaValue2 == ComposerConstants.empty) {
                lambdaValue2 = CallbackHandler(4, rowColor3)
                composer.updateRememberedValue(lambdaValue2)
            }
            val onValueChange = lambdaValue2 as (Float) -> Unit
            // The range runs from 1 to maxLeverage, and steps is the count of whole numbers
            // strictly between those ends: for maxLeverage 100 the range is 1..100 and steps is
            // 98.
            val range = 1.0f..mLeverage.toFloat()
            val steps = mLeverage - 2
            val sliderThumb = AppUtils2.getExchangeColors(composer).primary
            val sliderActiveTrack = AppUtils2.getExchangeColors(composer).primary
            val sliderInactiveTrack = AppUtils2.getExchangeColors(composer).outline
            val sliderActiveTick = AppUtils2.getExchangeColors(composer).primary
            val sliderInactiveTick = AppUtils2.getExchangeColors(composer).outline
            val unspecified = ColorScheme.unspecified
            // Colors left at the unspecified value (16L) fall back to the defaults
            val defaults = ButtonStyles.defaultColors(composer.consume(AppState.localColorScheme) as MaterialColors)
            // Theme primary and outline colors fill the five enabled slots; the five disabled
            // slots all take ColorScheme.unspecified, and fall back to the local color scheme's
            // defaults only if that value equals 16.
            val sliderColors = ExchangeColorsHolder(
                if (sliderThumb == 16L) defaults.thumbColor else sliderThumb,
                if (sliderActiveTrack == 16L) defaults.activeTrackColor else sliderActiveTrack,
                if (sliderActiveTick != 16L) sliderActiveTick else defaults.activeTickColor,
                if (sliderInactiveTrack == 16L) defaults.inactiveTrackColor else sliderInactiveTrack,
                if (sliderInactiveTick == 16L) defaults.inactiveTickColor else sliderInactiveTick,
                if (unspecified != 16L) unspecified else defaults.disabledThumbColor,
                if (unspecified != 16L) unspecified else defaults.disabledActiveTrackColor,
                if (unspecified != 16L) unspecified else defaults.disabledActiveTickColor,
                if (unspecified != 16L) unspecified else defaults.disabledInactiveTrackColor,
                if (unspecified != 16L) unspecified else defaults.disabledInactiveTickColor
            )
            // Slider bound to the current leverage and the remembered change callback, with the
            // integer-aligned range and steps computed above and the composed colors.
            ComposeContentLambdaHolder.slider(
                currentLeverage,
                onValueChange,
                null,
                false,
                range,
                steps,
                sliderColors,
                null,
                composer,
                48
            )
            val safeAreaBg = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val alignment3 = Alignment.presetRowVertical
            val horizontalAlign = Arrangement.presetsRowArrangement
            // Row policy for the preset markers, using the preset row's own arrangement and
            // vertical alignment rather than the controls row's.
            val containerCornerRadius = BoxDefaults.rowMeasurePolicy(
                horizontalAlign,
                alignment3,
                composer,
                6
            )
            val presets = composer.compoundKeyHash
            val bgDanger3 = composer.currentLocals()
            val composedModifier = ComposedModifier.materialize(safeAreaBg, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(containerCornerRadius, ComposeNodeParts.setMeasurePolicy, composer)
            ComposerUpdater.set(bgDanger3, ComposeNodeParts.setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != presets) {
                HashUtil.updateKeyHash(presets, composer, presets, keyHashSetter)
            }
            ComposerUpdater.set(composedModifier, ComposeNodeParts.setModifier, composer)
            // Wraps the preset loop in its own group, since the number of markers depends on
            // maxLeverage; end(false) closes it before the row's own end(true).
            composer.startGroup(-606629954)

            // Only presets up to the maximum leverage are offered
            val presetValues = listOf(
                1, 5, 10, 25,
                50, 75, 100
            )
            // Example of the filter: maxLeverage 20 keeps 1, 5 and 10, while maxLeverage 125 keeps
            // all seven presets in their listed order.
            val list = ArrayList<Int>()
            for (next in presetValues) {
                if (next <= mLeverage) {
                    list.add(next)
                }
            }

            for (preset in list) {
                val intValue3 = preset
                val textAlign = Alignment.presetHorizontal
                // Each marker's click handler is keyed on its preset value, so the remembered
                // ExchangeViewModel is rebuilt only when the preset in this slot changes.
                val changed3 = composer.changed(intValue3)
                var text2 = composer.rememberedValue()
                if (changed3 || text2 == ComposerConstants.empty) {
                    text2 = ExchangeViewModel(intValue3, rowColor3, 1)
                    composer.updateRememberedValue(text2)
                }
                val containerModifier = androidx.compose.foundation.a_2.f(
                    7,
                    null,
                    text2 as () -> Unit,
                    baseModifier,
                    false
                )

                val colorAlpha = ColumnLayoutHelper.columnMeasurePolicy(
                    Arrangement.columnArrangement,
                    textAlign,
                    composer,
                    48
                )
                val composeNodeCount = composer.compoundKeyHash
                val composeNodePath = composer.currentLocals()
                val composedModifier3 = ComposedModifier.materialize(containerModifier, composer)
                val nodeFactory = ComposeNodeParts.factory
                // Each preset gets its own column node holding a small bar, a spacer and a label;
                // the end(true) at the bottom of the loop body closes it before the next preset
                // starts.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(colorAlpha, ComposeNodeParts.setMeasurePolicy, composer)
                ComposerUpdater.set(composeNodePath, ComposeNodeParts.setLocals, composer)
                val keyHashSetter2 = ComposeNodeParts.setKeyHash
                if (composer.inserting || composer.rememberedValue() != composeNodeCount) {
                    HashUtil.updateKeyHash(composeNodeCount, composer, composeNodeCount, keyHashSetter2)
                }
                ComposerUpdater.set(composedModifier3, ComposeNodeParts.setModifier, composer)
                // The bar starts from the base modifier sized with 8 and is clipped to a 4-unit
                // rounded shape before its background color is applied.
                val diameterModifier1 = androidx.compose.foundation.layout.c_2.m(baseModifier, 8f)
                val animatedTextIn = Alignment2DCompanion.rounded(4f)
                val modifier11 = ClipModifiers.clip(diameterModifier1, animatedTextIn)
                val b: Long
                // A bar takes the primary color when the truncated current leverage is at or above
                // its preset, so at leverage 30 the bars for 1, 5, 10 and 25 are primary and 50
                // and up use outline. Each branch opens a group with its own key, and the
                // end(false) after the if closes whichever one was opened.
                if (rowColor3.floatValue().toInt() >= intValue3) {
                    composer.startGroup(-1485555424)
                    b = (composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                } else {
                    composer.startGroup(-1485554428)
                    b = (composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).outline
                }
                composer.end(false)
                val bgAccent = b
                val clipShape = GraphicsShapes.defaultShape
                val adjacentBottomCornerRadius = androidx.compose.foundation.a_2.b(
                    modifier11,
                    bgAccent,
                    clipShape
                )
                BoxLayoutFactory.box(adjacentBottomCornerRadius, composer, 0)
                SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, Dimens.spacingSmall), composer)
                // The label uses a lowercase x, so preset 25 reads 25x, while the main value text
                // gets its suffix from AppHelpers.withSuffix.
                val c = "${preset}x"
                val labelSize = SizeTokens.small
                val b2: Long
                // Unlike the bar, the label is highlighted only on an exact match: leverage 25
                // colors 25x primary, while leverage 30 leaves every label in the secondary text
                // color.
                if (rowColor3.floatValue().toInt() == intValue3) {
                    composer.startGroup(-1485543008)
                    b2 = (composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                } else {
                    composer.startGroup(-1485542009)
                    b2 = (composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondaryText
                }
                composer.end(false)
                val progParams = b2
                TextComposable.text(
                    c,
                    null,
                    progParams,
                    labelSize,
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
                    131058
                )
                composer.end(true)
            }
            // Closes the preset loop group first, then the presets row node, in the reverse order
            // of opening.
            composer.end(false)
            composer.end(true)
            val rowAlign = Dimens.spacingMedium
            // The caption text is the value returned by HashUtil.stringWithSpacer for the medium
            // spacing, the futures_leverage_warning string resource and the base modifier.
            val statusModal = HashUtil.stringWithSpacer(
                rowAlign,
                R.string.futures_leverage_warning,
                baseModifier,
                composer,
                composer
            )
            val modalTitle = SizeTokens.caption
            val modalFill = composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
            // The caption color is the theme primary at 0.8 alpha, read straight from the
            // ExchangeColors composition local.
            val modalBorder = ColorScheme.withAlpha(0.8f, modalFill.primary)
            TextComposable.text(
                statusModal,
                null,
                modalBorder,
                modalTitle,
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
                131058
            )
            // Closes the outer column node opened at the start of the body, balancing the first
            // startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
