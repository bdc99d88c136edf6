/*
 * Runs one of many suspend jobs picked by an integer kind, so a single class can serve as the
 * coroutine body that launch, withContext and coroutineScope take. Each instance holds one untyped
 * input and a kind. invoke ignores the scope it is given and calls run, which casts the input to
 * the type that kind expects and calls the matching private method. Most branches update a state
 * flow or collect a flow and return Unit, while a few return a value such as an address,
 * credentials, epoch figures or a filtered list.
 */
package announcement

import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import app.flow.EventCollector
import com.probe.phone.R
import com.valtatix.android.internal.utils.CoreValidator
import connection.ConnectionManager
import consensus.EpochInfo
import events.EventBus
import app.exchange.ExchangeRepo
import app.chain.ExplorerViewModel
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import app.room.j0_2
import app.room.k0_2
import app.room.n0_2
import app.room.q_2
import app.room.r0
import java.math.BigInteger
import app.lambda.w0_2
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
import app.network.ConnectionManager as RelayClient
import app.quant2.QuantStoreRepository
import app.quant.loadDashboardData
import app.wallet.SolanaKeyPair
import kotlinx.coroutines.CoroutineScope
import tasks.ViewModelTask
import org.bitcoinj.crypto.MnemonicCode
import org.callavia.phoneos.blockchain.service.NodeForegroundService
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import p2p.ui.P2PViewModel
import app.quant.QuantDashboardViewModel
import app.quant.StrategyViewModel
import registry.ChainRegistryHolder
import app.wallet4.AgentInfo
import app.wallet4.CategoryFilterViewModel
import app.wallet4.SwapViewModel
import v0.t7_2
import app.wallet3.z0_2
import app.wallet.SolanaRpcClient
import wallet.WalletRepository
import app.rewards.Web3Connection

/**
 * The input is stored untyped, so a mismatch between input and kind shows up only as a
 * ClassCastException when run reaches its cast.
 */
class SuspendTask(private val input: Any?, private val type: Int) : suspend (CoroutineScope) -> Any? {
    // Target item index used by the scroll tasks.
    private var index: Int = 0

    /**
     * Only the scroll kinds 8 and 10 read index; with the other constructors it stays 0, so those
     * kinds would scroll to the first page or item.
     */
    constructor(scrollableState: Any?, index: Int, type: Int) : this(scrollableState, type) {
        this.index = index
    }

    /** The suspend-lambda form (input, continuation, kind) that launch and withContext take. */
    constructor(input: Any?, continuation: kotlin.coroutines.Continuation<*>?, type: Int) : this(input, type)

