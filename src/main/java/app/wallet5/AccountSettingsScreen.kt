/*
 * Builds the scrollable body of an account settings screen inside a column scope. Compose's
 * composer drives everything. invoke receives the column receiver, the composer and change flags.
 * It then emits a column node holding the header, a security section, optional password, email and
 * biometric-export dialogs, two boxed cards, and the membership, general and about sections. Click
 * handlers are cached in the composer's remembered slots and rebuilt only when the values they
 * capture change. Dialog visibility and the export action are read from MutableState fields on
 * each pass, so writing those states triggers a recomposition that shows or hides the dialogs.
 */
package app.wallet5

import android.content.Context

import com.probe.phone.R

import kotlinx.coroutines.CoroutineScope

import announcement.ItemsState

import app.chart.AboutSectionContent

import app.ui.support.AppHelpers

import app.compose.screens.ViewModelStateAction

import d0.ArrangementPresets
import d0.BoxLayout
import d0.ColumnLayoutHelper
import d0.ColumnMeasurePolicy
import d0.ColumnScope
import d0.Spacers

import d2.LayoutHelpers

import app.security.ui.CallbackStateAction

import h1.ComposableLambdas
import h1.CompositionLocals

import h2.LayoutPolicy

import j2.ComposeNodeParts
import j2.NodeFactory
import j2.NodeSetter

import kk.ActionCallback
import kk.ClickAction
import kk.ComposableFunction

import l1.AlignmentValue
import l1.Alignments
import l1.BaseModifier
import l1.Modifier
import l1.ModifierMaterializer

import app.ui.CallbackAction
import app.ui.SettingsScreenLambda
import app.ui.StatePairAction

import p4.BaseActivity

import app.chat2.StringResources

import t.ComposeHelpers

import v0.ChatContext

import wj.UnitValue

import account.settings.GeneralSectionContent

import app.wallet4.AdvancedSectionContent
import app.wallet4.CallbackStateContent
import app.wallet4.ContextStateAction

import app.ui.compose.CommonUi

import z0.Composer
import z0.ComposerConstants
import z0.ComposerUpdater
import z0.EmptyMarker
import z0.v0_2 as MutableState
import z0.ReadableState

import z1.Navigator

import app.wallet.binding.Dividers

import app.presets.Dimens

/**
 * Implements ComposableFunction so it can be passed as column content. Every constructor value is
 * captured once and read on each recomposition, and most MutableState fields are handed to the
 * actions and section lambdas built below.
 */
