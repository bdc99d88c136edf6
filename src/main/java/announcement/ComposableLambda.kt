/*
 * Packs many small Compose UI bodies into one two-argument function object, where the integer kind
 * chosen at construction selects which body invoke runs. Three untyped slots, state, handler and
 * value, carry each body's inputs. Each branch casts them back to the types it expects, so the
 * same slot holds different things from one kind to the next. Some branches forward to screen or
 * component functions defined elsewhere, while others build their layout inline. Kind 26 does not
 * draw anything; it updates state and shows a toast. Callers must pair each kind with slot
 * contents of matching types, because a mismatch only surfaces as a cast failure when invoke runs.
 */
package announcement

import androidx.compose.ui.graphics.copy
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exchange.ui.WalletComponents
import app.chart.ContentLambda
import app.chart.StringCallbackAction
import com.probe.phone.R
import components.CardComponents
import app.dapp.ConnectionRequest
import app.dapp.SignRequest
import app.dapp.TransactionRequest
import app.chat.DappScreens
import defi.ActionRunner
import app.ui.AgentApprovalView
import app.ui.AlertsScreenKt
import app.ui.EarnProduct2
import defi.ItemClickLambda
import app.ui.OtcMerchant
import app.ui.PredMarket
import app.ui.PredictionScreens
import app.ui.ProductPage
import defi.Proposal
import app.ui.ProposalContent
import defi.ProposalScreen
import app.ui.Tool
import app.sale.ui.EduCard
import education.EduComponents
import education.OptionGroup
import app.wallet4.AppUpdateInfo
import app.wallet4.BridgeComposablesKt
import app.wallet4.BridgeUiState
import app.wallet4.ChatComponents
import app.wallet4.FriendItem
import app.wallet4.FriendRequest
import app.wallet4.SwapViewModel
import app.wallet4.WalletScreens
import app.trading.DigitalHumanBroker
import app.trading.VaultMeta
import listitems.ItemsLambda
import app.navigation.NavigateAction
import org.callavia.phoneos.exchange.model.UserAsset
import progress.ProgressLambda
import app.presets.ColorPalette as AppPalette
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.Dimens as Spacing

