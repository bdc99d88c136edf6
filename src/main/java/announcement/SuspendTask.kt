package announcement

import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import app.flow.EventCollector
import com.probe.phone.R
import com.valtatix.android.internal.utils.CoreValidator
import connection.ConnectionManager
import eligibility.EligibilityRepository
import consensus.EpochInfo
import events.EventBus
import app.exchange.ExchangeRepo
import app.chain.ExplorerViewModel
import app.ui.tasks.y_2
import g0.w_2
import app.room.j0_2
import app.room.k0_2
import app.room.n0_2
import app.room.q_2
import app.room.r0
import java.math.BigInteger
import app.lambda.w0_2
import app.wallet.WalletManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.faceverify.KycViewModel
import app.conversation.c1_2
import mf.a0_2
import app.network.c0_2
import org.bitcoinj.crypto.MnemonicCode
import org.callavia.phoneos.blockchain.service.NodeForegroundService
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import p2p.ui.P2PViewModel
import app.quant.QuantDashboardViewModel
import app.quant.StrategyViewModel
import quantstore.OverviewSuccess
import registry.ChainRegistryHolder
import app.wallet4.CategoryFilterViewModel
import app.wallet4.SwapViewModel
import v0.t7_2
import app.wallet3.z0_2
import app.wallet.SolanaRpcClient
import wallet.WalletRepository
import app.rewards.Web3Connection
import scroll.drag.t1_2

class SuspendTask(private val input: Any?, private val type: Int) {
    // Target item index used by the scroll tasks.
    private var index: Int = 0

    /**
     * Only the scroll tasks use this index; the primary constructor leaves it at 0.
     */
    constructor(scrollableState: t1_2, index: Int, type: Int) : this(scrollableState, type) {
        this.index = index
    }

    /**
     * The input is cast to the type the code expects, so a mismatched input fails with
     * ClassCastException; any code outside 0 to 28 runs the eligibility check.
     */
    suspend fun run(): Any? = when (type) {
        0 -> loadAnnouncementsTask(input as AnnouncementViewModel)
        1 -> loadSolanaAddressTask(input as SolanaRpcClient)
        2 -> loadEpochTask(input as Web3Connection)
        3 -> collectCombinedTask(input as ChainRegistryHolder)
        4 -> loadCredentialsTask(input as WalletRepository)
        5 -> runPointerInputHandler(input as d2.i0_2)
        6 -> monitorNodeTask(input as NodeForegroundService)
        7 -> verifyKycTask(input as KycViewModel)
        8 -> scrollPagerTask(input as y_2)
        9 -> loadP2pOffersTask(input as P2PViewModel)
        10 -> scrollListTask(input as w_2)
        11 -> runRoomSessionTask(input as q_2)
        12 -> fetchRemoteAnswerTask(input as k0_2)
        13 -> runStateFlowTask(input as r0)
        14 -> loadShkdBalanceTask(input as QuantDashboardViewModel)
        15 -> loadQuantStatusTask(input as StrategyViewModel)
        16 -> observeLatestTask(input as k6.m)
        17 -> loadRydbergTask(input as ExplorerViewModel)
        18 -> runCoroutineScopeTask(input as o0.g_2)
        19 -> collectEventsTask(input as c1_2)
        20 -> filterExpiredTask(input as a0_2)
        21 -> mergeRelayEventsTask(input as c0_2)
        22 -> runWorkerTask(input as CoroutineWorker)
        23 -> requestRefreshTask(input as ExchangeRepo)
        24 -> collectFlowTask(input as t7_2)
        25 -> collectSharedFlowTask(input as ConnectionManager)
        26 -> runStateTask(input as z0_2)
        27 -> loadAgentsTask(input as CategoryFilterViewModel)
        28 -> emitComingSoonTask(input as SwapViewModel)
        else -> runDefaultTask(input as EligibilityRepository)
    }

    private suspend fun loadAnnouncementsTask(vm: AnnouncementViewModel): Any? {
        // Loading is shown before the IO fetch starts.
        vm.state.update { it.copy(loading = true) }
        val items = withContext(Dispatchers.IO) { vm.repository.fetchAnnouncements() }
        vm.state.update {
            it.copy(
                list = items,
                loading = false,
                unreadIds = items
                    .filter { item -> !vm.readStore.prefs.getBoolean("read_${item.id}", false) }
                    .map { item -> item.id }
                    .toSet(),
            )
        }
        return Unit
    }

    private suspend fun loadSolanaAddressTask(client: SolanaRpcClient): Any? {
        val keyStore = client.keyStore
        // Wallets imported from a private key keep no phrase, so their stored address is returned
        // instead of being derived.
        if (keyStore.isPrivateKeyWallet(0)) {
            return withContext(Dispatchers.IO) { keyStore.loadImportedAddress() }
        }
        val phrase = keyStore.readPhrase(0) ?: return null
        // Runs of whitespace count as one separator, so extra spaces or newlines between words
        // still give the same seed.
        val words = phrase.trim().split(Regex("\\s+"))
        // The empty passphrase is part of the derivation; a different passphrase would give a
        // different seed and address.
        val seed = MnemonicCode.toSeed(words, "")
        // Solana derivation path 44/501/0/0
        return WalletManager.deriveKeyPairFromSeed(seed, intArrayOf(44, 501, 0, 0)).address
    }

