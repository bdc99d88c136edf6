package app.wallet4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.font.FontWeight
import app.wallet.AddressSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.result.ErrorResult
import app.result.FeedbackViewModel
import app.result.SentState
import app.result.SubmittedState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.room.g_2
import announcement.DispatchAction
import app.compose.screens.SwitchAction
import app.exchange.ExchangeRepo
import app.presets.ExchangeColorPresets
import app.quant.WalletContentLambda
import app.security.ui.ResetLambda
import app.ui.ChatSyncCoroutine
import app.ui.ComposeCaseLambda
import app.ui.ToggleAction
import app.ui.compose.OptionDialog
import app.di3.WalletAction
import app.wallet.WalletManager as ChainRegistry
import app.auth.SessionState as WalletGateState
import app.auth.SessionState.Ready as Hidden
import app.auth.SessionState.NoWallet as FirstLaunch
import app.auth.SessionState.LoggedOut as WalletReady
import app.wallet.binding.FirstLaunchChooser
import app.wallet5.WalletBackupScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import app.wallet.LegacyBalance
import org.callavia.phoneos.wallet.PortfolioSnapshot
import org.callavia.phoneos.wallet.PortfolioToken
import androidx.compose.material.icons.Icons
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material3.Icon
import com.probe.phone.R
import k3.r_2

