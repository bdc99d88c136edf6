package app.wallet5

import app.exchange.ui.AssetRecordCard
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.icon
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.probe.phone.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The account and withdraw screens' fixed contents (labels and icons of their buttons and fields). */
object AccountScreens {
    /** An amount with its trailing zeros cut (ListItemContent's asset row), as WalletDialogs' formatAmount writes it. */
    @JvmStatic
    fun formatTrimmedAmount(amount: Double): String = formatAmount(amount)

    /** One transaction record (the records list), as the asset records card shows it; a divider follows when [showDivider]. */
    @Composable
    @JvmStatic
    fun TransactionEntry(record: org.callavia.phoneos.exchange.model.TransactionRecord, showDivider: Boolean) {
        Column {
            AssetRecordCard(record)
            if (showDivider) androidx.compose.material3.HorizontalDivider()
        }
    }

    /** A figure under its label (the invite row's counts), as WalletScreenContent2's lowered lines call it. */
    @JvmStatic
    fun TwoLineLabel(label: String, value: String, composer: Any?, changed: Int) {
        Column {
            Text(value, fontWeight = FontWeight.SemiBold)
            Text(label)
        }
    }

    /** A card of [icon], [label] and its [value] (the membership rows), as WalletScreenContent2's lowered lines call it. */
    @JvmStatic
    fun LabeledAmountCard(label: String, value: String, icon: y1.e_2?, flag: Boolean, extra: Any?, composer: Any?, changed: Int, defaults: Int) {
        Row {
            icon?.let { Icon(it, contentDescription = null) }
            Text(label)
            Text(value)
        }
    }