    /**
     * The given scope is unused; branches that need child coroutines open their own with
     * coroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    /**
     * Kinds 0 to 28 are matched one by one; any other value, negatives included, falls through to
     * runDefaultTask with the input cast to QuantStoreRepository.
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
        8 -> scrollPagerTask(input as PagerState)
        9 -> loadP2pOffersTask(input as P2PViewModel)
        10 -> scrollListTask(input as LazyListState)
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
        21 -> mergeRelayEventsTask(input as RelayClient)
        22 -> runWorkerTask(input as CoroutineWorker)
        23 -> requestRefreshTask(input as ExchangeRepo)
        24 -> collectFlowTask(input as t7_2)
        25 -> collectSharedFlowTask(input as ConnectionManager)
        26 -> runStateTask(input as z0_2)
        27 -> loadAgentsTask(input as CategoryFilterViewModel)
        28 -> emitComingSoonTask(input as SwapViewModel)
        else -> runDefaultTask(input as QuantStoreRepository)
    }

    private suspend fun loadAnnouncementsTask(vm: AnnouncementViewModel): Any? {
        // Loading is set before the fetch so the UI can show progress while the repository call
        // runs on the IO dispatcher.
        vm._uiState.update { it.copy(isLoading = true) }
        val items = withContext(Dispatchers.IO) { vm.repository.fetchAnnouncements() }
        // The list, the loading flag and the unread set are written in one update, so observers
        // never see the new list paired with old unread ids. An item counts as unread when its
        // read_<id> preference is missing or false, and an empty fetch gives an empty set.
        vm._uiState.update {
            it.copy(
                list = items,
                isLoading = false,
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
        // With no stored mnemonic for account 0, the key store's saved address is read on the IO
        // dispatcher and returned instead.
        if (!keyStore.hasMnemonic(0)) {
            return withContext(Dispatchers.IO) { keyStore.getSolAddress(0) }
        }
        // A mnemonic reported as present but unreadable gives null.
        val phrase = keyStore.loadMnemonic(0) ?: return null
        // Trimming and then splitting on runs of whitespace keeps extra spaces or newlines from
        // producing empty words in the seed input.
        val words = phrase.trim().split(Regex("\\s+"))
        // The BIP-39 seed is built with an empty passphrase.
        val seed = MnemonicCode.toSeed(words, "")
        // Solana derivation path 44/501/0/0
        return SolanaKeyPair.fromSeed(seed, intArrayOf(44, 501, 0, 0)).address
    }

    private suspend fun loadEpochTask(connection: Web3Connection): Any? {
        val block = connection.getBlockNumber()
        // Epochs are fixed spans of 500 blocks counted from block 0. For block 1234 this gives
        // epoch 2, start 1000, end 1499, 265 blocks remaining and progress 234 / 500 = 0.468.
        val epochLength = 500L
        val epoch = block.toLong() / epochLength
        val start = BigInteger.valueOf(epoch * epochLength)
        // end is inclusive, so on the last block of an epoch the remaining count is 0 and progress
        // is 499 / 500.
        val end = BigInteger.valueOf((epoch + 1) * epochLength - 1)
        return EpochInfo(
            epoch,
            block,
            start,
            end,
            end.toLong() - block.toLong(),
            (block.toLong() - start.toLong()).toFloat() / epochLength.toFloat(),
        )
    }

    private suspend fun collectCombinedTask(holder: ChainRegistryHolder): Any? {
        // Each pair of latest values from the two flows is passed on only when it differs from the
        // previous pair. collectLatest cancels an unfinished onSourcesChanged when a newer pair
        // arrives.
        holder.primary
            .combine(holder.secondary) { first, second -> first to second }
            .distinctUntilChanged()
            .collectLatest { holder.onSourcesChanged(it) }
        // Reached only after both combined flows complete.
        return Unit
    }

    private suspend fun loadCredentialsTask(repo: WalletRepository): Any? {
        // The key is read on the IO dispatcher, and a missing key returns null before any parsing.
        val hex = withContext(Dispatchers.IO) { repo.loadPrivateKeyHex() } ?: return null
        return try {
            // The hex string is parsed as a base-16 private key. Malformed hex or a key ECKeyPair
            // rejects is caught and turned into null instead of an exception.
            Credentials.create(ECKeyPair.create(BigInteger(hex, 16)))
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun runPointerInputHandler(node: d2.i0_2): Any? {
        val handler = node.I0
        handler(node)
        return Unit
    }

    private suspend fun monitorNodeTask(service: NodeForegroundService): Any? {
        val repository = service.web3Repository
        // A single block number is fetched on the IO dispatcher through flowOn. Collection by
        // EventCollector kind 0 stays on the caller's dispatcher, and the flow ends after that one
        // value.
        flow { emit(repository.getBlockNumber()) }
            .flowOn(Dispatchers.IO)
            .collect(EventCollector(0, service))
        return Unit
    }

    private suspend fun verifyKycTask(vm: KycViewModel): Any? {
        // ViewModelTask kind 7 runs inside a fresh coroutineScope, so this returns only after
        // every child it launches has finished.
        coroutineScope { ViewModelTask(vm, null, 7).invoke(this) }
        return Unit
    }

    private suspend fun scrollPagerTask(pager: PagerState): Any? {
        // scrollToPage moves without animation to the index given at construction.
        pager.scrollToPage(index)
        return Unit
    }

    private suspend fun loadP2pOffersTask(vm: P2PViewModel): Any? {
        // The view model's load: the offers for its coin, fiat and mode, with loading and the error
        // message kept in its state.
        vm.loadOffers()
        return Unit
    }

    private suspend fun scrollListTask(state: LazyListState): Any? {
        // Move to the requested index with a zero offset.
        state.scrollToItem(index, 0)
        return Unit
    }

    private suspend fun runRoomSessionTask(transport: q_2): Any? {
        transport.a()
        return Unit
    }

    private suspend fun fetchRemoteAnswerTask(engine: k0_2): Any? {
        // If no transport is set, null is returned and nothing is sent.
        val transport = engine.q ?: return null
        return transport.g(j0_2(2, 0, null))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStateFlowTask(session: r0): Any? {
        // The cast is unchecked. Collecting a SharedFlow never completes normally, so this method
        // ends only through cancellation and needs no return.
        val flow = session.r.f.Z as SharedFlow<Any?>
        flow.collect(n0_2(session, 0))
    }

    private suspend fun loadShkdBalanceTask(vm: QuantDashboardViewModel): Any? {
        try {
            // A failed result or a null asset list returns early, which leaves quoteBalance
            // unchanged.
            val assets = vm.tradingService.getUserAssets().getOrNull() ?: return Unit
            val shkdAsset = assets.firstOrNull { it.coinName.equals("SHKD", ignoreCase = true) }
            // If the asset entry is missing, the balance is set to 0.0 rather than keeping the
            // previous value.
            val available = shkdAsset?.available ?: 0.0
            vm._state.update { it.copy(quoteBalance = available) }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so the previous balance stays in state.
            org.bouncycastle.crypto.util.a_2.t("loadShkdBalance error: ", e.message, "QuantVM")
        }
        return Unit
    }

    private suspend fun loadQuantStatusTask(vm: StrategyViewModel): Any? {
        loadDashboardData(vm)
        return Unit
    }

    private suspend fun observeLatestTask(painter: k6.m): Any? {
        // mapLatest cancels the work for an earlier snapshot value when a newer one arrives.
        androidx.compose.runtime.snapshotFlow(w0_2(2, painter))
            .mapLatest(hi.i0_2(painter, null, 12))
            .collect(k6.j_2(painter))
        return Unit
    }

    private suspend fun loadRydbergTask(vm: ExplorerViewModel): Any? {
        vm.dispatchIntent()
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
        // Entries whose o is null are kept. The others survive only when CoreValidator.isExpired
        // returns false, and the survivors are then mapped one by one.
        return useCase.a.d()
            .filter { proposal -> proposal.o?.let { !CoreValidator.isExpired(it) } ?: true }
            .map { kf.a_2.c(it) }
    }

    private suspend fun mergeRelayEventsTask(interactor: RelayClient): Any? {
        val service = interactor.relayService
        // All twelve acknowledgement and error streams feed one collector, EventCollector kind 5.
        // catch handles an upstream failure from any of them, and after that the merged flow
        // stops.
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
            // Any Throwable from the work, cancellation included, goes to j on the future instead
            // of propagating to the caller.
            future.i(worker.f())
        } catch (error: Throwable) {
            future.j(error)
        }
        return Unit
    }

    private suspend fun requestRefreshTask(repository: ExchangeRepo): Any? {
        // The repository's result is returned unchanged as the task result.
        return repository.refreshAuth()
    }

    private suspend fun collectFlowTask(state: t7_2): Any? {
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        state.G0.a.collect(b0.f_2(14, ref, state))
        return Unit
    }

    private suspend fun collectSharedFlowTask(manager: ConnectionManager): Any? {
        // Each bus event goes to EventCollector kind 6. As with kind 13, collection does not end
        // by itself, so there is no return.
        EventBus.events.collect(EventCollector(6, manager))
    }

    private suspend fun runStateTask(state: z0_2): Any? {
        z0_2.z0(state)
        return Unit
    }

    private suspend fun loadAgentsTask(vm: CategoryFilterViewModel): Any? {
        // agentsError is cleared together with setting loading, so an earlier failure message is
        // hidden while the retry runs.
        vm.uiState.update { it.copy(isLoading = true, agentsError = null) }
        try {
            // The agent list is androidx.room.CoroutineTask kind 17's fetch.
            @Suppress("UNCHECKED_CAST")
            val items = withContext(Dispatchers.IO) { androidx.room.CoroutineTask(vm, 17).invoke(null) as List<AgentInfo> }
            vm.items = items
            vm.applyFilter()
            // Loading is cleared only after the new items are assigned and the filter has been
            // applied.
            vm.uiState.update { it.copy(isLoading = false) }
        } catch (e: Exception) {
            vm.uiState.update {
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
        // The same text is shown as the submit error in state and also emitted as a one-off event.
        // The emit call can suspend until the events flow accepts it.
        vm.state.update { it.copy(submitError = context.getString(R.string.bridge_coming_soon)) }
        vm._events.emit(message)
        return Unit
    }

    private suspend fun runDefaultTask(repository: QuantStoreRepository): Any? {
        // The eligibility check is called with null, and Unit is returned whatever it finds.
        repository.checkEligibility(null)
        return Unit
    }
}
