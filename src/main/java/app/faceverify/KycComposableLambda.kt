/*
 * Picks one of many small composable bodies by switchId, and each body draws a button, bar,
 * section or screen wired to the single callback it holds. Branches 0, 25 and 27 build a top app
 * bar whose navigation slot is a new instance of this same class with the next id (1, 26 and 28),
 * so the bar and its icon button run the same callback. Many branches first ask the composer,
 * using the low two bits of the Int argument, whether to emit anything, and skip to the group end
 * when it says no. The branches that only hand the callback to another screen or component never
 * read the Int argument.
 */
package app.faceverify

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.chart.ThunkAction
import d0.Arrangement
import d0.ColumnLayoutHelper
import d0.ColumnMeasure
import app.prediction.predictionScreen
import h1.ComposableLambda
import h1.ComposableLambdas
import app.quant.QuantTopBar
import j2.ComposeNodeParts
import kotlin.jvm.internal.Intrinsics
import l1.Alignment2
import l1.EmptyModifier
import l1.ModifierCompanion
import app.ui.AgentApprovalView
import t.HashUtil
import app.wallet4.WalletScreens
import v0.ButtonComposable
import v0.ClickHandler2
import v0.NavigationBarItemColors
import v0.SurfaceComposable
import account.settings.buttonLabel
import app.wallet4.BridgeDoneButton
import app.wallet4.ButtonStyles
import app.wallet4.ChatComponents
import app.ui.compose.headerBar
import app.ui.compose.footerBar
import app.onboarding.OnboardingScreens
import z0.Composer
import z0.ComposerConstants
import z0.EmptyMarker
import app.wallet.binding.BindWalletScreensKt
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors

/**
 * switchId selects the branch taken in invoke. callback is passed unchanged to whatever that
 * branch draws, as its click, back or dismiss action.
 */
