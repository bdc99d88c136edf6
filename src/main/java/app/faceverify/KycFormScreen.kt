/*
 * Draws the KYC identity form as a padded column holding a header row with back icon and title, a
 * subtitle, a real-name field, an ID-card field, a privacy row with a toggle, and a submit button.
 * Field text, the privacy flag and the submitting flag are read from KycUiState. Every edit or
 * click goes back to KycViewModel through handlers kept in the composer's remembered slots, which
 * are rebuilt only when the view model instance changes (or, for the row action, the state as
 * well). While isSubmitting is true, the fields and the toggle are disabled and the button is
 * disabled and shown loading. Each layout node is opened with startReusableNode and must be ended
 * before anything meant for its parent is emitted.
 */
package app.faceverify

import com.probe.phone.R

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt

import app.callbacks.ViewModelCallback

import app.chart.StateAction

import d0.Arrangement
import d0.ColumnLayoutHelper
import d0.ColumnMeasure
import d0.ComposeSpacer

import d2.OutlinedHelpers

import j2.ComposeNodeParts

import kotlin.jvm.internal.Intrinsics

import l0.Shapes

import l1.Alignment2
import l1.EmptyModifier
import l1.ModifierCompanion

import app.conversation.KeyboardOptions

import app.chat2.AppUtils2
import app.chat2.StringResources

import t.HashUtil

import v0.ButtonComposable
import v0.IconComposable
import v0.MaterialTextField
import v0.SwitchComposable
import v0.TextComposable
import v0.TextFieldDefaults

import app.ui.compose.PrimaryButton

import y2.FontWeights

import z0.Composer
import z0.ComposerConstants
import z0.EmptyMarker

import app.presets.Dimens
import app.presets.SizeTokens

/**
 * Function2 for the KYC form. Id 0 draws the form body from state and viewModel; id 1 re-enters
 * ScreenComposables.showItems. The constructor is private, so the two public ones are the only way
 * to pick an id.
 */