    private suspend fun loadEpochTask(connection: Web3Connection): Any? {
        val block = connection.getClientVersion()
        val epochLength = 500L
        // Block 1234 gives epoch 2, start 1000, end 1499, 265 blocks remaining and progress 234 /
        // 500 = 0.468.
        val epoch = block.toLong() / epochLength
        val start = BigInteger.valueOf(epoch * epochLength)
        val end = BigInteger.valueOf((epoch + 1) * epochLength - 1)
        return EpochInfo(
            epoch = epoch,
            currentBlock = block,
            startBlock = start,
            endBlock = end,
            blocksRemaining = end.toLong() - block.toLong(),
            progress = (block.toLong() - start.toLong()).toFloat() / epochLength.toFloat(),
        )
    }

    private suspend fun collectCombinedTask(holder: ChainRegistryHolder): Any? {
        // Combine waits until both sources have emitted once; identical pairs are dropped, and a
        // new pair cancels a handler still running.
        holder.primary
            .combine(holder.secondary) { first, second -> first to second }
            .distinctUntilChanged()
            .collectLatest { holder.onSourcesChanged(it) }
        // Reached only once both source flows complete.
        return Unit
    }

    private suspend fun loadCredentialsTask(repo: WalletRepository): Any? {
        val hex = withContext(Dispatchers.IO) { repo.loadPrivateKeyHex() } ?: return null
        return try {
            // The key is read as base-16, and a malformed string yields null rather than an
            // exception.
            Credentials.create(ECKeyPair.create(BigInteger(hex, 16)))
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun runPointerInputHandler(node: d2.i0_2): Any? {
        val handler = node.I0
        with(handler) { node.invoke() }
        return Unit
    }

    private suspend fun monitorNodeTask(service: NodeForegroundService): Any? {
        val repository = service.getWeb3Repository()
        flow { emit(repository.getClientVersion()) }
            .flowOn(Dispatchers.IO)
            .collect(EventCollector(0, service))
        return Unit
    }

    private suspend fun verifyKycTask(vm: KycViewModel): Any? {
        vm.repository.refreshAuth()
        vm.repository.fetchUserInfo().onSuccess { info ->
            vm.stateFlow.update { it.copy(userInfo = info) }
        }
        return Unit
    }

    private suspend fun scrollPagerTask(pager: y_2): Any? {
        pager.m(index)
        return Unit
    }

    private suspend fun loadP2pOffersTask(vm: P2PViewModel): Any? {
        vm.mutableUiState.update { it.copy(isLoading = true) }
        vm.repository.refreshAuth()
        // Coin and fiat are read after the auth refresh, so any change made meanwhile is used;
        // offers are requested from page 1.
        val coin = vm.mutableUiState.value.coin
        val fiat = vm.mutableUiState.value.fiat
        val result = vm.repository.loadOffers(1, coin, fiat)
        result.onSuccess { offers ->
            vm.mutableUiState.update { it.copy(offers = offers, isLoading = false) }
        }
        // Loading is cleared on failure too, and the error text comes from the exception message.
        result.onFailure { e ->
            vm.mutableUiState.update { it.copy(isLoading = false, error = e.message) }
        }
        return Unit
    }

    private suspend fun scrollListTask(state: w_2): Any? {
        val position = state.d
        // The prefetch state is reset only when the current position differs from the target index
        // or has a nonzero offset.
        if (position.b.f() != index || position.c.f() != 0) {
            val prefetch = state.m
            prefetch.d()
            prefetch.b = null
        }
        // Move to the requested index with a zero offset.
        position.a(index, 0)
        position.e = null
        state.j?.l()
        return Unit
    }

    private suspend fun runRoomSessionTask(transport: q_2): Any? {
        transport.a()
        return Unit
    }

    private suspend fun fetchRemoteAnswerTask(engine: k0_2): Any? {
        val transport = engine.q ?: return null
        return transport.g(j0_2(2, 0, null))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStateFlowTask(session: r0): Any? {
        // Collecting a SharedFlow never completes normally, so this method ends only by
        // cancellation or an exception.
        val flow = session.r.f.Z as SharedFlow<Any?>
        flow.collect(n0_2(session, 0))
    }

    private suspend fun loadShkdBalanceTask(vm: QuantDashboardViewModel): Any? {
        try {
            // A failed asset request leaves the balance unchanged rather than setting it to zero.
            val assets = vm.repository.getUserAssets().getOrNull() ?: return Unit
            val shkdAsset = assets.firstOrNull { it.coinName.equals("SHKD", ignoreCase = true) }
            // A missing SHKD entry shows as a zero balance.
            val available = shkdAsset?.available ?: 0.0
            vm.mutableState.update { it.copy(availableBalance = available) }
        } catch (e: Exception) {
            org.bouncycastle.crypto.util.a_2.t("loadShkdBalance error: ", e.message, "QuantVM")
        }
        return Unit
    }

    private suspend fun loadQuantStatusTask(vm: StrategyViewModel): Any? {
        vm.state.update {
            it.copy(
                error = null,
                selectedSymbol = it.selectedSymbol ?: StrategyViewModel.SYMBOLS.first(),
                symbols = StrategyViewModel.SYMBOLS,
                intervals = StrategyViewModel.INTERVALS,
            )
        }
        // A stored value of zero or less means not activated, and the overview is not requested.
        if (vm.prefs.getLong() <= 0L) {
            vm.state.update { it.copy(isActivated = false) }
            return Unit
        }

        if (vm.store.fetchOverview() is OverviewSuccess) {
            vm.state.update { it.copy(isActivated = true) }
            vm.refreshStatus()
            vm.loadStrategies(vm.state.value.selectedSymbol)
            // Polling is launched in the view model's scope, so it keeps running after this task
            // returns.
            vm.viewModelScope.launch { vm.startPolling() }
        } else {
            vm.state.update { it.copy(isActivated = false) }
        }
        return Unit
    }

    private suspend fun observeLatestTask(painter: k6.m): Any? {
        z0.b_2.r(w0_2(2, painter))
            .mapLatest(hi.i0_2(painter, null, 12))
            .collect(k6.j_2(painter))
        return Unit
    }

    private suspend fun loadRydbergTask(vm: ExplorerViewModel): Any? {
        vm.state.update { it.copy(isLoading = true) }
        val panel = withContext(Dispatchers.IO) { vm.repository.loadRydberg() }
        vm.state.update { it.copy(isLoading = false, data = panel) }
        return Unit
    }

    private suspend fun runCoroutineScopeTask(state: o0.g_2): Any? {
        coroutineScope(androidx.room.g_2(state, null, 19))
        return Unit
    }

    private suspend fun collectEventsTask(source: c1_2): Any? {
        val tracker = t.e0_2()
        source.a.a.collect(b0.f_2(2, tracker, source))
        return Unit
    }

    private suspend fun filterExpiredTask(useCase: a0_2): Any? {
        return useCase.a.d()
            .filter { proposal -> proposal.o?.let { !CoreValidator.isExpired(it) } ?: true }
            .map { kf.a_2.c(it) }
    }

    private suspend fun mergeRelayEventsTask(interactor: c0_2): Any? {
        val service = interactor.relayService
        merge(
            service.observePublishAcknowledgement(),
            service.observePublishError(),
            service.observeProposeSessionAcknowledgement(),
            service.observeProposeSessionError(),
            service.observeApproveSessionAcknowledgement(),
            service.observeApproveSessionError(),
            service.observeBatchSubscribeAcknowledgement(),
            service.observeBatchSubscribeError(),
            service.observeSubscribeAcknowledgement(),
            service.observeSubscribeError(),
            service.observeUnsubscribeAcknowledgement(),
            service.observeUnsubscribeError(),
        ).catch(oe.w_2(interactor, null)).collect(EventCollector(5, interactor))
        return Unit
    }

    private suspend fun runWorkerTask(worker: CoroutineWorker): Any? {
        val future = worker.c0
        try {
            future.i(worker.f())
        } catch (error: Throwable) {
            future.j(error)
        }
        return Unit
    }

    private suspend fun requestRefreshTask(repository: ExchangeRepo): Any? {
        return repository.refreshAuth()
    }

    private suspend fun collectFlowTask(state: t7_2): Any? {
        val ref = kotlin.jvm.internal.y_2()
        state.G0.a.collect(b0.f_2(14, ref, state))
        return Unit
    }

    private suspend fun collectSharedFlowTask(manager: ConnectionManager): Any? {
        // Never returns normally, because a SharedFlow collection does not complete.
        EventBus.events.collect(EventCollector(6, manager))
    }

    private suspend fun runStateTask(state: z0_2): Any? {
        z0_2.z0(state)
        return Unit
    }

    private suspend fun loadAgentsTask(vm: CategoryFilterViewModel): Any? {
        vm.state.update { it.copy(isLoading = true, agentsError = null) }
        try {
            val items = withContext(Dispatchers.IO) { vm.repository.loadAgents() }
            // Items are stored before filtering, because applyFilter runs on the stored list.
            vm.items = items
            vm.applyFilter()
            vm.state.update { it.copy(isLoading = false) }
        } catch (e: Exception) {
            vm.state.update {
                it.copy(
                    isLoading = false,
                    agentsError = "Failed to load agents: ${e.message?.take(80) ?: "Unknown error"}",
                )
            }
        }
        return Unit
    }

    private suspend fun emitComingSoonTask(vm: SwapViewModel): Any? {
        val context = vm.context
        val message = context.getString(R.string.bridge_coming_soon)
        // The same text goes into persistent state and out as a one-shot event.
        vm.state.update { it.copy(errorText = context.getString(R.string.bridge_coming_soon)) }
        vm.events.emit(message)
        return Unit
    }

    private suspend fun runDefaultTask(repository: EligibilityRepository): Any? {
        repository.checkEligibility()
        return Unit
    }
}