internal class AccountSettingsScreen(
    @JvmField val accountState: MutableState<Any?>,
    @JvmField val context: Context,
    @JvmField val navigator: Navigator,
    @JvmField val scope: CoroutineScope,
    @JvmField val accountName: String,
    @JvmField val onAction: ActionCallback,
    @JvmField val viewModel: WithdrawViewModel,
    pendingItems: MutableState<Any?>,
    @JvmField val lockState: MutableState<Any?>,
    @JvmField val navController: ChatContext,
    @JvmField val biometricState: MutableState<Any?>,
    @JvmField val passwordState: MutableState<Any?>,
    @JvmField val hintState: MutableState<Any?>,
    @JvmField val passwordVisible: MutableState<Any?>,
    @JvmField val emailVisible: MutableState<Any?>,
    @JvmField val biometricExportAction: MutableState<Any?>,
    @JvmField val upgradeAction: MutableState<Any?>,
    @JvmField val preferences: BaseActivity,
    @JvmField val versionName: String,
    @JvmField val aboutState: MutableState<Any?>,
    @JvmField val privacyUrl: MutableState<Any?>,
    @JvmField val termsUrl: MutableState<Any?>,
    @JvmField val licenseUrl: MutableState<Any?>,
    @JvmField val helpUrl: MutableState<Any?>
) : ComposableFunction {
    /**
     * Stored only as ReadableState because this class reads the pending items and never writes
     * them, even though the constructor accepts a MutableState.
     */
    @JvmField
    val pendingItems: ReadableState<Any?> = pendingItems

    /**
     * Called by the composer with the column scope, the composer itself and an Int of change
     * flags. It returns Unit after either emitting or skipping the whole body.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val Column = receiver as ColumnScope
        val composer = composerArg as Composer
        var i = flagsArg as Int
        // When the bits under mask 6 carry no change information for the column scope, the
        // composer is asked. The result is recorded as 4 if the scope changed or 2 if it did not.
        if ((i and 6) == 0) {
            i = i or if (composer.changed(Column)) 4 else 2
        }
        // shouldExecute gets bit 0 and whether the bits under mask 0x13 differ from 18. When they
        // equal 18 and the composer allows it, the whole body is skipped and the previous output
        // is kept.
        if (composer.shouldExecute(i and 1, (i and 0x13) != 18)) {
            // The column fills and scrolls vertically with a scroll state remembered in the
            // composer, so the scroll position survives recomposition.
            val scrollModifier: Modifier = AppHelpers.verticalScroll(
                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, Column),
                AppHelpers.rememberScrollState(composer), true
            )
            val columnPolicy: ColumnMeasurePolicy =
                ColumnLayoutHelper.measurePolicy(ArrangementPresets.columnDefault, Alignments.columnDefault, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap: CompositionLocals = composer.currentLocalMap()
            val materialized: Modifier = ModifierMaterializer.materialize(scrollModifier, composer)
            val nodeFactory: NodeFactory = ComposeNodeParts.factory
            // Column layout node
            composer.startReusableNode()
            // On first composition a new layout node is created. On later passes the existing node
            // is reused, and the setters below update only what differs.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy: NodeSetter = ComposeNodeParts.setMeasurePolicy
            ComposerUpdater.set(columnPolicy, setPolicy, composer)
            val setLocalMap: NodeSetter = ComposeNodeParts.setLocalMap
            ComposerUpdater.set(localMap, setLocalMap, composer)
            val setKeyHash: NodeSetter = ComposeNodeParts.setKeyHash
            // The key hash is written when the node is new or when the remembered value no longer
            // equals keyHash. A reused node whose remembered value matches is left alone.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier: NodeSetter = ComposeNodeParts.setModifier
            ComposerUpdater.set(materialized, setModifier, composer)
            val state = accountState.value as AccountState
            // True when the pending items collection has at least one element. A list of 0 items
            // gives false, and the flag is passed to the header.
            val hasPending = !((pendingItems.value as ItemsState).items as Collection<*>).isEmpty()
            val stateChanged = composer.changed(accountState)
            var M = composer.rememberedValue()
            val empty: EmptyMarker = ComposerConstants.EMPTY
            // Each cached action follows the same rule. It is rebuilt when any captured input
            // reported a change, or when the slot holds EMPTY on first composition; otherwise the
            // instance from the previous pass is reused. Remembered slots are read in a fixed
            // order, so adding, removing or reordering one shifts every later slot.
            if (stateChanged || M === empty) {
                M = StatePairAction(accountState, lockState, 22)
                composer.updateRememberedValue(M)
            }
            val clickAction = M as ClickAction
            val h2 = composer.changed(accountState) or composer.changedInstance(context) or
                composer.changedInstance(navigator) or composer.changedInstance(scope) or composer.changed(accountName)
            var M2 = composer.rememberedValue()
            if (h2 || M2 === empty) {
                // Two AccountScopedAction instances capture the same values and differ only in the
                // final argument, 0 here and 1 below. Each sits in its own remembered slot with an
                // identical change check.
                M2 = AccountScopedAction(accountState, context, navigator, scope, navController, accountName, 0)
                composer.updateRememberedValue(M2)
            }
            val clickAction2 = M2 as ClickAction
            val z3 = composer.changed(accountState) or composer.changedInstance(context) or
                composer.changedInstance(navigator) or composer.changedInstance(scope) or composer.changed(accountName)
            var M3 = composer.rememberedValue()
            if (z3 || M3 === empty) {
                M3 = AccountScopedAction(accountState, context, navigator, scope, navController, accountName, 1)
                composer.updateRememberedValue(M3)
            }
            val clickAction3 = M3 as ClickAction
            val h3 = composer.changed(onAction)
            var M4 = composer.rememberedValue()
            if (h3 || M4 === empty) {
                M4 = CallbackAction(19, onAction)
                composer.updateRememberedValue(M4)
            }
            val clickAction4 = M4 as ClickAction
            var M5 = composer.rememberedValue()
            // This slot has no change check, so the ResetLambda built from biometricState is
            // created once on first composition and reused afterwards.
            if (M5 === empty) {
                M5 = ResetLambda(biometricState, 17)
                composer.updateRememberedValue(M5)
            }
            val clickAction5 = M5 as ClickAction
            val j1 = composer.changedInstance(viewModel)
            var M6 = composer.rememberedValue()
            if (j1 || M6 === empty) {
                M6 = ViewModelAction2(viewModel, 3)
                composer.updateRememberedValue(M6)
            }
            val clickAction6 = M6 as () -> Unit
            val h4 = composer.changed(accountState) or composer.changedInstance(viewModel) or composer.changed(onAction)
            var M7 = composer.rememberedValue()
            if (h4 || M7 === empty) {
                M7 = ViewModelStateAction(viewModel, onAction, accountState, passwordState, 20)
                composer.updateRememberedValue(M7)
            }
            // The header receives the account snapshot, all seven cached actions, onAction twice
            // and the pending flag computed above.
            AccountScreens.showAccountDetails(
                state, clickAction, clickAction2, clickAction3, clickAction4, clickAction5, clickAction6,
                M7 as ClickAction, onAction, onAction, hasPending, composer, 196608
            )
            val key = Dimens.screenPadding
            val a1 = BaseModifier.INSTANCE
            // A horizontal divider inset by the screen padding separates the header from the
            // sections below.
            Dividers.horizontal(androidx.compose.foundation.layout.a_2.n(a1, key, 0.0f, 2), null, composer, 6, 2)
            val gap = Dimens.sectionGap
            // The section title is built with the gap spacing. The content lambda is remembered
            // under a fixed key and captures accountState and hintState.
            AccountSections.section(
                ComposeHelpers.spacedTitle(gap, R.string.account_section_security, a1, composer, composer),
                ComposableLambdas.remember(1377964056, SettingsScreenLambda(accountState, hintState, 5), composer),
                composer, 48
            )
            // Each optional dialog opens a replace group in both branches and closes it right
            // after. This keeps the slot structure consistent whether or not the dialog is shown;
            // the hidden branch opens an empty group.
            if (passwordVisible.value as Boolean) {
                composer.startReplaceGroup(-403345762)
                val chars = (accountState.value as AccountState).mnemonic
                // The password char array is turned into a String only while the dialog is
                // visible. A null password passes null to the dialog.
                val str = if (chars != null) String(chars) else null
                val j2 = composer.changedInstance(viewModel)
                var M8 = composer.rememberedValue()
                if (j2 || M8 === empty) {
                    // The dialog action captures passwordVisible and is rebuilt only when the
                    // viewModel instance changes.
                    M8 = ComposeNodeHolder(viewModel, passwordVisible, 3)
                    composer.updateRememberedValue(M8)
                }
                AccountSections.passwordDialog(str, M8 as ClickAction, composer, 0)
            } else {
                composer.startReplaceGroup(-445952317)
            }
            composer.end(false)
            if (emailVisible.value as Boolean) {
                composer.startReplaceGroup(-403015674)
                // The email is read from a fresh account snapshot rather than the state captured
                // at the top of the pass.
                val str2 = (accountState.value as AccountState).privateKey
                val j3 = composer.changedInstance(viewModel)
                var M9 = composer.rememberedValue()
                if (j3 || M9 === empty) {
                    M9 = ComposeNodeHolder(viewModel, emailVisible, 4)
                    composer.updateRememberedValue(M9)
                }
                AccountSections.emailDialog(str2, M9 as ClickAction, composer, 0)
            } else {
                composer.startReplaceGroup(-445952317)
            }
            composer.end(false)
            // A non-null stored action means the biometric export confirmation is shown; null
            // shows nothing. Once the stored value becomes null, the next recomposition takes the
            // first branch and the dialog disappears.
            val exportAction = biometricExportAction.value as ClickAction?
            if (exportAction == null) {
                composer.startReplaceGroup(-402611187)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-402611186)
                var M10 = composer.rememberedValue()
                if (M10 === empty) {
                    M10 = ResetLambda(biometricExportAction, 16)
                    composer.updateRememberedValue(M10)
                }
                val clickAction7 = M10 as ClickAction
                // The title, message and two button labels are resolved from resources on each
                // pass while the dialog is shown.
                val C = StringResources.get(R.string.biometric_no_lock_export_title, composer)
                val C2 = StringResources.get(R.string.biometric_no_lock_export_msg, composer)
                val C3 = StringResources.get(R.string.biometric_no_lock_go_setup, composer)
                val j4 = composer.changedInstance(context)
                var M11 = composer.rememberedValue()
                if (j4 || M11 === empty) {
                    M11 = ContextStateAction(context, biometricExportAction, 6)
                    composer.updateRememberedValue(M11)
                }
                val clickAction8 = M11 as ClickAction
                val C4 = StringResources.get(R.string.biometric_no_lock_proceed, composer)
                // The proceed action is keyed on the current export action. If a different action
                // is stored, it is rebuilt around the new one.
                val h5 = composer.changed(exportAction)
                var M12 = composer.rememberedValue()
                if (h5 || M12 === empty) {
                    M12 = CallbackStateAction(exportAction, biometricExportAction, 14)
                    composer.updateRememberedValue(M12)
                }
                CommonUi.confirmDialog(
                    clickAction7, C, C2, C3, clickAction8, C4, M12 as ClickAction,
                    false, false, false, null, composer, 6, 0, 1920
                )
                composer.end(false)
            }
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(a1, gap), composer)
            // Both boxed cards use the same 12 horizontal inset, which is separate from the screen
            // padding used for the divider.
            val horizontalPadding = 12f
            val modifierN: Modifier = androidx.compose.foundation.layout.a_2.n(a1, horizontalPadding, 0.0f, 2)
            val boxAlignment: AlignmentValue = Alignments.boxDefault
            val boxPolicy: LayoutPolicy = BoxLayout.measurePolicy(boxAlignment, false)
            val i4 = composer.compoundKeyHash
            val n2: CompositionLocals = composer.currentLocalMap()
            val e_4: Modifier = ModifierMaterializer.materialize(modifierN, composer)
            // Box holding the advanced section card
            composer.startReusableNode()
            // The box node repeats the column's create-or-reuse sequence with its own measure
            // policy, locals, key hash and modifier. It reuses the setter references taken for the
            // column.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(boxPolicy, setPolicy, composer)
            ComposerUpdater.set(n2, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != i4) {
                ComposeHelpers.applyKeyHash(i4, composer, i4, setKeyHash)
            }
            ComposerUpdater.set(e_4, setModifier, composer)
            CommonUi.card(
                null, ComposableLambdas.remember(2127060611, { _: Any? -> AdvancedSectionContent({}, upgradeAction as androidx.compose.runtime.MutableState<Boolean>, 6)() }, composer),
                composer, 48, 1
            )
            // end(true) closes the box node opened above. The column node stays open until the end
            // of the body.
            composer.end(true)
            // This replace group wraps the remaining sections and is closed just before the final
            // bottom-gap call.
            composer.startReplaceGroup(-399378475)
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(a1, gap), composer)
            AccountSections.section(
                StringResources.get(R.string.account_section_membership, composer),
                ComposableLambdas.remember(1118517547, AccountScreenContent(accountState, 2), composer), composer, 48
            )
            // The general section receives biometricExportAction, the same state the export
            // confirmation above reads, along with preferences, scope, versionName and context.
            AccountSections.section(
                ComposeHelpers.spacedTitle(gap, R.string.account_section_general, a1, composer, composer),
                ComposableLambdas.remember(
                    -256093662,
                    GeneralSectionContent(preferences as p4.x_2, scope, versionName, context, navController, biometricExportAction),
                    composer
                ),
                composer, 48
            )
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(a1, gap), composer)
            val modifierN2: Modifier = androidx.compose.foundation.layout.a_2.n(a1, horizontalPadding, 0.0f, 2)
            val boxPolicy2: LayoutPolicy = BoxLayout.measurePolicy(boxAlignment, false)
            val i6 = composer.compoundKeyHash
            val n3: CompositionLocals = composer.currentLocalMap()
            val e_5: Modifier = ModifierMaterializer.materialize(modifierN2, composer)
            // Box holding the callback section card
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(boxPolicy2, setPolicy, composer)
            ComposerUpdater.set(n3, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != i6) {
                ComposeHelpers.applyKeyHash(i6, composer, i6, setKeyHash)
            }
            ComposerUpdater.set(e_5, setModifier, composer)
            // The card content captures onAction and aboutState, remembered under its own fixed
            // key.
            CommonUi.card(
                null, ComposableLambdas.remember(1125138198, CallbackStateContent(onAction, aboutState, 2), composer),
                composer, 48, 1
            )
            // The second box is closed through LayoutHelpers.endNodeWithSpacer, which also
            // receives the gap, in place of a separate composer.end(true) and spacer call.
            LayoutHelpers.endNodeWithSpacer(composer, true, a1, gap, composer)
            // The about section captures the viewModel, onAction and the four link states, so
            // changing any of those states recomposes only that content.
            AccountSections.section(
                StringResources.get(R.string.account_section_about, composer),
                ComposableLambdas.remember(
                    290298979,
                    AboutSectionContent(viewModel, onAction, privacyUrl, termsUrl, licenseUrl, helpUrl),
                    composer
                ),
                composer, 48
            )
            // Closes the replace group opened before the membership section.
            composer.end(false)
            // The last call receives the bottom gap and true. It follows the group close, so it is
            // the last thing emitted in the column.
            androidx.datastore.preferences.protobuf.q0_2.s(a1, Dimens.bottomGap, composer, true)
        } else {
            // Skipping leaves the previous output and all remembered slots untouched.
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
