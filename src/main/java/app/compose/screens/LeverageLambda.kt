/*
 * Packs several unrelated composable bodies into one (Composer, Int) -> Unit class: each
 * constructor fixes variant and stores its arguments in two Int fields and two Any? fields, and
 * invoke switches on variant, casts those fields back to their real types and calls the matching
 * composable. What each field holds therefore depends on the variant, and a cast fails at run time
 * if the stored objects do not match what the chosen branch expects. Variants 0, 2, 3 and 4 come
 * from dedicated constructors, while variant 1 and the else branch are reachable only through the
 * constructor that takes the variant as a parameter.
 */
package app.compose.screens

import app.badges.CountLabel
import app.composition.ComposableLambda
import app.composition.LambdaFactory
import app.layout.Arrangement
import app.layout.BoxDefaults
import app.layout.SpacerComposable
import app.material.SurfaceComposable
import app.material.TextComposable
import app.node.ComposeNodeParts
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens
import app.quant.QuantTopBar
import app.runtime.Composer
import app.runtime.ComposerUpdater
import app.runtime.MemberCountState
import app.shapes.Alignment2DCompanion
import app.trade.OrderBookSummary
import app.ui.Alignment
import app.ui.ComposedModifier
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.util.HashUtil
import app.wallet.AccountContent
import app.wallet5.WithdrawViewModel
import app.widgets.ComposableLambdas
import org.callavia.phoneos.exchange.model.OrderBookData

// Several composable lambdas sharing one class; [variant] selects the body.
class LeverageLambda : (Composer, Int) -> Unit {
    /**
     * Selector read by invoke; any value other than 0 to 4 falls into the else branch.
     */
    val variant: Int
    /**
     * Holds the selected leverage for variant 0, the first order book number for 2, the tab index
     * for 3, and the stored changed flags for 4 and the generic constructor.
     */
    val intArg: Int
    /**
     * Holds the maximum leverage for variant 0, the second order book number for 2, the badge
     * count for 3, and the stored defaults for 4 and the generic constructor.
     */
    val extraIntArg: Int
    /**
     * The first captured object; its type, like that of extraCapturedArg, is fixed only by which
     * constructor set the variant.
     */
    val capturedArg: Any?
    val extraCapturedArg: Any?

    constructor(selectedLeverage: Int, maxLeverage: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit, changed: Int) {
        variant = 0
        intArg = selectedLeverage
        extraIntArg = maxLeverage
        capturedArg = onSelect
        extraCapturedArg = onDismiss
    }

    constructor(tabIndex: Int, label: String, badgeCount: Int, selectedTab: MemberCountState) {
        variant = 3
        intArg = tabIndex
        capturedArg = label
        extraIntArg = badgeCount
        extraCapturedArg = selectedTab
    }

    /**
     * The argument order is crossed: first goes into extraCapturedArg and second into capturedArg.
     * For variant 1, first must be the click action and second the modifier; for the else branch,
     * first must be the WithdrawViewModel and second the action callback.
     */
    constructor(first: Any?, second: Any?, changed: Int, defaults: Int, variant: Int) {
        this.variant = variant
        extraCapturedArg = first
        capturedArg = second
        intArg = changed
        extraIntArg = defaults
    }

    constructor(modifier: Modifier, content: ComposableLambda, changed: Int, defaults: Int) {
        variant = 4
        capturedArg = modifier
        extraCapturedArg = content
        intArg = changed
        extraIntArg = defaults
    }