    /** A card of [title] above its [content]; a tap runs [onClick] (ConfirmDialogContent's other kind). */
    @Composable
    @JvmStatic
    fun renderCardSection(title: String, onClick: () -> Any?, content: h1.h_2) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp)) {
            Text(title)
            content.invoke(currentComposer, 0)
        }
    }

    /** A row of [icon] ([tint]) and [label] ([color]); while [enabled] a tap runs [onClick] (TransferAmountContent). */
    @Composable
    @JvmStatic
    fun showLabeledValue(label: String, icon: y1.e_2, tint: Long, color: Long, enabled: Boolean, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = tint)
            Text(label, color = color)
        }
    }

    /** A coin's row: [icon], [name] and [symbol]; while [enabled] a tap runs [onClick] (DeferredCallContent kind 0). */
    @Composable
    @JvmStatic
    fun AmountRow(name: String, symbol: String, icon: y1.e_2, enabled: Boolean, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Text(name)
            Text(symbol)
        }
    }

    /**
     * An exchange asset's card (AssetRowContent, TransferFormContent): its coin and balances; a long press runs
     * [onLongClick]; while [expanded] its actions (transfer, deposit, withdraw, detail, swap, refresh) hand the asset on.
     */
    @Composable
    @JvmStatic
    fun assetCard(
        asset: org.callavia.phoneos.exchange.model.UserAsset, expanded: Boolean, selected: Boolean, onLongClick: () -> Any?,
        onTransfer: (org.callavia.phoneos.exchange.model.UserAsset) -> Any?, onDeposit: (org.callavia.phoneos.exchange.model.UserAsset) -> Any?,
        onWithdraw: (org.callavia.phoneos.exchange.model.UserAsset) -> Any?, onDetail: (org.callavia.phoneos.exchange.model.UserAsset) -> Any?,
        onSwap: (org.callavia.phoneos.exchange.model.UserAsset) -> Any?, onRefresh: (org.callavia.phoneos.exchange.model.UserAsset) -> Any?,
    ) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onLongClick() }.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(asset.coinName, fontWeight = if (selected) FontWeight.SemiBold else null)
                Text(asset.available.toString(), modifier = Modifier.padding(start = 12.dp))
            }
            if (expanded) Row {
                TextButton(onClick = { onTransfer(asset) }) { Text(stringResource(R.string.biz_transfer_3)) }
                TextButton(onClick = { onDeposit(asset) }) { Text(stringResource(R.string.biz_deposit_3)) }
                TextButton(onClick = { onWithdraw(asset) }) { Text(stringResource(R.string.biz_withdraw_2)) }
                TextButton(onClick = { onDetail(asset) }) { Text(stringResource(R.string.assetdetail_view_all)) }
                TextButton(onClick = { onSwap(asset) }) { Text(stringResource(R.string.assetdetail_action_swap)) }
                TextButton(onClick = { onRefresh(asset) }) { Text(stringResource(R.string.spot_refresh_account)) }
            }
        }
    }

    /**
     * The assets' total (ComposeRuleLambda): [label], the [total] in [unit] and the [cnyTotal] beside it while [visible];
     * a tap on the total runs [onToggle], a tap on the unit hands it to [onUnitClick]; [enabled] makes both tappable.
     */
    @Composable
    @JvmStatic
    fun showAssetsSummary(total: Double, unit: String, cnyTotal: Double, enabled: Boolean, visible: Boolean, onToggle: () -> Any?, label: String, onUnitClick: (String) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(label)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(if (visible) total.toString() else "****", modifier = Modifier.clickable(enabled = enabled) { onToggle() }, fontWeight = FontWeight.SemiBold)
                TextButton(onClick = { onUnitClick(unit) }, enabled = enabled) { Text(unit) }
            }
            if (visible) Text("≈ " + cnyTotal + " CNY")
        }
    }

    /**
     * The six-field fund password block (ComposeFundPasswordBlockLambda): each field hands its text to its callback, the
     * rule shows while [showRule], the button runs [onSubmit]; the [viewModel]'s error shows under it.
     */
    @Composable
    @JvmStatic
    fun AssetDetailScreen(
        onSubmit: () -> Any?, onFirstChange: (String) -> Any?, onSecondChange: (String) -> Any?, onThirdChange: (String) -> Any?,
        onFourthChange: (String) -> Any?, onFifthChange: (String) -> Any?, onSixthChange: (String) -> Any?, showRule: Boolean, viewModel: AccountViewModel2,
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            listOf(onFirstChange, onSecondChange, onThirdChange, onFourthChange, onFifthChange, onSixthChange).forEach { onChange ->
                val text = remember { mutableStateOf("") }
                OutlinedTextField(value = text.value, onValueChange = { text.value = it; onChange(it) })
            }
            if (showRule) Text(stringResource(R.string.fund_pwd_rule))
            Button(onClick = { onSubmit() }) { Text(stringResource(R.string.action_confirm)) }
            viewModel.state.collectAsState().value.error?.let { Text(it) }
        }
    }

    /** A password field of the fund password form (FundPasswordFormLambda): [value] under its [label]; each edit goes to [onChange]. */
    @Composable
    @JvmStatic
    fun showInputField(label: String, value: String, onChange: (String) -> Any?) {
        OutlinedTextField(value = value, onValueChange = { onChange(it) }, modifier = Modifier.fillMaxWidth(), label = { Text(label) })
    }

    /** The fund password form's second button's content (FundPasswordFormLambda's buttons, under its confirm button). */
    @JvmField
    val RowModifier: h1.h_2 = h1.h_2(true, 0, { _: Any?, _: Any?, _: Any? -> Text(stringResource(R.string.action_cancel)) })

    /** The second button's content under the account deletion's confirm button (TabContent kind 1): it cancels. */
    @JvmField
    val helperTextSlot: h1.h_2 = h1.h_2(true, 0, { _: Any?, _: Any?, _: Any? -> Text(stringResource(R.string.action_cancel)) })

    /** The second button's content under the withdrawal's confirm button (TabContent's withdraw kind, WithdrawAction 8): it cancels. */
    @JvmField
    val defaultContent: h1.h_2 = h1.h_2(true, 0, { _: Any?, _: Any?, _: Any? -> Text(stringResource(R.string.action_cancel)) })

    /** The withdraw form's lowered buttons (OptionalLockContent): the one that opens the second-factor sheet before the withdrawal (WithdrawAction 5), and the one that fills the whole balance in (WithdrawAction 6). */
    @JvmField
    val lambdaCache42: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.withdraw_title)) }
    @JvmField
    val secondaryButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.common_max)) }

    /** The withdraw coin row's icon disc content: no line shows more than the disc, so it holds nothing. */
    @JvmField
    val coinIconContent: (Any?, Any?) -> Any? = { _, _ -> Unit }

    /** A page's heading text (TextStyleLambda case 2). */
    @Composable
    @JvmStatic
    fun HeaderText(text: String) {
        Text(text, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    /** A text that a tap toggles, with a check mark while [checked] (TextWrapper). */
    @Composable
    @JvmStatic
    fun ToggleableText(text: String, checked: Boolean, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, modifier = Modifier.weight(1f))
            if (checked) Icon(icon("Filled.Check"), contentDescription = null)
        }
    }

    /** A list entry: its icon and title; while [enabled] a tap runs [onClick] (ActionLambda kind 1). */
    @Composable
    @JvmStatic
    fun ListItem(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, enabled: Boolean, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null)
            Text(title, modifier = Modifier.padding(start = 12.dp))
        }
    }

    /** A list entry of [title] over [subtitle] beside its [icon] (ComposeContent 9). */
    @Composable
    @JvmStatic
    fun ListItem(title: String, subtitle: String, icon: y1.e_2) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null)
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(title)
                Text(subtitle)
            }
        }
    }

    /** An input with its action button (ComposeContent 5): each edit goes to [onChange], the button runs [onClick]. */
    @Composable
    @JvmStatic
    fun ActionButton(onClick: () -> Unit, onChange: (String) -> Unit, state: pages.ActionButtonState) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(value = state.text, onValueChange = onChange, enabled = state.enabled)
            Button(onClick = onClick, enabled = state.enabled) { Text(stringResource(R.string.common_confirm)) }
        }
    }

    /** A page's header (ComposeContent 7): back, its [title] and the state's line under it. */
    @Composable
    @JvmStatic
    fun SectionHeader(title: String, onBack: () -> Unit, state: pages.SectionHeaderState) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Column {
                Text(title, fontWeight = FontWeight.Bold)
                state.subtitle?.let { Text(it) }
            }
        }
    }

    /** The exchange records page (ComposeContent 10): its deposits, withdrawals and SHKD withdrawals, each record as its text. */
    @Composable
    @JvmStatic
    fun TransactionHistoryScreen(title: String, onBack: () -> Unit, state: HistoryUiState) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(title)
            for ((label, records) in listOf(R.string.transaction_history_screen_deposits to state.deposits,
                    R.string.transaction_history_screen_withdrawals to state.withdrawals, R.string.transaction_history_screen_shkd_extract to state.shkdExtracts)) {
                Text(stringResource(label), fontWeight = FontWeight.Bold)
                records.forEach { Text(it.toString()) }
            }
            state.error?.let { Text(it) }
        }
    }

    /** A text button's content (ComposeContent 6; lowered: scope, composer, flags): the arrow that opens its choices. */
    @JvmField val buttonContent: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Icon(icon("Filled.KeyboardArrowDown"), contentDescription = null); Unit }

    /** A text button with [title]; a tap runs [onClick] (SectionHeader kind 1). */
    @Composable
    @JvmStatic
    fun IconTextButton(title: String, onClick: () -> Any?) {
        TextButton(onClick = { onClick() }) { Text(title) }
    }

    /** A page's body text (TextStyleLambda). */
    @Composable
    @JvmStatic
    fun BodyText(text: String) {
        Text(text, fontSize = 14.sp)
    }

    /** A text in [color] that a tap passes to [onClick] (announcement.BinaryAction kind 3). */
    @Composable
    @JvmStatic
    fun labelText(text: String, color: Long, onClick: () -> Any?) {
        Text(text, color = color, modifier = Modifier.clickable { onClick() })
    }

    /** The records, one text in [color] each; a tap on one runs [onClick] (announcement.BinaryAction kind 4). */
    @Composable
    @JvmStatic
    fun showRecordList(records: List<*>, color: Long, onClick: () -> Any?) {
        Column { records.forEach { record -> labelText(record.toString(), color, onClick) } }
    }

    /** The withdraw network section's icon. */
    val networkIconContent: @Composable () -> Unit = { Icon(icon("Filled.Hub"), contentDescription = null) }

    /** The label of the field that repeats the address's last characters. */
    val confirmTailLabel: @Composable () -> Unit = { Text(stringResource(R.string.withdraw_address_label)) }

    /** The invite code's copy button. */
    val copyCodeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.account_invite_copy_code)) }

    /** The invite code's share button. */
    val shareCodeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.account_invite_share)) }

    /**
     * The account settings page's header (AccountSettingsScreen; ExportOptionsContent restarts it): the account's user
     * (nickname, else e-mail, else "not logged in"). Its seven actions and two callbacks are handed in; no first-commit
     * line shows where they are placed, so none is shown.
     */
    @JvmStatic
    fun showAccountDetails(
        state: AccountUiState, action1: () -> Any?, action2: () -> Any?, action3: () -> Any?, action4: () -> Any?, action5: () -> Any?,
        action6: () -> Any?, action7: () -> Any?, onSelectAccount: kk.l_2, onRename: kk.l_2, showHints: Boolean, composer: Any?, changed: Int,
    ) {
        val user = state.userInfo
        Text(user?.nickname ?: user?.email ?: stringResource(R.string.account_user_not_logged_in))
    }

    /** The backup reminder: a dialog titled [title] whose button (and dismissal) runs [onClick] (announcement.ContentLambda 7). */
    @Composable
    @JvmStatic
    fun showBackupDialog(title: String, onClick: () -> Unit) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onClick,
            confirmButton = { TextButton(onClick = onClick) { Text(stringResource(R.string.action_confirm)) } },
            title = { Text(title) },
        )
    }

    /** The private-key export dialog: the backup dialog's form with the export's [title] (announcement.ContentLambda 9). */
    @Composable
    @JvmStatic
    fun showExportPkDialog(title: String, onClick: () -> Unit) = showBackupDialog(title, onClick)

    /**
     * Asks for the biometric prompt ([title], [subtitle]) before a secret is shown or a setting
     * changes, and runs [onAuthenticated] once it passes; a refusal's message shows in [snackbar].
     * Without biometrics or a screen lock the PIN entry is asked for instead ([showPin]).
     */
    @JvmStatic
    fun handleBiometricExport(
        activity: p4.x_2,
        scope: kotlinx.coroutines.CoroutineScope,
        snackbar: androidx.compose.material3.SnackbarHostState,
        title: String,
        showPin: z0.v0_2<Any?>,
        subtitle: String,
        onAuthenticated: () -> Any,
    ) {
        if (app.ui.compose.getBiometricStatus(activity) != app.ui.compose.BiometricStatus.AVAILABLE) {
            showPin.value = true
            return
        }
        app.ui.compose.showBiometricPrompt(title, subtitle, { ok: Boolean, error: String? ->
            if (ok) {
                onAuthenticated()
            } else if (error != null) {
                scope.launch { snackbar.showSnackbar(error) }
            }
        }, activity, false)
    }

    /** Writes [value] into a dialog's or switch's [state] (BooleanStateSetter kind 17). */
    @JvmStatic
    fun setBooleanState(state: z0.v0_2<Any?>, value: Boolean) {
        state.value = value
    }

    /** Writes [value] into a flag state of a dialog (StateAction kinds 21 and 23, MultiActionCoroutine's loading flag). */
    @JvmStatic
    fun setBooleanValue(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    /** A settings row: [icon], [title] and a switch ([checked]) that hands its new state to [onToggle]. */
    @Composable
    @JvmStatic
    fun toggleRow(title: String, onToggle: (Boolean) -> Unit, icon: y1.e_2, checked: Boolean) {
        Row(modifier = Modifier.padding(12.dp)) {
            Icon(icon, contentDescription = null)
            Text(title)
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }

    /** An action's row: [title] in [tint] over [description]; a tap runs [onClick] (ScriptCommand's other mode). */
    @Composable
    @JvmStatic
    fun actionRow(title: String, description: String, tint: androidx.compose.ui.graphics.Color, onClick: () -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp)) {
            Text(title, color = tint)
            Text(description)
        }
    }

    /**
     * The fiat_transfer/{coinName} route: moves a coin between the spot and the fiat account
     * (WithdrawAction2's kinds: coin sheet, all of the balance, direction, submit); [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun renderFiatTransferScreen(coinName: String?, onBack: () -> Unit, viewModel: FiatTransferViewModel = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        LaunchedEffect(coinName) { viewModel.selectCoin(coinName) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            TextButton(onClick = WithdrawAction2(viewModel, 0)) {
                Text(stringResource(R.string.fiat_transfer_coin_label) + " " + state.selectedCoin.ifEmpty { stringResource(R.string.fiat_transfer_no_coin) })
            }
            if (state.showCoinSheet) {
                state.fiatAssets.forEach { asset -> TextButton(onClick = { viewModel.clearError(); viewModel.selectCoin(asset.coinName) }) { Text(asset.coinName) } }
            }
            TextButton(onClick = WithdrawAction2(viewModel, 2)) { Text(if (state.transType == 1) "spot \u2192 fiat" else "fiat \u2192 spot") }
            Text(state.availableBalance.toString())
            OutlinedTextField(value = state.amount, onValueChange = { value -> SearchAmountUpdater(viewModel, 0).invoke(value) })
            TextButton(onClick = WithdrawAction2(viewModel, 1)) { Text("Max") }
            Button(onClick = WithdrawAction2(viewModel, 3), enabled = !state.isSubmitting) { Text(stringResource(R.string.wc_confirm)) }
            (state.error ?: state.success)?.let { Text(it) }
        }
    }

    /** The tx_history/{coinName} route: the coin's withdrawals on the exchange; [onBack] leaves. */
    @Composable
    @JvmStatic
    fun renderCoinScreen(coinName: String?, onBack: () -> Unit, viewModel: WithdrawViewModel2 = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        LaunchedEffect(coinName) { viewModel.load(coinName.orEmpty()) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.withdraw_history_title) + " " + state.selectedCoin)
            state.history.forEach { record -> Text(record.toString()) }
            state.error?.let { Text(it) }
        }
    }

    /**
     * The exchange_account route: the exchange account's user (name, PID, identity check) and its
     * pages, each opened by its route through [onNavigate].
     */
    @Composable
    @JvmStatic
    fun ActionScreen(viewModel: AccountViewModel2?, onNavigate: (String) -> Unit) {
        val vm = viewModel ?: hiltViewModel<AccountViewModel2>()
        val state = vm.state.collectAsState().value
        LaunchedEffect(vm) { StartupCoroutine(1, vm).start() }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            val user = state.userInfo
            Text(user?.displayName ?: stringResource(R.string.account_user_not_logged_in))
            user?.let {
                Text("PID " + it.userId)
                Text(stringResource(R.string.kyc_title) + ": " + stringResource(if (it.isKycVerified) R.string.account_value_set else R.string.account_value_not_set))
            }
            val entries = listOf(
                R.string.exchange_tab_assets to "account_assets",
                R.string.account_invite_reward_label to "account_rewards",
                R.string.account_invite_my_code to "account_invite",
                R.string.announcement_title to "account_news",
                R.string.nav_settings to "settings",
            )
            entries.forEach { (label, route) -> TextButton(onClick = { onNavigate(route) }) { Text(stringResource(label)) } }
            state.error?.let { Text(it) }
        }
    }

    /** The account_rewards route: the invite rewards (invited count, rewards, level); [onBack] leaves. */
    @Composable
    @JvmStatic
    fun SubScreen(onBack: () -> Unit, viewModel: AccountViewModel2?) {
        val vm = viewModel ?: hiltViewModel<AccountViewModel2>()
        val state = vm.state.collectAsState().value
        LaunchedEffect(vm) { StartupCoroutine(3, vm).start() }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.account_invite_reward_label))
            state.inviteInfo?.let { info ->
                Text(stringResource(R.string.account_invite_count_label) + ": " + info.count)
                Text(stringResource(R.string.account_invite_reward_oz) + ": " + info.reward)
                Text(stringResource(R.string.account_invite_level_label) + ": " + info.level)
            }
            state.error?.let { Text(it) }
        }
    }

    /** The account_invite route: the user's invite code and link with copy and share; [onBack] leaves. */
    @Composable
    @JvmStatic
    fun SubPage(onBack: () -> Unit, viewModel: AccountViewModel2?) {
        val vm = viewModel ?: hiltViewModel<AccountViewModel2>()
        val state = vm.state.collectAsState().value
        val context = LocalContext.current
        LaunchedEffect(vm) { StartupCoroutine(1, vm).start() }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.account_invite_my_code))
            val code = state.inviteInfo?.inviteCode ?: state.userInfo?.inviteCode.orEmpty()
            val link = state.userInfo?.inviteCodeUrl.orEmpty()
            Text(stringResource(R.string.account_invite_label_code) + ": " + code)
            if (link.isNotEmpty()) Text(link)
            state.inviteInfo?.let { Text(stringResource(R.string.account_invite_count) + ": " + it.count) }
            Row {
                TextButton(onClick = { ShareInviteAction(context, code, link, 0).invoke() }, content = copyCodeContent)
                TextButton(onClick = { ShareInviteAction(context, code, link, 1).invoke() }, content = shareCodeContent)
            }
            Text(stringResource(R.string.account_invite_rules_title))
            Text(stringResource(R.string.account_invite_rules_content))
        }
    }

    /** The account_news route: the announcements; a click opens one through [onOpen] (its id); [onBack] leaves. */
    @Composable
    @JvmStatic
    fun ListScreen(onBack: () -> Unit, onOpen: (Long) -> Unit, viewModel: AccountViewModel2?) {
        val vm = viewModel ?: hiltViewModel<AccountViewModel2>()
        val state = vm.state.collectAsState().value
        LaunchedEffect(vm) { StartupCoroutine(2, vm).start() }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.announcement_title))
            if (state.announcements.isEmpty() && !state.isLoading) Text(stringResource(R.string.announcement_empty))
            state.announcements.forEach { item -> TextButton(onClick = { onOpen(item.id) }) { Text(item.title.orEmpty()) } }
            state.error?.let { Text(it) }
        }
    }

    /** The account_news_detail/{id} route: the announcement [id], loaded once when not held yet; [onBack] leaves. */
    @Composable
    @JvmStatic
    fun DetailScreen(id: Long, onBack: () -> Unit, viewModel: AccountViewModel2) {
        val state = viewModel.state.collectAsState().value
        LaunchedEffect(id) { announcement.SuspendTaskLambda(viewModel, id, 1)(this) }
        val item = state.newsDetails[id] ?: state.announcements.firstOrNull { it.id == id }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            item?.let {
                Text(it.title.orEmpty())
                Text(it.content.orEmpty())
            }
        }
    }

    /**
     * The account_assets route and the trade tab's first page: the spot and fiat assets with their
     * totals; each asset opens its deposit, withdraw, internal, fiat and C2C transfer and history
     * routes by its coin name; [hideBalance] masks the amounts; [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun MainScreen(
        onBack: () -> Unit,
        onDeposit: (String) -> Unit,
        onWithdraw: (String) -> Unit,
        onInternalTransfer: (String) -> Unit,
        onFiatTransfer: (String) -> Unit,
        onC2cTransfer: (String) -> Unit,
        onHistory: (String) -> Unit,
        hideBalance: Boolean,
        viewModel: AccountViewModel2?,
    ) {
        val vm = viewModel ?: hiltViewModel<AccountViewModel2>()
        val state = vm.state.collectAsState().value
        LaunchedEffect(vm) {
            StartupCoroutine(0, vm).start()
            vm.loadMore(false)
        }
        val amount = { v: Double -> if (hideBalance) "****" else "%.4f".format(v) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.exchange_tab_assets) + " ≈ " + amount(state.totalUsdValue) + " USDT")
            if (!state.isLoggedIn && !state.isLoading) Text(stringResource(R.string.account_user_not_logged_in))
            if (state.assets.isEmpty() && !state.isLoading) Text(stringResource(R.string.account_assets_no_assets))
            state.assets.forEach { asset ->
                val coin = asset.coinName
                Text(coin + "  " + amount(asset.available))
                Row {
                    if (asset.depositEnable) TextButton(onClick = { onDeposit(coin) }) { Text(stringResource(R.string.deposit_title)) }
                    if (asset.withdrawEnable) TextButton(onClick = { onWithdraw(coin) }) { Text(stringResource(R.string.withdraw_title)) }
                    TextButton(onClick = { onInternalTransfer(coin) }) { Text(stringResource(R.string.internal_confirm)) }
                    TextButton(onClick = { onC2cTransfer(coin) }) { Text("C2C") }
                    TextButton(onClick = { onHistory(coin) }) { Text(stringResource(R.string.withdraw_history_title)) }
                }
            }
            state.fiatAssets.forEach { fiat ->
                Text(fiat.coinName + "  " + amount(fiat.available))
                TextButton(onClick = { onFiatTransfer(fiat.coinName) }) { Text(stringResource(R.string.fiat_transfer_coin_label) + " " + fiat.coinName) }
            }
            TextButton(onClick = { vm.refreshAccounts(true) }) { Text(stringResource(R.string.common_retry)) }
            state.error?.let { Text(it) }
        }
    }

    /**
     * The c2c_transfer/{coinName} route: sends [coinName] to another user by PID with the fund
     * password (TransferCoroutine), with the available balance and the records; [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun CoinScreen(coinName: String?, onBack: () -> Unit, viewModel: AssetViewModel?) {
        val vm = viewModel ?: hiltViewModel<AssetViewModel>()
        val state = vm.uiStateFlow.collectAsState().value
        val coin = coinName.orEmpty()
        val scope = rememberCoroutineScope()
        var recipient by remember { mutableStateOf("") }
        var amount by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var remark by remember { mutableStateOf("") }
        LaunchedEffect(coin) { vm.refreshChat(coin) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.c2c_coin_label) + ": " + coin)
            Text(stringResource(R.string.c2c_available_format, state.availableBalance, coin))
            OutlinedTextField(value = recipient, onValueChange = { recipient = it }, label = { Text(stringResource(R.string.c2c_recipient_label)) })
            OutlinedTextField(value = amount, onValueChange = { amount = it }, label = { Text(stringResource(R.string.c2c_amount_label)) })
            OutlinedTextField(value = password, onValueChange = { password = it }, label = { Text(stringResource(R.string.account_label_fund_password)) })
            OutlinedTextField(value = remark, onValueChange = { remark = it }, label = { Text(stringResource(R.string.c2c_remark_label)) })
            Text(stringResource(R.string.c2c_fee_zero))
            Button(onClick = {
                val value = amount.toDoubleOrNull() ?: 0.0
                scope.launch { TransferCoroutine(vm, recipient, password, coin, value, remark).invoke() }
            }, enabled = !state.isLoading) { Text(stringResource(R.string.common_confirm)) }
            (state.error ?: state.success)?.let { Text(it) }
            // The records section: each transfer in or out of this user, or the no-records text.
            app.wallet4.RecordsComposable(1, vm.session.getUserId(), state.records).invoke(null, currentComposer, 0)
        }
    }

    /**
     * The internal_transfer/{coinName} route: moves [coinName] between the user's spot, futures
     * and earn accounts (ExchangeRepo.transfer); [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun CoinDetailScreen(coinName: String?, onBack: () -> Unit, viewModel: AssetViewModel?) {
        val vm = viewModel ?: hiltViewModel<AssetViewModel>()
        val state = vm.uiStateFlow.collectAsState().value
        val coin = coinName.orEmpty()
        val scope = rememberCoroutineScope()
        val accounts = listOf(
            "spot" to stringResource(R.string.internal_account_spot),
            "futures" to stringResource(R.string.internal_account_futures),
            "earn" to stringResource(R.string.internal_account_earn),
        )
        var from by remember { mutableStateOf("spot") }
        var to by remember { mutableStateOf("futures") }
        var amount by remember { mutableStateOf("") }
        LaunchedEffect(coin) { AssetLoadTask(vm, coin, 0).run() }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(coin + "  " + stringResource(R.string.c2c_available_format, state.availableBalance, coin))
            Text(stringResource(R.string.internal_from_label))
            Row { accounts.filter { it.first != to }.forEach { (key, label) -> TextButton(onClick = { from = key }) { Text((if (from == key) "● " else "") + label) } } }
            Text(stringResource(R.string.internal_to_label))
            Row { accounts.filter { it.first != from }.forEach { (key, label) -> TextButton(onClick = { to = key }) { Text((if (to == key) "● " else "") + label) } } }
            OutlinedTextField(value = amount, onValueChange = { amount = it }, label = { Text(stringResource(R.string.c2c_amount_label)) })
            Button(onClick = {
                val value = amount.toDoubleOrNull() ?: 0.0
                scope.launch {
                    vm._uiState.update { it.copy(isLoading = true, success = null, error = null) }
                    val result = vm.repository.transfer(coin, value, from, to)
                    vm._uiState.update { it.copy(isLoading = false, success = if (result.isSuccess) "$value $coin: $from → $to" else null, error = result.exceptionOrNull()?.message) }
                    AssetLoadTask(vm, coin, 0).run()
                }
            }, enabled = !state.isLoading) { Text(stringResource(R.string.internal_confirm)) }
            (state.error ?: state.success)?.let { Text(it) }
        }
    }

    /** The account's [address] in a sheet: its QR code, copy ([onCopy]) and close ([onClose]) (ComposeSwitchRenderer mode 1). */
    @Composable
    @JvmStatic
    fun renderAccountAddressSheet(address: String, onCopy: () -> Any?, onClose: () -> Any?) {
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = { onClose() }) { app.wallet4.WalletScreens.showQrCode(address, onCopy, onClose) }
    }

    /** Copies [text] (shown as [label]) to the clipboard, as the invite code's copy button does. */
    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String) = app.ui.compose.copyToClipboard(context, label, text, 0L)

    /**
     * The wallet home's accounts: the active one's name opens the switch sheet (a tap switches,
     * create and import add one), its secrets show behind the biometric prompt (ExportKeyAction),
     * and delete asks for the prompt, then for the wallet's name (AccountDeleteDialog).
     */
    @Composable
    @JvmStatic
    internal fun WalletAccounts(viewModel: WithdrawViewModel = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        val context = LocalContext.current
        val activity = context as p4.x_2
        val scope = rememberCoroutineScope()
        val snackbar = remember { v0.u5_2() }
        val flags = remember { List(6) { mutableStateOf<Any?>(false) as z0.v0_2<Any?> } }
        val (showSheet, showImport, askName, showPin, processing) = flags
        val recreate = flags[5]
        // The active account's own name: the list holds EVM accounts only (loadWallets), not an active Solana one.
        val name = viewModel.walletManager.getAccountName(state.activeAccountIndex)
        val create = { scope.launch { viewModel.walletManager.run { setActiveAccountIndex(createWallet().accountIndex) }; viewModel.loadWallets() } }
        TextButton(onClick = { showSheet.value = true }) { Text(name) }
        if (showSheet.value == true) androidx.compose.material3.ModalBottomSheet(onDismissRequest = { showSheet.value = false }) {
            val items = state.accountList.map { WalletSwitcherItem(it.index, it.label, it.address, it.index == state.activeAccountIndex, it.isAsset, it.isSol, it.isImported) }
            wallet.AccountSwitchSheetContent(state.isSwitching || state.isImporting, ArrayList(items), viewModel.walletManager.nextAccountIndex() != -1,
                { showSheet.value = false; create() }, { showSheet.value = false; showImport.value = true },
                { item -> showSheet.value = false; AccountActionHandler(1, activity, viewModel, recreate as z0.MutableState<Boolean>).invoke(item.index) })(this)
        }
        if (showImport.value == true) {
            val handler = { kind: Int -> { input: String -> AccountActionHandler(kind, activity, viewModel, recreate as z0.MutableState<Boolean>).invoke(input) } }
            ImportWalletSheet(state.isImporting, state.importError, handler(0), handler(2), handler(3),
                { create(); showImport.value = false },
                { viewModel.resetForm(); showImport.value = false })
        }
        Row {
            TextButton(onClick = { ExportKeyAction(context, processing, viewModel, processing, activity, scope, snackbar, name, showPin, 0).invoke() }) { Text(stringResource(R.string.biometric_export_subtitle_pk)) }
            TextButton(onClick = { ExportKeyAction(context, processing, viewModel, processing, activity, scope, snackbar, name, showPin, 1).invoke() }) { Text(stringResource(R.string.biometric_export_subtitle_mnemonic)) }
            TextButton(onClick = { handleBiometricExport(activity, scope, snackbar, name, showPin, context.getString(R.string.biometric_export_subtitle_delete), app.wallet5.BooleanStateSetter(askName, 18)) }) {
                Text(stringResource(R.string.account_delete_confirm_action))
            }
        }
        state.privateKey?.let { Text(it) }
        state.mnemonic?.let { Text(String(it)) }
        state.error?.let { Text(it) }
        if (showPin.value == true) Text(stringResource(R.string.biometric_no_lock_export_msg))
        if (askName.value == true) app.wallet5.AccountDeleteDialog(name, {
            askName.value = false
            viewModel.walletManager.deleteAccount(state.activeAccountIndex)
            viewModel.loadWallets()
        }, { askName.value = false })
        androidx.compose.material3.SnackbarHost(snackbar)
    }

    /** The mine tab: the account's pages, each opened by its route through [onNavigate]. */
    @Composable
    @JvmStatic
    fun renderSelectionScreen(onNavigate: (String) -> Unit) {
        val entries = listOf(
            R.string.nav_settings to "exchange_account",
            R.string.exchange_tab_assets to "account_assets",
            R.string.account_invite_my_code to "account_invite",
            R.string.announcement_title to "announcement",
            R.string.kyc_title to "kyc_real_verify",
            R.string.binding_screen_title to "address_binding",
            R.string.unbind_screen_title to "unbind_wallet",
            R.string.nav_wallet to "wallet_backup",
            R.string.account_about_feedback to "feedback",
            R.string.friends to "friend_list",
        )
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.nav_mine))
            entries.forEach { (label, route) -> TextButton(onClick = { onNavigate(route) }) { Text(stringResource(label)) } }
        }
    }
}

/** The withdraw confirmation's warning: check the address and network; the coin, network and fee. */
@Composable
fun WithdrawConfirmNotice(state: WithdrawUiState) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(stringResource(R.string.withdraw_notice))
        Text("${state.selectedCoin} · ${state.selectedChain} · ${stringResource(R.string.withdraw_fee_label)} ${state.fee}")
    }
}