class KycFormScreen private constructor(
    val switchId: Int,
    val state: KycUiState,
    val viewModel: KycViewModel
) : Function2<Composer, Int, Unit> {

    /**
     * This constructor builds id 0, which draws the form body.
     */
    constructor(state: KycUiState, viewModel: KycViewModel) : this(0, state, viewModel)

    /**
     * The trailing Int only selects id 1 and its value is never read. Id 1 hands state and
     * viewModel on to ScreenComposables.showItems.
     */
    constructor(state: KycUiState, viewModel: KycViewModel, ignored: Int) : this(1, state, viewModel)

    /**
     * Id 0 draws the form. Every other id, not just 1, takes the else branch.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = when (switchId) {
        0 -> {
            val composer = p1
            val index = p2
            // This uses the same low-bit gate as elsewhere. For p2 = 2 the call is
            // shouldExecute(0, false), and skipToGroupEnd runs instead of drawing the form.
            if (composer.shouldExecute(index and 1, (index and 3) != 2)) {
                val screenPadding = Dimens.spacingExtraLarge
                val modifier = EmptyModifier.instance
                // screenPadding is used three times: here with PaddingKt.l for the root column,
                // for the spacer after the subtitle, and in the call that follows the privacy row.
                val columnModifier = PaddingKt.l(modifier, screenPadding)
                // Root column node
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.top, Alignment2.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierCompanion.materialize(columnModifier, composer)
                // nodeFactory and the setter objects read below are fetched once and reused by all
                // three layout nodes in this branch: the root column, the header row and the
                // privacy row.
                val nodeFactory = ComposeNodeParts.nodeFactory
                composer.startReusableNode()
                // A new node is created only while inserting. On later passes useNode reuses the
                // existing node and its properties are set again.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeParts.setMeasurePolicy
                ComposerConstants.setNodeProperty(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = ComposeNodeParts.setLocalMap
                ComposerConstants.setNodeProperty(columnLocals, setLocalMap, composer)
                val setKeyHash = ComposeNodeParts.setKeyHash
                // The key hash is written only when inserting, or when the remembered value
                // differs from columnKeyHash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    HashUtil.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeParts.setModifier
                ComposerConstants.setNodeProperty(columnMaterialized, setModifier, composer)
                // Title row: back icon and heading
                val centerVertically = Alignment2.centerVertically
                val startArrangement = Arrangement.start
                // The header row and the privacy row build their measure policies from the same
                // arrangement, alignment and trailing argument.
                val headerPolicy = ColumnLayoutHelper.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap()
                val headerMaterialized = ModifierCompanion.materialize(modifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerConstants.setNodeProperty(headerPolicy, setMeasurePolicy, composer)
                ComposerConstants.setNodeProperty(headerLocals, setLocalMap, composer)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                    HashUtil.setCompoundKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                ComposerConstants.setNodeProperty(headerMaterialized, setModifier, composer)
                val backIcon = AppUtils2.backIcon()
                val backTint = AppUtils2.getExchangeColors(composer).primary
                // The back icon is tinted with the primary colour and sized with
                // SizeKt.m(modifier, 22.0f). It is drawn before the title, so it sits at the start
                // of the row.
                IconComposable.icon(backIcon, null, SizeKt.m(modifier, 22.0f), backTint, composer, 432, 0)
                // The title string comes from OutlinedHelpers.stringAfterSpacer with spacingSmall
                // and R.string.kyc_form_title. Bold weight and titleSize set it apart from the
                // subtitle.
                TextComposable.text(
                    OutlinedHelpers.stringAfterSpacer(Dimens.spacingSmall, R.string.kyc_form_title, modifier, composer, composer),
                    null, AppUtils2.getExchangeColors(composer).textPrimary, SizeTokens.titleSize,
                    FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                // Ends the header row node, so the subtitle and all later content become children
                // of the root column rather than of the row.
                composer.end(true)
                // The subtitle string comes from HashUtil.stringAfterSpacer with spacingExtraSmall
                // and R.string.kyc_form_subtitle. It is drawn in textSecondary at bodySize.
                val subtitle = HashUtil.stringAfterSpacer(Dimens.spacingExtraSmall, R.string.kyc_form_subtitle, modifier, composer, composer)
                val subtitleColor = AppUtils2.getExchangeColors(composer).textSecondary
                val bodySize = SizeTokens.bodySize
                TextComposable.text(
                    subtitle, null, subtitleColor, bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058
                )
                ComposeSpacer.spacer(SizeKt.g(modifier, screenPadding), composer)
                // Real name field
                val realName = state.realName
                val submitting = state.isSubmitting
                // rememberedValue takes no key, so each remember block reads whatever the composer
                // holds at its point in this body. The blocks must keep the same order and count
                // between passes.
                val realNameModelChanged = composer.changedInstance(viewModel)
                var realNameSetter: Any? = composer.rememberedValue()
                val empty = EmptyMarker.empty
                // The setter reference is rebuilt only when changedInstance reports a different
                // viewModel object, or when the slot still holds the empty marker. Otherwise the
                // stored reference is reused on the next pass.
                if (realNameModelChanged || realNameSetter === empty) {
                    val reference = viewModel::setRealName
                    composer.updateRememberedValue(reference)
                    realNameSetter = reference
                }
                val onRealNameChange = realNameSetter as (String) -> Unit
                // This corner radius is shared by the rounded shapes of both text fields.
                val cornerRadius = 8.0f
                val realNameShape = Shapes.rounded(cornerRadius)
                val textFieldDefaults = TextFieldDefaults.instance
                val realNameCursor = AppUtils2.getExchangeColors(composer).primary
                val realNameFocusedBorder = AppUtils2.getExchangeColors(composer).border
                val realNameUnfocusedBorder = AppUtils2.getExchangeColors(composer).primary
                val realNameLabelColor = AppUtils2.getExchangeColors(composer).textSecondary
                val realNameIconColor = AppUtils2.getExchangeColors(composer).primary
                // Every colour is read fresh from getExchangeColors. The two text-colour slots
                // both get textPrimary, and the ID-card field below builds an identical set.
                val realNameColors = TextFieldDefaults.colors(
                    AppUtils2.getExchangeColors(composer).textPrimary, AppUtils2.getExchangeColors(composer).textPrimary,
                    0L, 0L, 0L, 0L, realNameIconColor, realNameCursor, realNameFocusedBorder, 0L, 0L,
                    realNameUnfocusedBorder, realNameLabelColor, composer, 2122311420
                )
                val realNameModifier = SizeKt.e(modifier, 1.0f)
                // fieldsEnabled is the inverse of isSubmitting and is also passed to the privacy
                // toggle. Both text fields and the toggle are therefore disabled while a submit is
                // running.
                val fieldsEnabled = !submitting
                MaterialTextField.outlinedTextField(
                    realName, onRealNameChange, realNameModifier, fieldsEnabled, null, ScreenComposables.dispatcherContent20,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, realNameShape, realNameColors,
                    composer, 1573248, 12582912, 1966000
                )
                ComposeSpacer.spacer(SizeKt.g(modifier, Dimens.spacingMedium), composer)
                // ID card field
                val idCard = state.idCard
                // This slot is separate from the real-name setter's slot even though both depend
                // only on viewModel. It stores the viewModel::setIdCard reference instead.
                val idCardModelChanged = composer.changedInstance(viewModel)
                var idCardSetter: Any? = composer.rememberedValue()
                if (idCardModelChanged || idCardSetter === empty) {
                    val reference = viewModel::setIdCard
                    composer.updateRememberedValue(reference)
                    idCardSetter = reference
                }
                val onIdCardChange = idCardSetter as (String) -> Unit
                val idCardShape = Shapes.rounded(cornerRadius)
                val idCardCursor = AppUtils2.getExchangeColors(composer).primary
                val idCardFocusedBorder = AppUtils2.getExchangeColors(composer).border
                val idCardUnfocusedBorder = AppUtils2.getExchangeColors(composer).primary
                val idCardLabelColor = AppUtils2.getExchangeColors(composer).textSecondary
                val idCardIconColor = AppUtils2.getExchangeColors(composer).primary
                val idCardColors = TextFieldDefaults.colors(
                    AppUtils2.getExchangeColors(composer).textPrimary, AppUtils2.getExchangeColors(composer).textPrimary,
                    0L, 0L, 0L, 0L, idCardIconColor, idCardCursor, idCardFocusedBorder, 0L, 0L,
                    idCardUnfocusedBorder, idCardLabelColor, composer, 2122311420
                )
                // Only the ID-card field passes keyboard options. The real-name field leaves that
                // argument null.
                val idCardKeyboard = KeyboardOptions(2, 0, 123)
                val idCardModifier = SizeKt.e(modifier, 1.0f)
                MaterialTextField.outlinedTextField(
                    idCard, onIdCardChange, idCardModifier, fieldsEnabled, null, ScreenComposables.dispatcherContent21,
                    null, null, null, null, null, false, null, idCardKeyboard, null, true, 0, 0, idCardShape,
                    idCardColors, composer, 1573248, 12779520, 1933232
                )
                // Privacy agreement row, clickable as a whole
                val privacyModifier = OutlinedHelpers.spacerThenFillWidth(modifier, Dimens.spacingLarge, composer, modifier, 1.0f)
                // The row action depends on both state and viewModel. The non-short-circuit or
                // makes both changed checks run on every pass, even when the first one already
                // returns true.
                val privacyInputsChanged = composer.changed(state) or composer.changedInstance(viewModel)
                var privacyClick: Any? = composer.rememberedValue()
                if (privacyInputsChanged || privacyClick === empty) {
                    // StateAction is built from 9, state and viewModel. It is cast to () -> Unit
                    // below, so it must implement that function type.
                    privacyClick = StateAction(9, state, viewModel)
                    composer.updateRememberedValue(privacyClick)
                }
                // privacyClick is passed to ClickableKt.f together with privacyModifier, and the
                // row node's modifier is materialized from the result.
                val privacyRowModifier = ClickableKt.f(7, null, privacyClick as () -> Unit, privacyModifier, false)
                val privacyPolicy = ColumnLayoutHelper.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                val privacyKeyHash = composer.compoundKeyHash
                val privacyLocals = composer.currentCompositionLocalMap()
                val privacyMaterialized = ModifierCompanion.materialize(privacyRowModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerConstants.setNodeProperty(privacyPolicy, setMeasurePolicy, composer)
                ComposerConstants.setNodeProperty(privacyLocals, setLocalMap, composer)
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), privacyKeyHash)) {
                    HashUtil.setCompoundKeyHash(privacyKeyHash, composer, privacyKeyHash, setKeyHash)
                }
                ComposerConstants.setNodeProperty(privacyMaterialized, setModifier, composer)
                val privacyAgreed = state.privacyAgreed
                val checkModelChanged = composer.changedInstance(viewModel)
                var onCheckedChange: Any? = composer.rememberedValue()
                if (checkModelChanged || onCheckedChange === empty) {
                    // ViewModelCallback(6, viewModel) becomes the toggle's (Boolean) -> Unit
                    // handler. Unlike the row action, it is remembered against viewModel only.
                    onCheckedChange = ViewModelCallback(6, viewModel)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The toggle shows state.privacyAgreed and is disabled together with the fields.
                // Its checkbox colours take the primary and border colours.
                SwitchComposable.toggle(
                    privacyAgreed, onCheckedChange as (Boolean) -> Unit, null, fieldsEnabled,
                    ButtonComposable.checkboxColors(AppUtils2.getExchangeColors(composer).primary, AppUtils2.getExchangeColors(composer).border, 0L, composer, 60),
                    composer, 0, 36
                )
                // This label is a sibling of the toggle inside the privacy row node, so it shares
                // the row's modifier.
                TextComposable.text(
                    StringResources.stringResource(R.string.kyc_privacy_agree, composer), null,
                    AppUtils2.getExchangeColors(composer).textSecondary, bodySize, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                // This call comes after the row's last child and before the submit button. It is
                // given true, the plain modifier and screenPadding.
                OutlinedHelpers.endNodeThenSpacer(composer, true, modifier, screenPadding, composer)
                // Submit button
                val nextLabel = StringResources.stringResource(R.string.kyc_cta_next, composer)
                val submitModelChanged = composer.changedInstance(viewModel)
                var submitAction: Any? = composer.rememberedValue()
                if (submitModelChanged || submitAction === empty) {
                    // viewModel::submit is remembered in the same way as the two setters and is
                    // rebuilt only when viewModel changes.
                    val reference = viewModel::submit
                    composer.updateRememberedValue(reference)
                    submitAction = reference
                }
                val onSubmit = submitAction as () -> Unit
                val loading = state.isSubmitting
                // The button is enabled only while isSubmitting is false. Its fourth argument
                // receives isSubmitting itself.
                PrimaryButton(nextLabel, onSubmit, !loading, loading)
                // Ends the root column opened at the start of this branch.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = p1
            val changedFlags = ComposerConstants.updateChangedFlags(1)
            // This passes state and viewModel to showItems along with the flags from
            // updateChangedFlags(1). The composer is cast to z0.n_2 first, so a composer of any
            // other type throws ClassCastException.
            ScreenComposables.showItems(state, viewModel, composer as z0.n_2, changedFlags)
            Unit
        }
    }
}