    constructor(orderBook: OrderBookData, first: Int, second: Int, modifier: Modifier, changed: Int) {
        variant = 2
        capturedArg = orderBook
        intArg = first
        extraIntArg = second
        extraCapturedArg = modifier
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val onSelect = capturedArg as (Int) -> Unit
                val onDismiss = extraCapturedArg as () -> Unit
                val flags = ComposerUpdater.updateChangedFlags(1)
                // Passes the selected and maximum leverage and both callbacks unchanged to
                // showLeverageDialog.
                showLeverageDialog(intArg, extraIntArg, onSelect, onDismiss)
            }
            1 -> {
                val onClick = extraCapturedArg as () -> Unit
                val modifier = capturedArg as Modifier
                QuantTopBar(onClick, modifier)
            }
            2 -> {
                val orderBook = capturedArg as OrderBookData
                val modifier = extraCapturedArg as Modifier
                val flags = ComposerUpdater.updateChangedFlags(1)
                // Passes the order book, the two stored integers in their stored order and the
                // modifier to OrderBookSummary.
                OrderBookSummary(orderBook, intArg, extraIntArg, modifier)
            }
            3 -> {
                val label = capturedArg as String
                val selectedTab = extraCapturedArg as MemberCountState
                // Tab label with an optional badge; the whole branch is skipped when shouldExecute
                // reports nothing to redo.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val verticalAlignment = Alignment.rowVertical
                    val rowMeasure = BoxDefaults.rowMeasurePolicy(Arrangement.rowArrangement, verticalAlignment, composer, 48)
                    val compositionIndex = composer.compoundKeyHash
                    val compositionLocals = composer.currentLocals()
                    val baseModifier = ModifierCompanion.base
                    val node = ComposedModifier.materialize(baseModifier, composer)
                    val composeNodeFactory = ComposeNodeParts.factory
                    // Row node for the label and badge, created on first composition and reused
                    // afterwards; the final end(true) of this branch closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(rowMeasure, ComposeNodeParts.setMeasurePolicy, composer)
                    ComposerUpdater.set(compositionLocals, ComposeNodeParts.setLocals, composer)
                    val keyHashSetter = ComposeNodeParts.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositionIndex) {
                        HashUtil.updateKeyHash(compositionIndex, composer, compositionIndex, keyHashSetter)
                    }
                    ComposerUpdater.set(node, ComposeNodeParts.setModifier, composer)
                    val textSize = SizeTokens.body
                    // The label is highlighted when the shared selectedTab holds this tab's index:
                    // with selectedTab at 2, only the tab built with index 2 is highlighted and
                    // the others are muted.
                    TextComposable.text(
                        label,
                        null,
                        if (selectedTab.intValue == intArg) ColorPalette.highlight else ColorPalette.muted,
                        textSize,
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
                    val badgeCount = extraIntArg
                    // The badge is only shown for a positive count
                    if (badgeCount > 0) {
                        // Each branch opens a group with its own key, so showing or hiding the
                        // badge keeps the slot table aligned; the end(false) after the if closes
                        // whichever group was opened.
                        composer.startGroup(-802167564)
                        SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.q(baseModifier, Dimens.spacingSmall), composer)
                        val badgeShape = Alignment2DCompanion.badgeShape
                        val badgeColor = ColorPalette.highlight
                        // Badge surface in the badge shape and highlight color; its content is a
                        // CountLabel for the count, remembered through LambdaFactory under a fixed
                        // key.
                        SurfaceComposable.surface(
                            androidx.compose.foundation.layout.c_2.m(baseModifier, 16f),
                            badgeShape,
                            badgeColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            LambdaFactory.rememberLambda(-857906678, CountLabel(badgeCount, 3), composer),
                            composer,
                            12583302,
                            120
                        )
                    } else {
                        composer.startGroup(-813749970)
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val modifier = capturedArg as Modifier
                val content = extraCapturedArg as ComposableLambda
                // Forwards the stored changed flags with the lowest bit set, together with the
                // stored defaults, to ComposableLambdas.container.
                ComposableLambdas.container(modifier, content, composer, ComposerUpdater.updateChangedFlags(intArg or 1), extraIntArg)
            }
            else -> {
                // Reached for every variant outside 0 to 4, so the stored objects must be a
                // WithdrawViewModel and a one-argument callback.
                val viewModel = extraCapturedArg as WithdrawViewModel
                val onAction = capturedArg as (Any?) -> Unit
                AccountContent(viewModel, onAction)
            }
        }
    }
}