// One class for many composable lambdas; kind picks the body.
class ComposableLambda : Function2<Any?, Any?, Any?> {
/**
 * kind is the branch selector read by invoke; the other three fields have no fixed meaning of
 * their own, so handler is an EarnProduct2 for kind 9, an OtcMerchant for kind 14 and a String for
 * kind 22. All four are set once in a constructor and never reassigned.
 */
val kind: Int; val state: Any?; val handler: Any?; val value: Any?
constructor(value: Function1<*, *>, handler: OtcMerchant, state: MutableState<*>) { this.kind = 14; this.value = value; this.handler = handler; this.state = state }
/**
 * General constructor with an explicit kind. The overloads below differ only in which argument
 * position lands in which field, so callers must pick the overload whose order matches what the
 * target branch casts.
 */
constructor(handler: Any?, state: Any?, value: Any?, flags: Int, kind: Int) { this.kind = kind; this.handler = handler; this.state = state; this.value = value }
constructor(state: Any?, value: Any?, handler: Function0<*>, flags: Int, kind: Int) { this.kind = kind; this.state = state; this.value = value; this.handler = handler }
constructor(state: Any?, handler: Function0<*>, value: Function<*>, flags: Int, kind: Int) { this.kind = kind; this.state = state; this.handler = handler; this.value = value }
constructor(handler: Any?, value: Function1<*, *>, state: Any?, flags: Int, kind: Int) { this.kind = kind; this.handler = handler; this.value = value; this.state = state }
/**
 * Same argument-to-field mapping as the general form above, without the flags argument.
 */
constructor(handler: Any?, state: Any?, value: Any?, kind: Int) { this.kind = kind; this.handler = handler; this.state = state; this.value = value }
/**
 * Fixes kind to 20, the education card body: the card goes in state, the action callback in
 * handler and the link callback in value.
 */
constructor(state: EduCard, handler: Function0<*>, value: Function1<*, *>) { this.kind = 20; this.state = state; this.handler = handler; this.value = value }
/**
 * Fixes kind to 21, handled by renderDetailCard, with the option group in state and the option
 * callback in value.
 */
constructor(state: OptionGroup, value: Function1<*, *>, handler: Function0<*>) { this.kind = 21; this.state = state; this.value = value; this.handler = handler }
 /**
  * Body for kind 21: a titled card listing each option of the group in state, followed by a
  * right-aligned text button that runs the handler. Each option row gets its own click object,
  * remembered against the callback and that option, so a row keeps its object across
  * recompositions until either changes. An empty option list leaves only the title, dividers and
  * button.
  */
 @Composable
 private fun renderDetailCard() {
 val item = state as OptionGroup
 val onClick = value as (Any?) -> Unit
 val cardAction = handler as () -> Unit
 Column(modifier = Modifier.padding(Spacing.large)) {
 Text(item.title, color = LocalAppColors.current.textPrimary, fontSize = FontSizes.title, fontWeight = FontWeight.Bold)
 Spacer(modifier = Modifier.height(Spacing.medium))
 HorizontalDivider(thickness = 0.5.dp, color = LocalAppColors.current.divider)
 Spacer(modifier = Modifier.height(Spacing.medium))
 for (option in item.options) {
 EduComponents.OptionItem(option, remember(onClick, option) { ItemClickLambda(6, onClick, option) })
 Spacer(modifier = Modifier.height(Spacing.small))
 }
 Spacer(modifier = Modifier.height(Spacing.medium))
 HorizontalDivider(thickness = 0.5.dp, color = LocalAppColors.current.divider)
 Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
 // The button's onClick runs cardAction from the handler slot, and its content is built from item.
 TextButton(onClick = cardAction, content = kotlinx.coroutines.sync.a_2(4, item))
 }
 }
 }
 /**
  * Body for kind 23: shows the current-version line, then the notes heading and version name only
  * when that name is non-blank, then a progress bar and percentage only while the MutableState in
  * state is true. The column scrolls, so long notes stay reachable.
  */
 @Composable
 private fun renderUpdateDialog() {
 val versionName = (handler as AppUpdateInfo).latestVersionName
 val visible = state as MutableState<Boolean>
 val progress = value as MutableFloatState
 Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
 Text(stringResource(R.string.update_current_version, "1.1.8"), color = AppPalette.Body, fontSize = FontSizes.label)
 if (!versionName.isBlank()) {
 Spacer(modifier = Modifier.height(10.dp))
 Text(stringResource(R.string.update_notes), color = AppPalette.Label, fontSize = FontSizes.label, fontWeight = FontWeight.SemiBold)
 Spacer(modifier = Modifier.height(Spacing.small))
 Text(versionName, color = AppPalette.Muted, fontSize = FontSizes.label)
 }
 if (visible.value) {
 Spacer(modifier = Modifier.height(Spacing.large))
 // The progress lambda is remembered without keys, so it is created once around the
 // MutableFloatState taken from value.
 LinearProgressIndicator(
 progress = remember { ProgressLambda(1, progress) },
 modifier = Modifier.fillMaxWidth().height(6.dp),
 color = AppPalette.Accent,
 trackColor = AppPalette.Track
 )
 // The percentage truncates: a floatValue of 0.456 becomes 45.6, and toInt gives 45. Reading
 // floatValue here makes the text follow progress updates.
 Text("下载中... " + (progress.floatValue * 100).toInt() + "%", modifier = Modifier.padding(top = 4.dp), color = AppPalette.Body, fontSize = FontSizes.caption)
 }
 }
 }

 /**
  * Runs the body selected by kind. Only kind 26 reads p1 and p2; every other branch ignores both
  * and draws from the stored slots. Each branch returns Unit, and any kind outside 0 to 28 falls
  * through to the mention list in else.
  */
 override fun invoke(p1: Any?, p2: Any?): Any? {
 when (kind) {
 0 -> {
 val onAction = handler as () -> Unit
 val vm = state as State<AnnouncementUiState>
 val onNav = value as (Any?) -> Unit
 Column(modifier = Modifier.fillMaxSize()) {
 AnnouncementTitle(stringResource(R.string.announcement_title), onAction)
 // Reading vm.value inside the body makes this screen follow changes to the announcement state. An
 // empty list shows a centred placeholder instead of the LazyColumn.
 val list = vm.value.list
 if (list.isEmpty()) {
 Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
 Text(stringResource(R.string.announcement_empty), color = LocalAppColors.current.textTertiary, fontSize = FontSizes.body)
 }
 } else {
 // Item rendering is delegated to an items lambda remembered on vm and onNav, so it is rebuilt
 // only when one of those changes.
 LazyColumn(
 modifier = Modifier.fillMaxSize(),
 contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
 verticalArrangement = Arrangement.spacedBy(10.dp),
 content = remember(vm, onNav) { ItemsLambda(1, vm, onNav) }
 )
 }
 }
 return Unit
 }
 1 -> {
 val onAction = handler as () -> Unit
 val onNav = value as (Any?) -> Unit
 // Here state must be the view model itself, not a State wrapper as in kind 0.
 AnnouncementBanner(onAction, onNav, state as AnnouncementViewModel)
 return Unit
 }
 2 -> {
 // Kinds 2 to 4 forward a dapp request together with two plain callbacks, taken from handler and
 // then value.
 DappScreens.showSignRequest(state as SignRequest, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 3 -> {
 DappScreens.showTransactionRequest(state as TransactionRequest, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 4 -> {
 DappScreens.showConnectRequest(state as ConnectionRequest, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 5 -> {
 WalletComponents.AssetItem(state as UserAsset, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 6 -> {
 AgentApprovalView.DetailRow(state as Int, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 7 -> {
 AgentApprovalView.showDetailRow(state as List<Any>, handler as () -> Unit, value as (Any?) -> Unit)
 return Unit
 }
 8 -> {
 ProductPage.productCard(state as EarnProduct2, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 9 -> {
 // Kinds 9, 14, 16 and 17 each build a TextButton whose click object is an ActionLambda with its
 // own code (7, 8, 9, 11). The argument order passed to ActionLambda differs per kind, following
 // that kind's slot mapping.
 val product = handler as EarnProduct2
 val onResult = state as (Any?, Any?) -> Unit
 val dialogState = value as MutableState<*>
 TextButton(
 onClick = remember(product, onResult) { ActionLambda(product, onResult, dialogState, 7) },
 content = AgentApprovalView.productActionLabel
 )
 return Unit
 }
 10 -> {
 // Here value is a Modifier passed second, and the callback from handler goes last.
 AgentApprovalView.ToolRow(state as Tool, value as Modifier, handler as () -> Unit)
 return Unit
 }
 11 -> {
 ProposalContent.ProposalItem(state as Proposal, handler as () -> Unit, value as (Any?) -> Unit)
 return Unit
 }
 12 -> {
 // Both handler and state are plain callbacks here, and handler is passed first.
 ProposalScreen.ProposalPage(handler as () -> Unit, state as () -> Unit, value as (Any?) -> Unit)
 return Unit
 }
 13 -> {
 AgentApprovalView.showAumSummary(state as DigitalHumanBroker, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 14 -> {
 val onSelect = value as (Any?) -> Unit
 val merchant = handler as OtcMerchant
 val dialogState = state as MutableState<*>
 TextButton(
 onClick = remember(onSelect, merchant) { ActionLambda(onSelect, merchant, dialogState, 8) },
 content = AgentApprovalView.merchantActionLabel
 )
 return Unit
 }
 15 -> {
 // The one-argument callback from value comes before the handler callback, unlike the neighbouring
 // branches.
 PredictionScreens.questionCard(state as PredMarket, value as (Any?) -> Unit, handler as () -> Unit)
 return Unit
 }
 16 -> {
 val market = handler as PredMarket
 val onResult = state as (Any?, Any?) -> Unit
 val dialogState = value as MutableState<*>
 TextButton(
 onClick = remember(market, onResult) { ActionLambda(market, onResult, dialogState, 9) },
 content = AgentApprovalView.marketActionLabel
 )
 return Unit
 }
 17 -> {
 val onResult = handler as (Any?, Any?) -> Unit
 val vault = state as VaultMeta
 val dialogState = value as MutableState<*>
 TextButton(
 onClick = remember(onResult, vault) { ActionLambda(onResult, vault, dialogState, 11) },
 content = AgentApprovalView.vaultActionLabel
 )
 return Unit
 }
 18 -> {
 AgentApprovalView.strategyCard(state as VaultMeta, handler as () -> Unit, value as (Any?, Any?) -> Unit)
 return Unit
 }
 19 -> {
 AlertsScreenKt.renderAlertList(state as List<Any>, handler as () -> Unit, value as (Any?, Any?) -> Unit)
 return Unit
 }
 20 -> {
 // Body for kind 20: the header, divider and body text always appear. The warning row appears only
 // when warning is non-null, the key concepts block only when keyConcepts is non-empty, and the
 // video button only when videoUrl is non-null.
 val card = state as EduCard
 val onAction = handler as () -> Unit
 val onOpenLink = value as (String) -> Unit
 Column(modifier = Modifier.padding(Spacing.large)) {
 Row(verticalAlignment = Alignment.CenterVertically) {
 Text(card.icon, fontSize = FontSizes.icon)
 Spacer(modifier = Modifier.padding(end = Spacing.small))
 Text(card.title, color = LocalAppColors.current.textPrimary, fontSize = FontSizes.title, fontWeight = FontWeight.Bold)
 }
 Spacer(modifier = Modifier.height(Spacing.medium))
 HorizontalDivider(thickness = 0.5.dp, color = LocalAppColors.current.divider)
 Spacer(modifier = Modifier.height(Spacing.medium))
 Text(card.body, color = LocalAppColors.current.textPrimary, fontSize = FontSizes.body)
 card.warning?.let { warning ->
 Spacer(modifier = Modifier.height(Spacing.medium))
 Row(verticalAlignment = Alignment.Top) {
 Text("⚠", color = LocalAppColors.current.warning, fontSize = FontSizes.icon)
 Spacer(modifier = Modifier.padding(end = Spacing.small))
 Text(warning, color = LocalAppColors.current.textPrimary, fontSize = FontSizes.body)
 }
 }
 if (card.keyConcepts.isNotEmpty()) {
 Spacer(modifier = Modifier.height(Spacing.large))
 Text("\u5173\u952e\u6982\u5ff5", color = LocalAppColors.current.textSecondary, fontSize = FontSizes.label, fontWeight = FontWeight.SemiBold)
 Spacer(modifier = Modifier.height(Spacing.small))
 for (concept in card.keyConcepts) {
 Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
 Text("•", color = LocalAppColors.current.textSecondary, fontSize = FontSizes.body)
 Spacer(modifier = Modifier.padding(end = Spacing.small))
 Column {
 Text(concept.name, color = LocalAppColors.current.textPrimary, fontSize = FontSizes.label, fontWeight = FontWeight.Medium)
 Text(concept.description, color = LocalAppColors.current.textSecondary, fontSize = FontSizes.caption)
 }
 }
 }
 }
 Spacer(modifier = Modifier.height(Spacing.large))
 // The shared list component receives the card's actions together with the handler callback.
 CardComponents.ActionList(card.actions, onAction)
 card.videoUrl?.let { url ->
 Spacer(modifier = Modifier.height(Spacing.medium))
 // The click object is built from onOpenLink and url and remembered on both, so a different URL
 // produces a new object.
 Button(
 onClick = remember(onOpenLink, url) { StringCallbackAction(onOpenLink, url, 1) },
 modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
 shape = RoundedCornerShape(Dimens.buttonCorner),
 content = EduComponents.ActionButtonLabel
 )
 }
 }
 return Unit
 }
 21 -> {
 renderDetailCard()
 return Unit
 }
 22 -> {
 WalletScreens.showWalletBrandHeader(handler as String, state as String, value as String)
 return Unit
 }
 23 -> {
 renderUpdateDialog()
 return Unit
 }
 24 -> {
 // The view model is wrapped in an ActionRunner and state, cast to a5.o0_2, in a NavigateAction.
 // Each wrapper is remembered on its single input, so a new instance appears only when that input
 // changes.
 val viewModel = handler as SwapViewModel
 val navController = state as a5.o0_2
 val uiState = value as State<BridgeUiState>
 // uiState.value is read separately for each of the three arguments. Only whether the error is
 // non-null is passed, not the error itself.
 BridgeComposablesKt.BridgeContent(
 uiState.value.status,
 uiState.value.error != null,
 uiState.value.isLoading,
 remember(viewModel) { ActionRunner(16, viewModel) },
 remember(navController) { NavigateAction(navController, 17) }
 )
 return Unit
 }
 25 -> {
 // The list comes from handler, and the value callback is passed before the state callback.
 ChatComponents.showFriendsOrEmpty(handler as List<Any>, value as (Any?) -> Unit, state as (Any?) -> Unit)
 return Unit
 }
 26 -> {
 // Kind 26 is the only branch that uses its call arguments: p1 is the address and p2 the message,
 // both cast to String, so a caller passing other types fails here.
 val requests = handler as SnapshotStateList<FriendRequest>
 val context = state as Context
 val dialogVisible = value as MutableState<Boolean>
 val address = p1 as String
 val message = p2 as String
 // The dialog is hidden first. The new request is then appended to the end of the snapshot list,
 // where composables reading that list pick it up. Its second field is "probe_" followed by the
 // result of ym.k_2.B0 on the address, and its last argument is true.
 dialogVisible.value = false
 requests.add(FriendRequest(address, "probe_" + ym.k_2.B0(6, address), message, true))
 // The toast text is loaded from resources through the stored Context and shown for the short
 // duration.
 Toast.makeText(context, context.getString(R.string.request_sent), Toast.LENGTH_SHORT).show()
 return Unit
 }
 27 -> {
 ChatComponents.showTruncatedTitle(state as FriendItem, handler as () -> Unit, value as () -> Unit)
 return Unit
 }
 28 -> {
 ChatComponents.showFriendsScreen(handler as () -> Unit, value as (Any?) -> Unit, state as (Any?) -> Unit)
 return Unit
 }
 else -> {
 // Fallback body for every other kind: a mention picker listing name and handle pairs from
 // handler. The input and menu states are passed into each row's click object.
 val list = handler as List<Pair<String, String>>
 val inputState = state as MutableState<*>
 val menuState = value as MutableState<*>
 // The height is capped at 200 dp and this Column scrolls, so entries beyond the cap stay
 // reachable.
 Column(modifier = Modifier.heightIn(max = 200.dp).verticalScroll(rememberScrollState()).padding(Spacing.small)) {
 Text(
 stringResource(R.string.mention_hint),
 modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
 color = LocalAppColors.current.textTertiary,
 fontSize = FontSizes.hint
 )
 for (entry in list) {
 val name = entry.first
 // handle is a var because the prefix is stripped from it in place below. The click object and the
 // avatar content are built before that happens, so they receive the full handle. For "probe_ann",
 // the row click and the avatar use "probe_ann" while the text shows "ann".
 var handle = entry.second
 // The click object is remembered on the full handle only, so a row keeps it across recompositions
 // until the handle changes.
 Row(
 modifier = Modifier.fillMaxWidth()
 .clickable(onClick = remember(handle) { ActionLambda(handle, inputState, menuState, 23) })
 .padding(horizontal = 12.dp, vertical = 8.dp),
 verticalAlignment = Alignment.CenterVertically
 ) {
 // A 28 dp circle, tinted with the primary colour at 10 percent alpha, holds content built from
 // the full handle.
 Surface(
 modifier = Modifier.size(28.dp),
 shape = CircleShape,
 color = LocalAppColors.current.primary.copy(alpha = 0.1f),
 content = ContentLambda(handle, 26)
 )
 Spacer(modifier = Modifier.width(Spacing.medium))
 Column {
 // Handles are shown without their "probe_" prefix
 if (handle.startsWith("probe_")) {
 handle = handle.removePrefix("probe_")
 }
 Text(handle, color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodySmall)
 // The display name is drawn beneath the handle at a fixed 9 sp.
 Text(name, color = LocalAppColors.current.textTertiary, fontSize = 9.sp, style = MaterialTheme.typography.labelSmall)
 }
 }
 }
 }
 return Unit
 }
 }
 }
}