class KycComposableLambda(val switchId: Int, val callback: () -> Unit) :
    Function2<Composer, Int, Unit> {

    /**
     * The leading Int is dropped and the call delegates to the primary constructor, so both shapes
     * produce identical instances.
     */
    constructor(ignored: Int, switchId: Int, callback: () -> Unit) : this(switchId, callback)

    /**
     * Ids 0 through 27 each have their own branch. Id 28, and any other value, falls to the else
     * branch, which draws the back icon button for the confirm bar built by branch 27.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = when (switchId) {

        0 -> {
            val composer = p1
            val index = p2
            // The gate passes p2 and 1, and whether p2 and 3 differs from 2. For example, p2 = 2
            // gives shouldExecute(0, false), p2 = 0 gives shouldExecute(0, true) and p2 = 1 gives
            // shouldExecute(1, true). When the composer answers false, the else branch calls
            // skipToGroupEnd instead of emitting the bar.
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                val content: ComposableLambda = ComposableLambdas.rememberComposableLambda(
                    1345395684,
                    KycComposableLambda(1, callback),
                    composer
                )
                val appBarHeight = ClickHandler2.defaultHeight
                val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                // Both colour arguments are the surface field of the ExchangeColors read through
                // composer.consume(colorsLocal), so both slots get the same colour. The cast
                // throws ClassCastException if that local holds another type.
                val navColors: NavigationBarItemColors =
                    ClickHandler2.appBarColors(
                        (composer.consume(colorsLocal) as ExchangeColors).surface,
                        (composer.consume(colorsLocal) as ExchangeColors).surface,
                        composer,
                        0x1c
                    )
                // The title is ScreenComposables.dispatcherContent16 and the navigation content is the
                // lambda remembered above, which is branch 1.
                SurfaceComposable.topAppBar(
                    ScreenComposables.dispatcherContent16,
                    null,
                    content,
                    null,
                    0.0f,
                    null,
                    navColors,
                    composer,
                    0x186
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                // The click runs callback directly, and the icon content is
                // ScreenComposables.dispatcherContent17. This is the navigation button that branch
                // 0 places in its bar.
                ButtonComposable.iconButton(
                    callback,
                    null,
                    false,
                    null,
                    ScreenComposables.dispatcherContent17,
                    composer,
                    0x30000,
                    0x1e
                )

            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val composer = p1
            // p2 is not read here, so this branch does no skip check of its own. predictionScreen
            // receives the callback and the flags returned by updateChangedFlags(1).
            predictionScreen(callback, composer, ComposerConstants.updateChangedFlags(1))
            Unit
        }

        3 -> {
            val composer = p1
            val index = p2
            // This is the same gate as the other branches, with the operands of the first and
            // swapped. 1 and p2 equals p2 and 1, so the result is identical.
            if (composer.shouldExecute(1 and index, (index and 3) != 2)) {
                val modifier = EmptyModifier.instance
                val fillWidth = SizeKt.e(modifier, 1.0f)
                // The click action is rebuilt only when composer.changed reports a different
                // callback, or when the slot still holds EmptyMarker.empty because nothing has
                // been stored yet. Otherwise the stored ThunkAction is reused, so the clickable
                // modifier gets the same object on every pass while the callback stays the same.
                val callbackChanged = composer.changed(callback)
                var clickAction: Any? = composer.rememberedValue()
                if (callbackChanged || clickAction === EmptyMarker.empty) {
                    // ThunkAction is built from 13 and the callback and stored for later passes.
                    // Because it is cast to () -> Unit below, it must implement that function
                    // type.
                    clickAction = ThunkAction(13, callback)
                    composer.updateRememberedValue(clickAction)
                }
                // clickAction is cast to () -> Unit here, so whatever value sits in that
                // remembered slot must be a no-argument function. The result is then passed with
                // Dimens.spacingLarge to PaddingKt.l.
                val columnModifier = PaddingKt.l(
                    ClickableKt.f(7, null, clickAction as () -> Unit, fillWidth, false),
                    Dimens.spacingLarge
                )
                // Column node
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.top, Alignment2.start, composer, 0)
                // The key hash, composition locals and materialized modifier are all read before
                // startReusableNode. Later steps write these values into the node.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierCompanion.materialize(columnModifier, composer)
                val nodeFactory = ComposeNodeParts.nodeFactory
                composer.startReusableNode()
                // A node is created from nodeFactory only while the composer is inserting new
                // content. On later passes the existing node is taken with useNode, and only its
                // properties are set again.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeParts.setMeasurePolicy
                // Properties are set in a fixed order: measure policy, composition locals,
                // compound key hash, then the materialized modifier.
                ComposerConstants.setNodeProperty(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = ComposeNodeParts.setLocalMap
                ComposerConstants.setNodeProperty(columnLocals, setLocalMap, composer)
                val setKeyHash = ComposeNodeParts.setKeyHash
                // The key hash is written only when inserting, or when the remembered value
                // differs from the current hash. This way an unchanged hash is not set again when
                // the node is reused.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    HashUtil.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeParts.setModifier
                ComposerConstants.setNodeProperty(columnMaterialized, setModifier, composer)
                // Row node inside the column
                val rowModifier = SizeKt.e(modifier, 1.0f)
                // The row inside the column is measured with Arrangement.spaceBetween and vertical
                // centring. The node steps that follow repeat the column's steps in the same
                // order, using the row's own policy, locals, hash and modifier.
                val rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(
                    Arrangement.spaceBetween,
                    Alignment2.centerVertically,
                    composer,
                    54
                )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierCompanion.materialize(rowModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerConstants.setNodeProperty(rowPolicy, setMeasurePolicy, composer)
                ComposerConstants.setNodeProperty(rowLocals, setLocalMap, composer)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    HashUtil.setCompoundKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposerConstants.setNodeProperty(rowMaterialized, setModifier, composer)
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            Unit
        }

        4 -> {
            val composer = p1
            // QuantTopBar receives the callback as onBack. Neither the composer nor p2 is passed
            // on.
            QuantTopBar(onBack = callback)
            Unit
        }

        5 -> {
            val composer = p1
            // Branches 5 to 8 each give the callback to one AgentApprovalView part: headerSection,
            // bodySection, footerSection and actionSection, in that order.
            AgentApprovalView.headerSection(callback)
            Unit
        }

        6 -> {
            val composer = p1
            AgentApprovalView.bodySection(callback)
            Unit
        }

        7 -> {
            val composer = p1
            AgentApprovalView.footerSection(callback)
            Unit
        }

        8 -> {
            val composer = p1
            AgentApprovalView.actionSection(callback)
            Unit
        }

        9 -> {
            val composer = p1
            // The callback goes to WalletScreens.showFirstLaunchDialog, with no skip check.
            WalletScreens.showFirstLaunchDialog(callback)
            Unit
        }

        10 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                // The text buttons in branches 10, 11 and 15 to 18 differ only in their label. The
                // labels are buttonLabel here, then ButtonStyles.primaryLabel, confirmLabel,
                // dismissLabel, secondaryLabel and tertiaryLabel. A click in each runs callback.
                ButtonComposable.textButton(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    buttonLabel,
                    composer,
                    0x30000000,
                    0x1fe
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                ButtonComposable.textButton(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonStyles.primaryLabel,
                    composer,
                    0x30000000,
                    0x1fe
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                // Branches 12 and 13 are icon buttons that differ only in their icon content,
                // ButtonStyles.leadingIcon or ButtonStyles.trailingIcon.
                ButtonComposable.iconButton(
                    callback,
                    null,
                    false,
                    null,
                    ButtonStyles.leadingIcon,
                    composer,
                    0x30000,
                    0x1e
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                ButtonComposable.iconButton(
                    callback,
                    null,
                    false,
                    null,
                    ButtonStyles.trailingIcon,
                    composer,
                    0x30000,
                    0x1e
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val composer = p1
            // BridgeDoneButton gets the callback as its only argument.
            BridgeDoneButton(callback)
            Unit
        }

        15 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                ButtonComposable.textButton(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonStyles.confirmLabel,
                    composer,
                    0x30000000,
                    0x1fe
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        16 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                ButtonComposable.textButton(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonStyles.dismissLabel,
                    composer,
                    0x30000000,
                    0x1fe
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                ButtonComposable.textButton(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonStyles.secondaryLabel,
                    composer,
                    0x30000000,
                    0x1fe
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                ButtonComposable.textButton(
                    callback,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ButtonStyles.tertiaryLabel,
                    composer,
                    0x30000000,
                    0x1fe
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        19 -> {
            val composer = p1
            // Branches 19 and 20 give the callback to ChatComponents.chatHeader and
            // ChatComponents.chatPanel.
            ChatComponents.chatHeader(callback)
            Unit
        }

        20 -> {
            val composer = p1
            ChatComponents.chatPanel(callback)
            Unit
        }

        21 -> {
            val composer = p1
            // Branches 21 and 22 pass the callback to headerBar and footerBar.
            headerBar(callback)
            Unit
        }

        22 -> {
            val composer = p1
            footerBar(callback)
            Unit
        }
        23 -> {
            val composer = p1
            // Branches 23 and 24 pass the callback to OnboardingScreens.introScreen and
            // OnboardingScreens.welcomeScreen.
            OnboardingScreens.introScreen(callback)
            Unit
        }

        24 -> {
            val composer = p1
            OnboardingScreens.welcomeScreen(callback)
            Unit
        }
        25 -> {
            val composer = p1
            val index = p2
            // This builds the bind-wallet top bar in the same way as branch 0. Its title is
            // bindTitle, and its navigation content is a new instance with id 26 carrying this
            // callback.
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                val title = BindWalletScreensKt.bindTitle
                val content: ComposableLambda =
                    ComposableLambdas.rememberComposableLambda(
                        -916724578,
                        KycComposableLambda(26, callback),
                        composer
                    )
                val appBarHeight = ClickHandler2.defaultHeight
                val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                val navColors: NavigationBarItemColors =
                    ClickHandler2.appBarColors(
                        (composer.consume(colorsLocal) as ExchangeColors).surface,
                        (composer.consume(colorsLocal) as ExchangeColors).surface,
                        composer,
                        0x1c
                    )
                SurfaceComposable.topAppBar(
                    title,
                    null,
                    content,
                    null,
                    0.0f,
                    null,
                    navColors,
                    composer,
                    0x186
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                // This is the back icon for the bind-wallet bar. A click runs the same callback
                // that the branch 25 instance held when it created this one.
                ButtonComposable.iconButton(
                    callback,
                    null,
                    false,
                    null,
                    BindWalletScreensKt.bindBackIcon,
                    composer,
                    0x30000,
                    0x1e
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                // The confirm top bar uses confirmTitle as its title. Its navigation content is an
                // instance with id 28, which reaches the else branch below.
                val title = BindWalletScreensKt.confirmTitle
                val content: ComposableLambda =
                    ComposableLambdas.rememberComposableLambda(
                        1010134880,
                        KycComposableLambda(28, callback),
                        composer
                    )
                val appBarHeight = ClickHandler2.defaultHeight
                val colorsLocal = ExchangeColorPresets.ExchangeColorsLocal
                val navColors: NavigationBarItemColors =
                    ClickHandler2.appBarColors(
                        (composer.consume(colorsLocal) as ExchangeColors).surface,
                        (composer.consume(colorsLocal) as ExchangeColors).surface,
                        composer,
                        0x1c
                    )
                SurfaceComposable.topAppBar(
                    title,
                    null,
                    content,
                    null,
                    0.0f,
                    null,
                    navColors,
                    composer,
                    0x186
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val composer = p1
            val index = p2
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                // The icon button with confirmBackIcon serves as navigation content for the bar
                // from branch 27. Any id not matched above also draws this button.
                ButtonComposable.iconButton(
                    callback,
                    null,
                    false,
                    null,
                    BindWalletScreensKt.confirmBackIcon,
                    composer,
                    0x30000,
                    0x1e
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