object WalletScreens {
    /** An icon button: [icon], and a click runs [onClick]. */
    @Composable
    @JvmStatic
    fun ContentBox(icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onClick) { Icon(icon, contentDescription = null) }
    }

    /** The Earn redeem dialog's outlined button label (cancel). */
    @JvmField
    val HintLambda = composable.ComposableLambda(false, 0, app.earn.EarnSlotContent(2))

    /** The chat list's "Recent messages" header item. */
    @JvmField
    val lambda2 = h1.h_2(false, 0, { _: Any?, _: z0.n_2, _: Int -> Text(stringResource(R.string.smile_recent_messages)) })


    @Composable
    fun showWalletGate(
        chainRegistry: ChainRegistry,
        exchangeRepo: ExchangeRepo
    ) {
        val context = LocalContext.current
        // Starts Hidden, so nothing is shown until the launched check moves the gate to another
        // state; remember keeps the state across recompositions.
        val walletState = remember {
            mutableStateOf<WalletGateState>(Hidden)
        }
        val asyncScope = rememberCoroutineScope()

        // Runs once on first composition
        LaunchedEffect(Unit, ChatSyncCoroutine(context, chainRegistry, exchangeRepo, walletState, null))

        // Each state value shows at most one of the wallet gate's screens.
        when (walletState.value) {
            Hidden -> {
                // Nothing is shown in this state
            }
            FirstLaunch -> {
                // Show first-launch dialog
                showFirstLaunchDialog(
                    onConfirm = SwitchAction(9, asyncScope, chainRegistry, exchangeRepo, walletState)
                )
            }
            WalletReady -> {
                FirstLaunchChooser(
                    onImportMnemonic = WalletAction(asyncScope, walletState, 0),
                    onSwitchToKeystore = DispatchAction(asyncScope, exchangeRepo, walletState, 19),
                    onCreateMnemonic = ToggleAction(walletState as composer.MutableState<*>, 19),
                    onImportKeystore = WalletAction(asyncScope, walletState, 1)
                )
            }
        }
    }

    @Composable
    fun initWalletStorage(chainRegistry: ChainRegistry) {
        val context = LocalContext.current
        // Keyed on Unit, so storage setup starts once when this enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit, g_2(context, chainRegistry, null, 26))
    }

    /**
     * The update check (VersionChecker through CountdownCoroutine 5) once the main screen shows, and its dialog while the
     * check's holder has a newer release: the version and its notes (UpdateDialogContent 0 and 2); Update now opens the
     * download in the browser and closes it (DispatchAction 22), Later closes it (not for a forced update).
     */
    @Composable
    fun showUpdateDialog() {
        val context = LocalContext.current
        val update = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(Unit, app.wind.CountdownCoroutine(update, null, 5))
        val info = update.value as? AppUpdateInfo ?: return
        AlertDialog(
            onDismissRequest = { if (!info.forceUpdate) update.value = null },
            title = { UpdateDialogContent(info, 0).invoke(currentComposer, 0) },
            text = { UpdateDialogContent(info, 2).invoke(currentComposer, 0) },
            confirmButton = { TextButton(onClick = { DispatchAction(info, context, update, 22).invoke() }) { Text(stringResource(R.string.update_now)) } },
            dismissButton = if (info.forceUpdate) null else ({ TextButton(onClick = { update.value = null }) { Text(stringResource(R.string.update_later)) } }),
        )
    }

    /**
     * The main screen's friend and group dialogs over the link handler's states (MainActivity): a friend link's user
     * ([target], while [visible]) with Add friend, the friend request to him (SubmitValueAction) whose outcome shows
     * below; a group link's error or a web link's notice with Close.
     */
    @Composable
    fun showLinkDialogs(target: MutableState<String?>, visible: MutableState<Boolean>, error: MutableState<String?>, notice: MutableState<String?>) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val busy = remember { mutableStateOf<Any?>(false) }
        val status = remember { mutableStateOf<Any?>("") }
        if (visible.value) {
            AlertDialog(
                onDismissRequest = { visible.value = false; status.value = "" },
                title = { Text(stringResource(R.string.add_friend)) },
                text = { Column { Text(target.value.orEmpty()); (status.value as String).takeIf { it.isNotEmpty() }?.let { Text(it) } } },
                confirmButton = {
                    TextButton(onClick = app.network.SubmitValueAction("", target.value, scope, app.chat.model.OpenIMManager.get(context), busy, status),
                        enabled = busy.value != true) { Text(stringResource(R.string.add_friend)) }
                },
                dismissButton = { TextButton(onClick = { visible.value = false; status.value = "" }) { Text(stringResource(R.string.action_close)) } },
            )
        }
        (error.value ?: notice.value)?.let { message ->
            AlertDialog(
                onDismissRequest = { error.value = null; notice.value = null },
                text = { Text(message) },
                confirmButton = { TextButton(onClick = { error.value = null; notice.value = null }) { Text(stringResource(R.string.action_close)) } },
            )
        }
    }

    @Composable
    fun showFirstLaunchDialog(onConfirm: () -> Unit) {
        // While show is false only confirm is enabled, and once it is true only deny is, so the
        // two buttons are never enabled together.
        val show = remember { mutableStateOf(false) }
        // The dismiss handler does nothing, so an outside tap or back press leaves the dialog
        // open.
        OptionDialog(
            onDismissRequest = {},
            title = stringResource(R.string.first_launch_dialog_title),
            message = stringResource(R.string.first_launch_dialog_body),
            confirmText = stringResource(R.string.first_launch_dialog_confirm),
            onConfirm = { ResetLambda(onConfirm, show as z0.v0_2<*>, 5).invoke() },
            confirmEnabled = !show.value,
            denyEnabled = show.value,
            properties = r_2(4, false, false)
        )
    }

    @Composable
    fun showRecoveryBanner(chainRegistry: ChainRegistry) {
        // The flag is read once per entry into composition and then removed, so the banner appears
        // for a single launch after a recovery.
        val corrupted = remember {
            val prefs = chainRegistry.context.getSharedPreferences("wallet_flags", Context.MODE_PRIVATE)
            val recovered = prefs.getBoolean("corruption_recovered", false)
            // Removing only a true flag skips a needless write; apply() saves in the background.
            if (recovered) {
                prefs.edit().remove("corruption_recovered").apply()
            }
            mutableStateOf(recovered)
        }
        // The dialog stays up until one of its handlers sets corrupted back to false.
        if (corrupted.value) {
            val colors = ExchangeColorPresets.ExchangeColorsLocal.current
            AlertDialog(
                onDismissRequest = { ToggleAction(corrupted as composer.MutableState<*>, 18).invoke() },
                confirmButton = { WalletContentLambda(corrupted as z0.v0_2<Any?>, 7).invoke(currentComposer, 0) },
                title = WalletScreens.walletStateKey,
                text = WalletScreens.recoveryStateKey,
                containerColor = colors.error
            )
        }
    }

    /**
     * True when the typed text is not blank; otherwise [error] gets the prompt to type something and
     * the caller goes no further.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validateUserInput(input: MutableState<*>, error: MutableState<*>): Boolean {
        val valid = input.value.toString().isNotBlank()
        if (!valid) (error as MutableState<Any?>).value = "\u8bf7\u8f93\u5165\u5185\u5bb9"
        return valid
    }

    /**
     * Opens [url] in the browser, then hands [message] (the "download in browser" note) to
     * [onOpened], which closes the caller's dialog or shows the note.
     */
    @JvmStatic
    fun openUrlInBrowser(context: Context, url: String, message: String, onOpened: (String) -> Unit) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        onOpened(message)
    }

    /**
     * The feedback page (route feedback): the app [version], a title, the kind of report (a problem or
     * a suggestion) and a description, sent with the version, the wallet address and the RPC endpoint
     * when given (FeedbackViewModel.submit); the result or the refusal shows below, and [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun VersionScreen(
        version: String,
        walletAddress: String?,
        rpcEndpoint: String?,
        onBack: () -> Unit,
        viewModel: FeedbackViewModel = hiltViewModel(),
    ) {
        val state = viewModel.state.collectAsState().value
        val title = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val type = remember { mutableStateOf("bug") }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.settings_app_version) + " " + version)
            OutlinedTextField(value = title.value, onValueChange = { title.value = it }, label = { Text(stringResource(R.string.feedback_title_hint)) })
            Row {
                listOf("bug", "suggestion").forEach { kind ->
                    TextButton(onClick = { type.value = kind }) { Text(if (type.value == kind) "[$kind]" else kind) }
                }
            }
            OutlinedTextField(value = description.value, onValueChange = { description.value = it }, label = { Text(stringResource(R.string.feedback_description_hint)) })
            Button(
                onClick = { viewModel.submit(title.value, type.value, description.value, version, walletAddress.orEmpty(), rpcEndpoint.orEmpty()) },
                enabled = state !== SubmittedState,
            ) { Text(stringResource(R.string.feedback_submit)) }
            when (state) {
                is ErrorResult -> Text(state.message)
                SentState -> Text("\u2713")
                else -> {}
            }
        }
    }

    /**
     * The wallet home (the node tab): its accounts, then the wallet through the first commit's WalletScreenContent (WalletContent:
     * the address and the total, the wallet's actions: swap, bridge, receive and the DApp browser, each chain's balance (a tap
     * opens that asset's detail through [onOpenAsset]), the NFT groups it holds and the transfers); the node service
     * (NodeForegroundService) and the agent engine (VallanorEngine)
     * with their states, each started and stopped here, the own chain's panel (ExplorerViewModel: the latest block, its TPS and
     * transactions, and the wallet's pending rewards there), read again at each new block the chain client polls,
     * and the agents on the mesh (AgentListViewModel), each opening its page through [onOpenAgent].
     */
    @Composable
    @JvmStatic
    fun SplitRow(
        onOpenAgent: (String) -> Unit,
        onSwap: () -> Unit,
        onBridge: () -> Unit,
        onOpenAsset: (String) -> Unit,
        onReceive: () -> Unit,
        onDapps: () -> Unit,
        viewModel: PortfolioViewModel = hiltViewModel(),
        agentList: app.chat.model.AgentListViewModel = hiltViewModel(),
        explorer: app.chain.ExplorerViewModel = hiltViewModel(),
        chain: ChainChatViewModel = hiltViewModel(),
        accounts: app.wallet5.WithdrawViewModel = hiltViewModel(),
    ) {
        val state = viewModel.uiState.collectAsState().value
        // Another account made active (the switch sheet's new wallet or pick): the home reloads on it.
        val active = viewModel.walletManager.getActiveAccountIndex()
        // So does a wallet picked in the imported-wallet picker (InputResetHandler 0 pins it while the mode stays imported).
        val pinned = viewModel.importState.progressFlow.collectAsState().value
        LaunchedEffect(active, pinned) { if ((state.address.isNotEmpty() || state.ecoEmptyImported) && viewModel.getWalletName() != state.address) viewModel.reloadWallet() }
        val context = LocalContext.current
        // The token-import sheet's flag (WalletScreenContent's fourth toggle, ImportAndDepositContent's button).
        val importSheet = remember { mutableStateOf(false) }
        // Its first three toggles (StateSetter 24, 25, 26): the network sheet, the imported-wallet picker, the rename dialog.
        val networkSheet = remember { mutableStateOf<Any?>(false) as z0.v0_2<Any?> }
        val importPicker = remember { mutableStateOf<Any?>(false) as z0.v0_2<Any?> }
        val renameDialog = remember { mutableStateOf<Any?>(false) as z0.v0_2<Any?> }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            app.wallet5.AccountScreens.WalletAccounts(accounts)
            // Its four toggles: select network, import (the imported-wallet picker), rename, import token.
            WalletScreenContent(viewModel, androidx.compose.ui.platform.LocalClipboardManager.current as k2.o1_2,
                viewModel.uiState.collectAsState() as z0.v0_2<*>, context, onSwap, onBridge, onOpenAsset, onReceive, onDapps,
                networkSheet, importPicker, renameDialog, importSheet as z0.v0_2<Boolean>,
                viewModel.nftUiState.collectAsState() as z0.v0_2<*>, viewModel.activityUiState.collectAsState() as z0.v0_2<*>)
                .invoke(androidx.compose.foundation.layout.PaddingValues(0.dp), currentComposer, 0)
            viewModel.sweepTarget.collectAsState().value?.let { item ->
                app.earn.EarnScreenContent(item, viewModel.sweeping.collectAsState().value, { viewModel.sweep(item) }, { viewModel.sweepTarget.value = null }, 0, 10)
                    .invoke(currentComposer as z0.n_2, 0)
            }
            // The chains the home lists (ExchangeScreenLambda 11); a pick is the chain the home's send uses (ScreenContentLambda 26).
            if (networkSheet.value == true) androidx.compose.material3.ModalBottomSheet(onDismissRequest = { networkSheet.value = false }) {
                app.chart.ExchangeScreenLambda(state.chainBalances.values.map { it.chain }, { chain: app.chains.Chain ->
                    viewModel.state.update { it.copy(selectedChainKey = chain.key, selectedChain = chain) }; networkSheet.value = false }, state.selectedChainKey, 11).invoke(this)
            }
            // The wallets to show in the imported mode; a pick pins one (InputResetHandler 0).
            if (importPicker.value == true) androidx.compose.material3.ModalBottomSheet(onDismissRequest = { importPicker.value = false }) {
                val wallets = viewModel.walletManager
                wallets.getAccountStore().accountIndices().forEach { index ->
                    TextButton(onClick = { InputResetHandler(0, viewModel, importPicker).invoke(index) }) {
                        Text(wallets.getAccountName(index) + "  " + (wallets.getEvmAddress(index) ?: wallets.getSolAddress(index) ?: ""))
                    }
                }
            }
            // The shown wallet's name (ComposeContentLambda2 11 and 5: title and hint); Save stores it (NicknameSaver, which closes the dialog) and the accounts read their names again.
            if (renameDialog.value == true) {
                val name = remember { mutableStateOf("") }
                AlertDialog(onDismissRequest = { renameDialog.value = false },
                    confirmButton = { TextButton(onClick = { NicknameSaver(viewModel.getSelectedWalletId() ?: active, viewModel, renameDialog).invoke(name.value); accounts.loadWallets() }) { Text(stringResource(R.string.action_save)) } },
                    dismissButton = { TextButton(onClick = { renameDialog.value = false }, content = cancelButtonContent) },
                    title = { ComposeContentLambda2(11).invoke(currentComposer, 0) },
                    text = { OutlinedTextField(name.value, { name.value = it }, placeholder = { ComposeContentLambda2(5).invoke(currentComposer, 0) }) })
            }
            // A custom token: its chain and contract address; WalletActionCallback 1 reads its symbol and decimals and registers it.
            ImportAndDepositContent(context, importSheet).Content()
            if (importSheet.value) androidx.compose.material3.ModalBottomSheet(onDismissRequest = { importSheet.value = false }) {
                val tokenAddress = remember { mutableStateOf("") }
                val chainKey = remember { mutableStateOf(state.selectedChainKey) }
                val menu = remember { mutableStateOf(false) }
                val busy = remember { mutableStateOf(false) }
                ImportTokenSection(tokenAddress, tokenAddress.value.isNotBlank(),
                    { address, chain -> WalletActionCallback(viewModel, context, importSheet as MutableState<Any?>, 1, busy).invoke(chain, address) },
                    chainKey, tokenAddress.value, false, menu,
                    app.chains.Chains.findByKey(chainKey.value)?.name ?: chainKey.value, app.chains.Chains.all.filter { it.isEvm }.map { it.key }, busy)
            }
            val nodeStatus = org.callavia.phoneos.blockchain.service.NodeForegroundService.status.collectAsState().value
            val engine = org.callavia.phoneos.agent.vallanor.VallanorEngine.globalStateView.collectAsState().value
            Text((if (nodeStatus.isConnected) "● " else "○ ") + nodeStatus.chainId + "  #" + nodeStatus.blockNumber)
            Text(engine.state + "  " + engine.lastAction + "  " + engine.txCount)
            // WalletTask.collectBlockNumbers polls the chain client every 5 s; each new block reloads the panel (refreshExplorer)
            // and the wallet's balance with its pending rewards there (FetchBalance) into the page's balances.
            LaunchedEffect(explorer) {
                val task = app.wallet.WalletTask()
                kotlinx.coroutines.flow.flow { with(task) { collectBlockNumbers(chain.chainClient) } }.distinctUntilChanged().collect {
                    with(task) { refreshExplorer(explorer) }
                    val address = chain.state.value.address
                    val balance = runCatching { withContext(Dispatchers.IO) { app.rewards.FetchBalance(chain.chainClient, address).fetch() } }.getOrNull()
                    if (balance != null) explorer._state.update { it.copy(multiBalances = listOf(balance)) }
                }
            }
            val explorerState = explorer.state.collectAsState().value
            explorerState.rydbergData?.let { panel ->
                Text(stringResource(R.string.explorer_latest_block, panel.latestBlock) + "  " + String.format(java.util.Locale.US, "%.2f TPS", panel.tps))
                (panel.recentActivity as List<*>).forEach { Text(it.toString()) }
            }
            explorerState.multiBalances.forEach { Text(stringResource(R.string.explorer_pending_rewards, it.pendingRewards.toPlainString())) }
            val services = listOf(
                org.callavia.phoneos.blockchain.service.NodeForegroundService::class.java to listOf(R.string.node_service_start to "START_NODE", R.string.node_service_stop to "STOP_NODE"),
                org.callavia.phoneos.agent.vallanor.VallanorEngine::class.java to listOf(R.string.node_engine_start to "START_VALLANOR", R.string.node_engine_stop to "STOP_VALLANOR"),
            )
            for ((service, actions) in services) Row {
                for ((label, action) in actions) {
                    TextButton(onClick = { context.startService(Intent(context, service).setAction("org.callavia.phoneos.action.$action")) }) { Text(stringResource(label)) }
                }
            }
            agentList.agents.collectAsState().value.forEach { agent ->
                TextButton(onClick = { onOpenAgent(agent.address) }) { Text(agent.name) }
            }
        }
    }

    /**
     * A user's page (user_profile/{address}): the address, and [onMessage] opens the direct chat
     * with that user; [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun WalletViewModelScreen(address: String, onBack: () -> Unit, onMessage: (String) -> Unit) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(address)
            Button(onClick = { onMessage(address) }, enabled = address.isNotEmpty()) { Text(stringResource(R.string.agent_start_chat)) }
        }
    }

    /** The wallet_backup route: the encrypted backup (WalletBackupScreen) and a way to report a problem with it ([onFeedback]). */
    @Composable
    @JvmStatic
    fun PortfolioRows(onFeedback: () -> Unit, onBack: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize()) {
            WalletBackupScreen(onBack)
            TextButton(onClick = onFeedback) { Text(stringResource(R.string.account_about_feedback)) }
        }
    }

    /**
     * The swap route: the pair, the amount to swap and the quote for it (SwapViewModel2.requestQuote as
     * the amount changes), and the swap of it (StateUpdateAction 2) with its outcome; [onBack] leaves.
     * Its settings open the swap settings card (app.ui.SwapSettingsContent): a tap on the slippage row
     * moves to the next tolerance, Save makes it the swap's slippage.
     */
    @Composable
    @JvmStatic
    fun ChatHeader(onBack: () -> Unit, viewModel: SwapViewModel2 = hiltViewModel()) {
        val state = viewModel.uiState.collectAsState().value
        val slippage = remember { mutableStateOf<Double?>(null) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            TextButton(onClick = { slippage.value = state.slippagePct }) { Text(stringResource(R.string.swap_settings_title)) }
            slippage.value?.let { chosen ->
                app.ui.SwapSettingsContent({ slippage.value = slippageSteps.firstOrNull { it > chosen } ?: slippageSteps.first() },
                    { viewModel.uiState.update { it.copy(slippagePct = chosen) }; slippage.value = null }, chosen).invoke(currentComposer as z0.n_2, 0)
            }
            Text((state.fromToken?.symbol ?: "") + " → " + (state.toToken?.symbol ?: ""))
            Text(state.fromBalanceDisplay)
            OutlinedTextField(value = state.fromAmountInput, onValueChange = { value -> viewModel.uiState.update { it.copy(fromAmountInput = value) }; viewModel.requestQuote() },
                label = { Text(stringResource(R.string.send_section_amount)) })
            Text(state.toAmountDisplay)
            Text(state.rateDisplay)
            state.disabledReason?.let { Text(it) }
            Button(onClick = StateUpdateAction(viewModel, 2), enabled = !state.isSwapping) { Text(stringResource(R.string.swap_confirm)) }
            state.toastMessage?.let { Text(it) }
        }
    }

    /** The slippage tolerances (percent) the swap settings' row steps through. */
    private val slippageSteps = listOf(0.1, 0.5, 1.0, 3.0)

    /**
     * The receive route: the wallet's [address] and its receive address on each chain with its QR code,
     * legacy formats after them; [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun MultiChainWalletScreen(address: String, receiveAddresses: Map<String, String>, legacyAddresses: Map<String, String>, onBack: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.receive_title))
            Text(stringResource(R.string.receive_wallet_address) + " " + address)
            (receiveAddresses.entries + legacyAddresses.entries).forEach { (chain, chainAddress) ->
                Text("$chain  $chainAddress")
                // The address as a QR code.
                val qr = remember(chainAddress) { qrBitmap(chainAddress) }
                androidx.compose.foundation.Image(qr.asImageBitmap(), contentDescription = chain)
            }
        }
    }

    /** Shows [content] (RouteComposables' main content, for PlaceholderScreen). */
    @Composable
    @JvmStatic
    fun hostContent(content: () -> Unit) {
        content()
    }

    /** The agent page's second button: the agent's contract on the chain explorer. */
    val secondaryActionContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.agent_view_on_proscan)) }

    /** The history tab bar's indicator (lowered: tab positions, composer, flags): a line under the tabs. */
    @JvmField
    val tabIndicator = composition.ComposableLambda(true, 0x7ab1d1, { _: Any?, _: Any?, _: Any? -> androidx.compose.material3.HorizontalDivider(); Unit })

    /** The history tab bar's divider (lowered: composer, flags): a line under the bar. */
    @JvmField
    val tabDivider = composition.ComposableLambda(true, 0x7ab1d2, { _: Any?, _: Any? -> androidx.compose.material3.HorizontalDivider(); Unit })

    /** No imported wallet yet: the button that runs [onImport] (ButtonRenderer's mode 0). */
    @Composable
    @JvmStatic
    fun showEmptyImported(onImport: () -> Any?) {
        Button(onClick = { onImport() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.first_launch_choose_bind_import))
        }
    }

    /**
     * ContentLambda kind 0's row: [onShow] (raises its flag), [onConfirm] (only while [enabled]),
     * [onSecond] and [onDismiss].
     */
    @Composable
    @JvmStatic
    fun ActionButtons(onShow: () -> Any?, onConfirm: () -> Any?, onSecond: () -> Any?, onDismiss: () -> Any?, enabled: Boolean) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { onShow() }) { Text(stringResource(R.string.action_change)) }
            Button(onClick = { onConfirm() }, enabled = enabled) { Text(stringResource(R.string.action_confirm)) }
            TextButton(onClick = { onSecond() }) { Text(stringResource(R.string.action_clear)) }
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_cancel)) }
        }
    }

    /** A chat's intro: its [title] and the button that starts it, handing the title to [onStart] (RouteRenderer mode 0). */
    @Composable
    @JvmStatic
    fun ChatIntroScreen(title: String, onStart: (Any?) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            Button(onClick = { onStart(title) }) { Text(stringResource(R.string.agent_start_chat)) }
        }
    }

    /** A label and its value on one row, shown while [visible] and faded while not [enabled] (ScreenRenderer). */
    @Composable
    @JvmStatic
    fun showLabeledValue(label: String, value: String, enabled: Boolean, visible: Boolean) {
        if (!visible) return
        Row(modifier = Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f).padding(vertical = 4.dp)) {
            Text(label, modifier = Modifier.weight(1f))
            Text(value)
        }
    }

    /** A settings entry: [title] across the row, then the trailing arrow; a tap runs [onClick] (announcement.ContentLambda 5). */
    @Composable
    @JvmStatic
    fun settingsRow(title: String, onClick: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f))
            Icon(app.ui.support.AppHelpers.trailingIcon(), contentDescription = null)
        }
    }

    /** One transaction of the activity list: chain and counterparty, then the signed amount; a tap runs [onClick] (StateDispatcher mode 0). */
    @Composable
    @JvmStatic
    fun ActivityRow(item: ActivityItem, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(item.chainName)
                Text(item.counterparty)
            }
            Text((if (item.isOut) "-" else "+") + item.amount + " " + item.assetSymbol)
        }
    }

    /** One entry of the wallet menu: its title; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun MenuRow(item: WalletMenuItem, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item.title)
        }
    }

    /** The note that a transaction's hash was copied, with its close button running [onDismiss] (StateDispatcher). */
    @Composable
    @JvmStatic
    fun showCopiedSnackbar(item: ActivityItem, onDismiss: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.receive_copied) + ": " + item.hash, modifier = Modifier.weight(1f))
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_close)) }
        }
    }

    /** The thin line between two sections of the wallet home (DialogActionContent 9). */
    @Composable
    @JvmStatic
    fun showSeparatorLine() {
        androidx.compose.material3.HorizontalDivider(modifier = Modifier.fillMaxWidth())
    }

    /** The activity list with no transfer yet (DialogActionContent 10). */
    @Composable
    @JvmStatic
    fun showEmptyActivity() {
        Text(stringResource(R.string.wallet_activity_empty), modifier = Modifier.padding(16.dp))
    }

    /** The NFT list while it loads (DialogActionContent 11). */
    @Composable
    @JvmStatic
    fun showNftLoading() {
        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
    }

    /** The NFT list with nothing to show: none held, or none more to load ([isMoreNFTPage]) (DialogActionContent 12/13). */
    @Composable
    @JvmStatic
    fun showNftEmptyState(isMoreNFTPage: Boolean) {
        Text(stringResource(if (isMoreNFTPage) R.string.wallet_nft_no_more else R.string.wallet_nft_empty), modifier = Modifier.padding(16.dp))
    }

    /** An NFT's card: its image, title, album and price; a tap runs [onClick] (DialogLambda kind 0). */
    @Composable
    @JvmStatic
    fun WalletCard(nft: app.group.NftItem, onClick: () -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp)) {
            coil.compose.AsyncImage(nft.image, nft.title, Modifier.fillMaxWidth())
            Text(nft.title)
            Text(nft.albumName)
            Text(nft.price)
        }
    }

    /**
     * A wallet's card (ActionRowLambda): its [title] and [subtitle]; a tap opens it ([onOpen]), send,
     * scan, and retry for a wallet that is not [imported]; a [selected] one is ticked.
     */
    @Composable
    @JvmStatic
    fun WalletCard(
        title: String, onOpen: () -> Any?, onScan: () -> Any?, onRetry: () -> Any?,
        subtitle: String, selected: Boolean, imported: Boolean, onSend: () -> Any?,
    ) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onOpen() }.padding(16.dp)) {
            Text(if (selected) "$title \u2713" else title)
            Text(subtitle)
            Row {
                TextButton(onClick = { onSend() }) { Text(stringResource(R.string.assetdetail_action_send)) }
                if (!imported) TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.common_retry)) }
                TextButton(onClick = { onScan() }) { Text(stringResource(R.string.wc_scan_qr)) }
            }
        }
    }

    /** [text] as a QR code with its copy ([onCopy]) and close ([onClose]) buttons (ComposeSwitchRenderer mode 0). */
    @Composable
    @JvmStatic
    fun showQrCode(text: String, onCopy: () -> Any?, onClose: () -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            androidx.compose.foundation.Image(remember(text) { qrBitmap(text) }.asImageBitmap(), contentDescription = text)
            Text(text)
            Row {
                TextButton(onClick = { onCopy() }) { Text(stringResource(R.string.receive_copy_address)) }
                TextButton(onClick = { onClose() }) { Text(stringResource(R.string.action_close)) }
            }
        }
    }

    /** [text] as a QR code (ZXing), black on white. */
    @JvmStatic
    fun qrBitmap(text: String): android.graphics.Bitmap {
        val m = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512)
        return android.graphics.Bitmap.createBitmap(IntArray(m.width * m.height) { if (m.get(it % m.width, it / m.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE },
            m.width, m.height, android.graphics.Bitmap.Config.RGB_565)
    }

    /** A new version's release notes (UpdateDialogContent 1): the version and what is new in it. */
    @Composable
    @JvmStatic
    fun showAgentPanel(update: AppUpdateInfo) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.update_notes) + " " + update.latestVersionName)
            Text(update.releaseNotes)
        }
    }

    /** A new version's card (UpdateDialogContent's other variants): the version, its notes, and its download address. */
    @Composable
    @JvmStatic
    fun updateInfoCard(update: AppUpdateInfo) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.update_new_version, update.latestVersionName))
            Text(update.releaseNotes)
            Text(update.downloadUrl)
        }
    }

    /** An NFT's status and the button that acts on it, running [onClick] (DialogLambda). */
    @Composable
    @JvmStatic
    fun WalletActions(nft: app.group.NftItem, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(nft.status, modifier = Modifier.weight(1f))
            Button(onClick = { onClick() }) { Text(nft.statusText) }
        }
    }

    /** The wallet header's 48dp circle (HeaderComposable): the user's icon. */
    val headerIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }

    /** A sheet's dismiss button. */
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }

    /** The local model card's buttons: download (or retry), cancel the running download, delete the model. */
    val downloadModelContent: @Composable RowScope.() -> Unit = { Text("Download") }
    val cancelDownloadContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
    val deleteModelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.account_delete_confirm_action)) }

    /** An agent page's details section (SectionSwitchContent 0): its name, category, description and record. */
    @Composable
    @JvmStatic
    fun showAgentDetails(agent: AgentItem) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(agent.name)
            Text(agent.category + "  " + agent.status)
            Text(agent.description)
            Text(stringResource(R.string.agent_stat_trades) + " " + agent.transactions)
            Text(stringResource(R.string.agent_stat_related) + " " + agent.childCount)
            Text(stringResource(R.string.agent_stat_birth_block) + " " + agent.birthBlock)
        }
    }

    /** An agent page's chat section (SectionSwitchContent 1): the button hands the agent's id and name to [onChat]. */
    @Composable
    @JvmStatic
    fun AgentChatSection(agent: AgentItem, onChat: (Any?, Any?) -> Any?) {
        Button(onClick = { onChat(agent.id, agent.name) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.agent_chat_with_format, agent.name))
        }
    }

    /** An agent page's contract section (SectionSwitchContent 2): the address, opened on ProScan through [uriHandler]. */
    @Composable
    @JvmStatic
    fun showContractAddress(agent: AgentItem, uriHandler: androidx.compose.ui.platform.UriHandler) {
        val address = agent.contractAddress
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.agent_label_contract_addr))
            Text(if (address.isNullOrEmpty()) stringResource(R.string.agent_contract_not_deployed) else address)
            if (!address.isNullOrEmpty()) TextButton(onClick = { uriHandler.openUri("https://scan.examplenet.example/rydberg/address/$address") }) {
                Text(stringResource(R.string.agent_view_on_proscan))
            }
        }
    }

    /** An agent page's log section (SectionSwitchContent 3): nothing to list yet. */
    @Composable
    @JvmStatic
    fun renderLogPanel() {
        Text(stringResource(R.string.account_general_soon), modifier = Modifier.padding(16.dp))
    }

    /** An agent page's review section (SectionSwitchContent 4): nothing to list yet. */
    @Composable
    @JvmStatic
    fun showAgentReviewPlaceholder() {
        Text(stringResource(R.string.account_general_soon), modifier = Modifier.padding(16.dp))
    }

    /** One agent of a list: a tap on the card opens it, the button starts a chat with it. */
    @Composable
    @JvmStatic
    fun AgentItemCard(agent: AgentItem, onOpen: () -> Unit, onChat: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(16.dp)) {
            Text(agent.name)
            Text(agent.category)
            Text(agent.description)
            TextButton(onClick = onChat) { Text(stringResource(R.string.agent_start_chat)) }
        }
    }

    /**
     * The wallet home's content when a wallet exists (WalletScreenContent; PortfolioContent restarts it): the wallet's
     * [label] and address (a tap copies it: [onCopyAddress]), the [portfolio] summary with its currencies, a send form
     * ([onSend] takes the recipient and the amount), the actions swap, bridge, receive and DApp (as the home's SplitRow
     * orders them), each chain's balance and its tokens ([onOpenAsset]), the legacy balances ([onOpenSweepPlan]), the address origin
     * ([origin]: identity or imported, switched by [onIdentity]/[onImported]; no imported wallet yet shows the import
     * button [onImport]), the network, rename and token-import sheets ([onSelectNetwork], [onRename], [onImportToken]),
     * then the NFT groups and the activity (a tap on a transfer copies its hash), each with its reload ([onReloadNft], [onReloadActivity]).
     */
    @Composable
    @JvmStatic
    fun WalletContent(
        modifier: Modifier, state: MultiChainWalletUiState, portfolio: PortfolioSnapshot, onSelectCurrency: (String) -> Unit,
        onCopyAddress: () -> Unit, onSend: (String, String) -> Unit, onSwap: () -> Unit, onBridge: () -> Unit,
        onOpenAsset: (String) -> Unit, onReceive: () -> Unit, onDapps: () -> Unit, onOpenSweepPlan: (LegacyBalance) -> Unit,
        onSelectNetwork: () -> Unit, origin: app.wallet.AddressSource, emptyImported: Boolean, onIdentity: () -> Unit,
        onImported: () -> Unit, onImport: () -> Unit, label: String, onRename: () -> Unit, onImportToken: () -> Unit,
        nft: NftUiState, onReloadNft: () -> Unit, activity: ActivityUiState, onReloadActivity: () -> Unit,
    ) {
        Column(modifier = modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label)
                TextButton(onClick = onRename) { Text(stringResource(R.string.eco_rename_title)) }
            }
            TextButton(onClick = onCopyAddress) { Text(state.address) }
            PortfolioSummary(portfolio, state.currency, state.supportedCurrencies, onSelectCurrency, state.isLoadingPortfolioApi, state.isStalePortfolio)
            val recipient = remember { mutableStateOf("") }
            val amount = remember { mutableStateOf("") }
            OutlinedTextField(recipient.value, { recipient.value = it }, label = { Text(stringResource(R.string.send_section_recipient)) })
            OutlinedTextField(amount.value, { amount.value = it }, label = { Text(stringResource(R.string.send_section_amount)) })
            Button(onClick = { onSend(recipient.value, amount.value) }, enabled = !state.isSending) { Text(stringResource(R.string.send_title)) }
            Row {
                TextButton(onClick = onSwap) { Text(stringResource(R.string.swap_confirm)) }
                TextButton(onClick = onBridge) { Text(stringResource(R.string.bridge_title)) }
                TextButton(onClick = onReceive) { Text(stringResource(R.string.receive_title)) }
                TextButton(onClick = onDapps) { Text("DApp") }
            }
            state.chainBalances.values.forEach { item ->
                TextButton(onClick = { onOpenAsset(item.symbol) }) { Text(item.symbol + "  " + item.balance) }
                item.tokens.forEach { TextButton(onClick = { onOpenAsset(it.symbol) }) { Text(it.symbol + "  " + it.balance) } }
            }
            // Coins left on the account's legacy addresses; a tap opens the sweep into the standard address.
            state.legacyBalances.forEach { item -> showSweepBanner(item) { onOpenSweepPlan(item) } }
            Row {
                TextButton(onClick = onIdentity) { Text((if (origin == app.wallet.AddressSource.IDENTITY) "\u2713 " else "") + app.wallet.AddressSource.IDENTITY.name) }
                TextButton(onClick = onImported) { Text((if (origin == app.wallet.AddressSource.IMPORTED) "\u2713 " else "") + stringResource(R.string.wallet_badge_imported)) }
            }
            if (origin == app.wallet.AddressSource.IMPORTED && emptyImported) showEmptyImported(onImport)
            Row {
                TextButton(onClick = onSelectNetwork) { Text(stringResource(R.string.eco_select_network)) }
                Text(state.selectedChain.name)
                TextButton(onClick = onImportToken) { Text(stringResource(R.string.eco_import_token_title)) }
            }
            showSeparatorLine()
            TextButton(onClick = onReloadNft) { Text(stringResource(R.string.common_retry)) }
            if (nft.loading) showNftLoading() else if (nft.items.isEmpty()) showNftEmptyState(false)
            nft.items.forEach { (it as app.group.NftGroup).let { g -> Text(g.name + "  " + g.chainName + "  " + g.myGoodsNum) } }
            showSeparatorLine()
            TextButton(onClick = onReloadActivity) { Text(stringResource(R.string.common_retry)) }
            if (activity.loading) CircularProgressIndicator() else if (activity.items.isEmpty()) showEmptyActivity()
            // The account's transfers (ActivityIntentHandler 2 reads them from the transaction table); a tap copies the hash.
            val copied = remember { mutableStateOf<ActivityItem?>(null) }
            val clipboard = LocalContext.current.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            activity.items.forEach { item ->
                StateDispatcher(item, {
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText("hash", item.hash))
                    copied.value = item
                }, 0, 0).invoke(currentComposer, 0)
            }
            copied.value?.let { StateDispatcher(it, { copied.value = null }, 0, 1).invoke(currentComposer, 0) }
        }
    }

    /**
     * The wallet home while no wallet exists (WalletScreenContent): the app's name (a tap runs [onSecondary], which the
     * first commit hands a do-nothing callback), the start line and the button that creates a wallet ([onCreate]:
     * ViewModelActionRunner 0).
     */
    @Composable
    @JvmStatic
    fun showWalletBrandHeader(modifier: Modifier, onCreate: () -> Unit, onSecondary: () -> Unit) {
        Column(modifier = modifier.padding(16.dp)) {
            Text(stringResource(R.string.app_name), modifier = Modifier.clickable { onSecondary() }, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.onboarding_start_head))
            Button(onClick = onCreate) { Text(stringResource(R.string.account_switch_action_new)) }
        }
    }

    /**
     * The portfolio header: the total in [currency], today's change, the quote currencies
     * ([currencies]; [onSelectCurrency] picks one) and a progress indicator while [isRefreshing] or
     * while the snapshot is a cached one ([isStale]).
     */
    @Composable
    @JvmStatic
    fun PortfolioSummary(portfolio: PortfolioSnapshot, currency: String, currencies: List<String>, onSelectCurrency: (String) -> Unit,
                         isRefreshing: Boolean, isStale: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(portfolio.totalUsd + " " + currency)
            Text((if (portfolio.isUp) "+" else "") + portfolio.todayChangeUsd + " (" + portfolio.todayChangePct + "%)")
            Row { for (c in currencies) TextButton(onClick = { onSelectCurrency(c) }) { Text(if (c == currency) "\u2713 $c" else c) } }
            if (isRefreshing || isStale) CircularProgressIndicator()
        }
    }

    /** One token of the list, its value in [currency] ([showCurrent] marks the chosen one); a tap runs [onActionI]. */
    @Composable
    @JvmStatic
    fun showTokenRow(token: PortfolioToken, currency: String, showCurrent: Boolean, onActionI: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onActionI() }.padding(12.dp)) {
            Text(currency)
            Text(token.totalBalance + " " + token.symbol)
            if (showCurrent) Text("\u2713")
        }
    }

    /**
     * A page with a top bar: a back arrow ([onBack]), the [title] and a menu button ([onAction]), then the page's
     * [content] (a composable lambda: composer, flags).
     */
    @Composable
    @JvmStatic
    fun ScreenScaffold(onBack: () -> Unit, content: Function2<Any?, Any?, Any?>, title: String, onAction: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back)) }
                Text(title, modifier = Modifier.weight(1f))
                IconButton(onClick = onAction) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
            content.invoke(currentComposer, 0)
        }
    }

    /**
     * An agent's tabs, one per skill of [item], the tab [selected] marked; a tap on a tab passes its index to
     * [onSelect]; the selected tab's [content] (a composable lambda: composer, flags) follows.
     */
    @Composable
    @JvmStatic
    fun AgentTabs(item: AgentItem, selected: Int, onSelect: Function1<Any?, Any?>, content: Function2<Any?, Any?, Any?>, modifier: Modifier) {
        Column(modifier = modifier) {
            SelectableList(item.skills, selected) { index -> onSelect(index) }
            content.invoke(currentComposer, 0)
        }
    }

    /** The wallet's address sources (identity, imported), the current [mode] marked; a tap on one calls [onIdentity] or [onImported]. */
    @Composable
    @JvmStatic
    fun ecoModeOptions(mode: AddressSource, onIdentity: () -> Unit, onImported: () -> Unit) {
        SelectableList(AddressSource.values().toList(), mode.ordinal) { index -> if (index == AddressSource.IDENTITY.ordinal) onIdentity() else onImported() }
    }

    /** A titled list: [title] over one row per item (its text); a tap on a row passes its item to [onSelect]. */
    @Composable
    @JvmStatic
    fun showSelectionList(title: String, items: List<*>, onSelect: (Any?) -> Any?) {
        Column {
            Text(title, fontWeight = FontWeight.SemiBold)
            SelectableList(items, -1) { index -> onSelect(items[index]) }
        }
    }

    /** A list of [items] (their text), [selectedIndex] marked; a tap on a row picks its index through [onSelect]. */
    @Composable
    @JvmStatic
    fun SelectableList(items: List<*>, selectedIndex: Int, onSelect: (Int) -> Any?) {
        Column {
            items.forEachIndexed { index, item ->
                Row(modifier = Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(12.dp)) {
                    Text(item.toString())
                    if (index == selectedIndex) Text("\u2713")
                }
            }
        }
    }

    /** A balance left on a legacy address, in the wallet home's list; a tap opens its sweep. */
    @Composable
    @JvmStatic
    fun showSweepBanner(item: LegacyBalance, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(item.amount.stripTrailingZeros().toPlainString() + " " + item.symbol + "  " + item.address) }
    }

    /** A balance left on a legacy address: confirm moves it to the standard address, the other button closes. */
    @Composable
    @JvmStatic
    fun showSweepConfirm(item: LegacyBalance, sweeping: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(item.amount.toPlainString() + " " + item.symbol)
            Text(item.address)
            Row {
                Button(onClick = onConfirm, enabled = !sweeping) { Text(item.symbol) }
                TextButton(onClick = onCancel) { Text(stringResource(R.string.sweep_confirm_cancel)) }
            }
        }
    }

    // Contents in lowered form (scope, composer, changed) that lowered buttons and fields of the
    // wallet's dialogs and chat input show.
    val primaryButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.confirm)) }
    @JvmField val secondaryButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.cancel)) }
    /** ButtonLambda's lowered button: its click hands the two typed texts on (ComparisonAction 2). */
    @JvmField val buttonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.confirm)) }
    /** A top bar (ActionDispatcher 2): [label] with the button row of ChatComponents.showTextButton. */
    @Composable
    @JvmStatic
    fun topBar(label: String, onSelect: () -> Any?, onAction: (Any?) -> Any?) = ChatComponents.showTextButton(label, onSelect, onAction)

    /** ComposeLambda's lowered button (its default mode): the same word as a composable lambda. */
    @JvmField val buttonLabel = composition.ComposableLambda(true, 0x7ab1d3, { _: Any?, _: Any?, _: Any? -> Text(stringResource(R.string.confirm)); Unit })
    /** ActionButtonContent's lowered buttons: leave the group (kind 0: FlagLauncher 1) or dismiss it (FlagLauncher 0), as ChatScreens' group page labels them. */
    @JvmField val actionButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.group_leave)) }
    @JvmField val altActionButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.group_dismiss)) }
    val confirmButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.confirm)) }
    val dismissButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.cancel)) }
    /** LazyListBuilder's 'loading' item (lowered: item scope, composer, flags) while the list loads. */
    @JvmField val loadingItemContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
    /** The wallet home list's items (PortfolioContent2, lowered: item scope, composer, flags): the activity page while it loads and with no transfer, the NFT page while it loads, when it failed and with none. */
    @JvmField val ChipStyle: (Any?, Any?, Any?) -> Unit = { _, _, _ -> CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
    @JvmField val BadgeLambda: (Any?, Any?, Any?) -> Unit = { _, _, _ -> showEmptyActivity() }
    @JvmField val InputStyle: (Any?, Any?, Any?) -> Unit = { _, _, _ -> showNftLoading() }
    @JvmField val descriptorD1: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.common_retry)) }
    @JvmField val BorderSlot: (Any?, Any?, Any?) -> Unit = { _, _, _ -> showNftEmptyState(false) }
    val dialogButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_close)) }
    /** RouteOpener's lowered button: its click pops the back stack (NavigateAction 16). */
    @JvmField val actionButton: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_back)) }
    val clearButtonIcon: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Icon(Icons.Filled.Close, contentDescription = null) }
    val closeReplyIcon: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Icon(Icons.Filled.Close, contentDescription = null) }
    val notePlaceholder: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.rp_greeting_label)) }
    val inputLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.rp_count_label)) }
    /** WalletComposableLambda 23's lowered text field: its label (the field holds a free text, a remark). */
    @JvmField val textFieldLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.c2c_remark_label)) }
    val messagePlaceholder: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.chat_placeholder)) }
    val messageLeadingIcon: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Icon(Icons.Filled.Add, contentDescription = null) }

    /** A ProAI reply's lowered buttons (AiResponseLambda 1): its collapse icon (the click closes the reply) and its run button's word. */
    @JvmField val expandIcon: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Icon(Icons.Filled.ExpandLess, contentDescription = null) }
    @JvmField val runButtonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_run)) }

    /**
     * The send sheet (AiResponseLambda 2): [data]'s asset, recipient and balance, its amount field
     * ([onAmountChange]) with Max ([onMax]) and Paste ([onPaste]) beside it, then Send ([onSend]) and
     * Cancel ([onCancel]).
     */
    @Composable
    @JvmStatic
    fun showSendSheet(data: SendSheetData, onSend: () -> Unit, onCancel: () -> Unit, onAmountChange: (String) -> Unit, onMax: () -> Unit, onPaste: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.send_title) + " " + data.symbol, fontWeight = FontWeight.SemiBold)
            Text(data.address)
            Text(stringResource(R.string.send_balance_fmt, data.balance))
            OutlinedTextField(data.amount, onAmountChange, label = { Text(stringResource(R.string.send_section_amount)) })
            Row {
                TextButton(onClick = onMax) { Text(stringResource(R.string.send_chip_max)) }
                TextButton(onClick = onPaste) { Text(stringResource(R.string.send_addr_paste_hint)) }
            }
            Row {
                TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = onSend) { Text(stringResource(R.string.send_confirm_send_fmt, data.symbol)) }
            }
        }
    }

    /** [version] against the app's own version 1.1.8, number by number: above 0 when [version] is newer. */
    @JvmStatic
    fun compareVersion(version: String): Int {
        val other = version.trim().removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
        val own = listOf(1, 1, 8)
        for (i in 0 until maxOf(other.size, own.size)) {
            val diff = other.getOrElse(i) { 0 } - own.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    val walletStateKey = ModelType(0)
    val recoveryStateKey = ModelType(1)
    val dialogStateKey = ComposeCaseLambda(8)

    /**
     * A wallet page's actions (WalletComposableLambda 4): back ([onBack]), a field whose text goes to [onValueChange] and
     * can be picked ([onSelect]), a menu opened and closed ([onOpen], [onClose]), and the submit ([onSubmit]).
     */
    @Composable
    @JvmStatic
    fun ActionsSection(onValueChange: (String) -> Unit, onBack: () -> Unit, onSubmit: () -> Unit, onSelect: (String) -> Unit, onOpen: () -> Unit, onClose: () -> Unit) {
        val text = remember { mutableStateOf("") }
        Column(modifier = Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            OutlinedTextField(text.value, { text.value = it; onValueChange(it) })
            Row {
                TextButton(onClick = onOpen) { Text(stringResource(R.string.action_change)) }
                TextButton(onClick = onClose) { Text(stringResource(R.string.action_close)) }
                TextButton(onClick = { onSelect(text.value) }) { Text(stringResource(R.string.action_done)) }
                Button(onClick = onSubmit) { Text(stringResource(R.string.action_confirm)) }
            }
        }
    }

    /**
     * A wallet detail page (WalletComposableLambda 5): back ([onBack]), [title], each of [values] under its label from
     * [labels] (its key without one), [info]'s note and the page's [items].
     */
    @Composable
    @JvmStatic
    fun DetailsSection(title: String, values: Map<*, *>, labels: Map<*, *>, info: app.detail.DetailInfo, items: List<*>, onBack: () -> Unit) {
        Column(modifier = Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            Text(title, fontWeight = FontWeight.Bold)
            values.forEach { (key, value) -> Text("${labels[key] ?: key}: $value") }
            Text(info.note)
            items.forEach { Text(it.toString()) }
        }
    }
    /** The asset detail list's activity items (TabListContent): their header ("Recent activity", "View all") and the closing space. */
    @JvmField val activityListHeader = ComposeCaseLambda(19)
    @JvmField val activityListFooter = ComposeCaseLambda(20)
}
