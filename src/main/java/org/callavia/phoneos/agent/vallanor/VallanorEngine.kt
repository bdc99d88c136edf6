/*
 * Runs the agent as an Android foreground service: a START intent launches, in one IO scope, a
 * heartbeat loop, a chain-log poller, a 30-second opportunity scanner with optional auto-trading,
 * a Gun relay listener and a one-shot identity registration, while the parent coroutine resets
 * daily counters at each local midnight. The loops share the daily counters and lastScannedBlock.
 * Heartbeats and executed trades add to dailyGasSpent, and hasGasBudget checks that total before
 * either can send. Every visible change goes through updateState, which writes both state flows
 * and redraws notification 2001. A STOP intent cancels the jobs, tears down the shared GunRelay
 * connection and stops the service.
 */
package org.callavia.phoneos.agent.vallanor

import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.dapp.AutoTradeConfig
import autotrade.TradeStatus
import app.chains2.ChainConfigs
import androidx.room.CoroutineTask
import app.vallanor.ConfigStore
import app.vallanor.EngineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import notification.NotificationHelper
import org.json.JSONObject
import org.web3j.crypto.Hash
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameter
import org.web3j.protocol.core.methods.request.EthFilter
import org.web3j.protocol.http.HttpService
import app.chat.model.AgentRegistry
import app.chat.model.AgentRole
import app.chat.model.ConnectionState
import app.chat.model.GunRelay
import app.swap.ContractCalls
import app.flow.BaseInjectedService
import app.wallet.TransactionSigner
import app.wallet.Web3ClientFactory
import app.wallet.TxStatus
import app.wallet.WalletManager
import app.rewards.Web3Connection
import java.math.BigInteger
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

/**
 * Vallanor Engine — Foreground Service
 *
 * Runs the agent's background loops:
 * 1. BehaviorEmitter → record a heartbeat behavior on-chain
 * 2. ChainEventListener → scan new blocks for registrations, transfers and score updates
 * 3. P2PMessageListener → collect agent-to-agent messages via the Gun relay
 * 4. OpportunityScanner → ElizaOS and ProSwap scans, optional auto-trading
 *
 * Risk management:
 * - Max gas budget per 24h period
 * - Risk level and auto-trade settings from the config
 */
class VallanorEngine : BaseInjectedService(1) {

    /**
     * globalState lives in the companion, so it keeps the last state written by updateState for as
     * long as the process lives, independent of any one service instance.
     */
    companion object {
        /** Global observable state — UI can read this without binding */
        val globalState = MutableStateFlow(EngineState())
        /**
         * Read-only view for observers, so only updateState can change the shared state.
         */
        val globalStateView = globalState.asStateFlow()

        // The node setting (Web3ClientFactory.rpcRedirects) may point this URL at another node.
        const val RPC_URL = "https://rpc.example/chain/rpc"
    }

    /**
     * Per-instance copy of the state; updateState always writes the same object here and to
     * globalState, so the two stay equal.
     */
    val engineState = MutableStateFlow(EngineState())

    /** Reads the chain events waiting, as an agent's status (app.agent.status.AgentStatus) counts them. */
    val stateRef = java.util.function.Supplier { engineState.value.pendingEvents }

    /** ElizaOS polls that got an answer (CoroutineTask kind 14 counts them). */
    val pollCount = AtomicInteger(0)

    /**
     * SupervisorJob keeps a failing loop from cancelling its siblings, and the scope lives until
     * onDestroy cancels it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Handles kept so STOP can cancel each loop; all five are launched inside engineJob, so they
     * are also its children.
     */
    private var behaviorEmitterJob: Job? = null
    private var chainListenerJob: Job? = null
    private var opportunityScannerJob: Job? = null
    private var p2pListenerJob: Job? = null
    private var identityRegistrationJob: Job? = null
    private var engineJob: Job? = null

    // Rate limiting / budget controls
    private val dailyTxCount = AtomicInteger(0)
    /**
     * Increased by the number of logs found in each scan section and zeroed at midnight; no budget
     * here checks it.
     */
    internal val dailyEventCount = AtomicInteger(0)
    /**
     * Sum in gwei of gasEstimateGwei from pending heartbeats and executed trades; hasGasBudget
     * compares it to the daily maximum.
     */
    private val dailyGasSpent = AtomicLong(0)
    /**
     * Zero means nothing scanned yet, so the first poll starts one block before the chain head.
     */
    private var lastScannedBlock: BigInteger = BigInteger.ZERO

    // Created in onCreate
    lateinit var notificationManager: NotificationHelper

    // Injected dependencies
    @Inject
    lateinit var walletManager: WalletManager
    @Inject
    lateinit var transactionSigner: TransactionSigner
    @Inject
    lateinit var web3Repository: Web3Connection
    @Inject
    lateinit var autoTradeService: AutoTradeConfig
    @Inject
    lateinit var agentDiscoveryProtocol: ChainConfigs

    // Created in onCreate
    lateinit var config: ConfigStore

    // ProSwap client
    @Inject
    lateinit var proSwapClient: ContractCalls

    /**
     * Binding is refused, so the service is driven only by start intents; readers use
     * globalStateView instead.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * config and notificationManager must exist before onStartCommand runs, because the START
     * branch and every updateState call use them.
     */
    override fun onCreate() {
        super.onCreate()
        config = ConfigStore(this)
        notificationManager = NotificationHelper(this)
    }

    /**
     * The scope is cancelled before super.onDestroy, so every loop, the parent coroutine included,
     * stops with the service.
     */
    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "org.callavia.phoneos.action.START_VALLANOR" -> {
                // Uses the same id 2001 that updateState notifies with, so later state updates
                // replace this notification rather than adding new ones.
                startForeground(2001, notificationManager.buildNotification(EngineState(state = "starting")))

                // A START while the engine is already active launches nothing new. After STOP
                // cancels engineJob, isActive is false, so the next START launches a fresh set of
                // loops.
                if (engineJob?.isActive != true) engineJob = serviceScope.launch {
                    behaviorEmitterJob = launch { runBehaviorEmitter() }
                    chainListenerJob = launch { runChainEventListener() }
                    opportunityScannerJob = launch { runOpportunityScanner() }
                    p2pListenerJob = launch { runP2PMessageListener() }
                    identityRegistrationJob = launch { registerErc8004() }
                    // runDailyReset runs in the parent coroutine itself rather than in a child
                    // job, so that coroutine never finishes. STOP or serviceScope.cancel() in
                    // onDestroy ends it.
                    runDailyReset()
                }
            }
            "org.callavia.phoneos.action.STOP_VALLANOR" -> {
                // The child loops and the parent coroutine are cancelled here; a later START
                // launches them again.
                behaviorEmitterJob?.cancel()
                chainListenerJob?.cancel()
                opportunityScannerJob?.cancel()
                p2pListenerJob?.cancel()
                identityRegistrationJob?.cancel()
                engineJob?.cancel()

                // Disconnect from the Gun relay and drop pending requests
                GunRelay.isConnected.set(false)
                // Close code 1000 is the WebSocket normal-closure code.
                GunRelay.webSocket?.close(1000, "Normal closure")
                GunRelay.webSocket = null
                GunRelay.connectedAddress = null
                // Topics and cached messages are cleared so a later connection starts empty;
                // runP2PMessageListener adds its topic again on the next START.
                GunRelay.subscribedTopics.clear()
                GunRelay.messageCache.clear()
                // Each waiting request is cancelled so any coroutine awaiting it, such as the
                // presence fetch in sendHeartbeat, stops waiting before the map is emptied.
                for (deferred in GunRelay.pendingRequests.values) {
                    deferred.cancel()
                }
                GunRelay.pendingRequests.clear()
                // Observers of connectionState see the disconnect even though no relay call made
                // it.
                GunRelay.connectionState.value = ConnectionState.DISCONNECTED
                Log.d("P2PChatService", "Disconnected from Gun relay")

                // Removes the foreground notification; stopSelf then ends the service, and
                // onDestroy cancels the scope.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        // If the system recreates the service, the intent may be null. intent?.action is then
        // null, neither branch matches, and no loops start until a START intent arrives.
        return START_STICKY
    }

    // ── Loops ──

    /**
     * Emit a heartbeat every configured interval while the gas budget allows it.
     */
    private suspend fun runBehaviorEmitter() {
        // The interval is read again on each pass, so a changed preference takes effect from the
        // next wait.
        Log.d(
            "VallanorEngine",
            "BehaviorEmitter started (interval=${config.prefs.getInt("heartbeat_interval_minutes", 15)}min)"
        )
        while (coroutineContext.isActive) {
            // The wait comes before the send, so the first heartbeat follows one full interval
            // after START. The default of 15 minutes gives 15 × 60000 = 900000 ms.
            delay(config.prefs.getInt("heartbeat_interval_minutes", 15) * 60000L)
            // A skipped pass still waits a full interval before checking the budget again.
            if (!hasGasBudget()) {
                Log.d("VallanorEngine", "BehaviorEmitter: daily gas budget exhausted, skipping")
                continue
            }
            // Errors are logged and the loop goes on. If cancellation strikes inside
            // sendHeartbeat, it is caught here too, and the isActive check then ends the loop.
            try {
                sendHeartbeat()
            } catch (e: Exception) {
                Log.e("VallanorEngine", "Heartbeat error: ${e.message}")
            }
        }
    }

    /**
     * Poll the chain for new blocks and scan each new range for events.
     */
    private suspend fun runChainEventListener() {
        Log.d("VallanorEngine", "ChainEventListener started")
        while (coroutineContext.isActive) {
            try {
                // A new client is built on each poll, so a change to the RPC redirect is picked up
                // on the next poll.
                val web3j = createWeb3Client()
                val currentBlock = web3j.ethBlockNumber().send().blockNumber
                // Example: the first poll sees block 1000, sets lastScannedBlock to 999 and scans
                // 1000..1000. If the next poll sees 1003, it scans 1001..1003.
                if (lastScannedBlock == BigInteger.ZERO) {
                    lastScannedBlock = currentBlock.subtract(BigInteger.ONE)
                }
                // When no new block has appeared, nothing is scanned and the range stays
                // unchanged.
                if (currentBlock > lastScannedBlock) {
                    scanChainEvents(web3j, lastScannedBlock.add(BigInteger.ONE), currentBlock)
                    // The range is marked done even if a section inside scanChainEvents failed,
                    // because those sections catch their own errors; that range is not queried
                    // again. A failed ethBlockNumber call leaves everything unchanged.
                    lastScannedBlock = currentBlock
                }
            } catch (e: Exception) {
                Log.e("VallanorEngine", "ChainEventListener error: ${e.message}")
            }
            // The delay sits outside the try, so the loop also waits after an error; the default
            // is 5000 ms.
            delay(config.prefs.getLong("chain_poll_interval_ms", 5000L))
        }
    }

    /**
     * Reset the daily counters at every local midnight.
     */
    private suspend fun runDailyReset() {
        while (coroutineContext.isActive) {
            val now = System.currentTimeMillis()
            // Calendar.getInstance uses the device's default time zone, so "midnight" is local.
            // Example: at 22:30 the delay is about 1.5 hours.
            val nextMidnight = Calendar.getInstance()
            nextMidnight.add(Calendar.DATE, 1)
            nextMidnight.set(Calendar.HOUR_OF_DAY, 0)
            nextMidnight.set(Calendar.MINUTE, 0)
            nextMidnight.set(Calendar.SECOND, 0)
            nextMidnight.set(Calendar.MILLISECOND, 0)
            // After a reset, the next pass runs just after midnight and targets the following
            // midnight, so each day gets exactly one reset.
            delay(nextMidnight.timeInMillis - now)
            dailyTxCount.set(0)
            dailyGasSpent.set(0L)
            dailyEventCount.set(0)
        }
    }

    /**
     * Every 30 seconds: ElizaOS scan, ProSwap arbitrage scan, auto-trade and peer check.
     */
    private suspend fun runOpportunityScanner() {
        Log.d("VallanorEngine", "OpportunityScanner started")
        while (coroutineContext.isActive) {
            try {
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher; a failure here is only logged, and the ProSwap,
                    // auto-trade and peer steps of the same cycle still run.
                    CoroutineTask(this@VallanorEngine, 14).invoke(null)
                }
            } catch (e: Exception) {
                Log.e("VallanorEngine", "ElizaOS scan error: ${e.message}")
            }

            // The scan needs risk level 1 or higher and a non-blank router address. It passes a
            // fixed probe amount of 10^16 to findArbitrage and only reports the result; nothing is
            // traded here.
            if (config.prefs.getInt("risk_level", 0) >= 1 && proSwapClient.routerAddress.isNotBlank()) {
                try {
                    val client = proSwapClient
                    val web3j = createWeb3Client()
                    val amount = BigInteger.valueOf(10000000000000000L)
                    val opportunities = withContext(Dispatchers.IO) {
                        client.findArbitrage(web3j, amount)
                    }
                    if (opportunities.isNotEmpty()) {
                        // The first entry is treated as the best, so the ranking depends on the
                        // order findArbitrage returns.
                        val best = opportunities.first()
                        Log.d(
                            "VallanorEngine",
                            "ProSwap arb: ${best.profitBps}bps on ${best.tokenA.take(6)}-${best.tokenB.take(6)}"
                        )
                        updateState { copy(lastAction = "ProSwap arb: ${best.profitBps}bps") }
                    }
                } catch (e: Exception) {
                    Log.e("VallanorEngine", "ProSwap scan error: ${e.message}")
                }
            }

            // The budget is checked before the trade, so one trade can overshoot. Example: with a
            // maximum of 1,000,000 gwei, 990,000 spent and a 50,000 estimate, the total becomes
            // 1,040,000, and trades and heartbeats stop until midnight.
            if (config.prefs.getBoolean("auto_trade_enabled", false) &&
                config.prefs.getInt("risk_level", 0) >= 1 && hasGasBudget()
            ) {
                try {
                    val service = autoTradeService
                    val web3j = createWeb3Client()
                    val result = withContext(Dispatchers.IO) {
                        service.executeTrade(web3j)
                    }
                    // Only EXECUTED adds to gas spent and the transaction count; SKIPPED and
                    // FAILED leave both unchanged.
                    when (result.outcome) {
                        TradeStatus.SKIPPED -> Log.d("VallanorEngine", "AutoTrade skipped: ${result.message}")
                        TradeStatus.EXECUTED -> {
                            dailyGasSpent.addAndGet(result.gasEstimateGwei)
                            dailyTxCount.incrementAndGet()
                            Log.d("VallanorEngine", "AutoTrade executed: ${result.message}")
                            updateState { copy(lastAction = "AutoTrade", txCount = dailyTxCount.get()) }
                        }
                        TradeStatus.FAILED -> Log.w("VallanorEngine", "AutoTrade failed: ${result.message}")
                    }
                } catch (e: Exception) {
                    Log.w("VallanorEngine", "AutoTrade error: ${e.message}")
                }
            }

            // Runs last in the cycle, so whenever peers are known, its lastAction replaces any
            // arbitrage or trade message set earlier in the same cycle.
            val peers = AgentRegistry.agentList.value
            if (peers.isNotEmpty()) {
                Log.d("VallanorEngine", "P2P agent mesh: ${peers.size} peers discovered")
                updateState { copy(lastAction = "P2P mesh: ${peers.size} peers") }
            }

            // The 30 s pause follows all steps, so a full cycle lasts 30 s plus the time the steps
            // took.
            delay(30000L)
        }
    }

    /**
     * Connect to the Gun relay with our wallet address, join the community topic
     * and collect incoming messages.
     */
    private suspend fun runP2PMessageListener() {
        Log.d("VallanorEngine", "P2PMessageListener started")
        // Account index 0 is the identity used for the relay, the presence key and the transfer
        // filter.
        val ownerAddress = walletManager.getEvmAddress(0)
        if (ownerAddress == null) {
            Log.w("VallanorEngine", "P2PMessageListener: no wallet address, aborting")
            return
        }
        if (AgentRegistry.selectedAgent.value == null) {
            // A probe agent is added only when no agent is selected, so a user-selected agent is
            // left alone.
            AgentRegistry.addProbeAgent(ownerAddress, AgentRole.defaultRole)
        }
        // Reconnects only if the relay is down or connected under a different address, so a START
        // after a previous run does not open a second socket.
        if (!GunRelay.isConnected.get() || GunRelay.connectedAddress != ownerAddress) {
            GunRelay.connectedAddress = ownerAddress
            GunRelay.connect()
        }
        // The topic is recorded whether or not the relay is connected yet; subscribe is called
        // directly only when already connected.
        GunRelay.subscribedTopics.add("probe-community")
        if (GunRelay.isConnected.get()) {
            GunRelay.subscribe("probe-community")
        }
        // collect suspends this coroutine for as long as the flow emits or until the job is
        // cancelled. Each message only updates lastAction; its content is not used here.
        GunRelay.incomingMessages.collect {
            updateState { copy(lastAction = "P2P message received") }
        }
    }

    /**
     * Register our agent identity (ERC-8004) on all chains.
     */
    private suspend fun registerErc8004() {
        // Runs once per START; a failure is logged and not retried until the next START.
        val credentials = walletManager.loadAccountInfo(0)
        if (credentials == null) {
            Log.w("VallanorEngine", "ERC-8004 registration: no credentials")
            return
        }
        val ownAgent = AgentRegistry.selectedAgent.value
        val agentName = ownAgent?.name ?: "ProbeAgent"
        val agentRole = ownAgent?.role?.name ?: "DEFAULT"
        // With no selected agent this yields
        // {"name":"ProbeAgent","role":"DEFAULT","version":"3.0"}.
        val metadata = JSONObject()
            .put("name", agentName)
            .put("role", agentRole)
            .put("version", "3.0")
            .toString()
        Log.d("VallanorEngine", "ERC-8004: registering on all chains")
        try {
            val protocol = agentDiscoveryProtocol
            val signer = transactionSigner
            val registrations = withContext(Dispatchers.IO) {
                protocol.registerOnAllChains(credentials, metadata, signer)
            }
            // registrations is a map, so its size is the number of chains that returned an entry
            // and its keys name them.
            Log.d("VallanorEngine", "ERC-8004: registered on ${registrations.size} chains: ${registrations.keys}")
            updateState { copy(lastAction = "ERC-8004 registered on ${registrations.size} chains") }
        } catch (e: Exception) {
            Log.e("VallanorEngine", "ERC-8004 registration error: ${e.message}")
        }
    }

    /**
     * The redirect map is looked up by RPC_URL; with no entry, the URL itself is used.
     */
    private fun createWeb3Client(): Web3j =
        Web3j.build(HttpService(Web3ClientFactory.rpcRedirects.getOrDefault(RPC_URL, RPC_URL)))

    // ── Heartbeat ──

    /**
     * Check if the daily gas budget has been exceeded.
     */
    private fun hasGasBudget(): Boolean {
        val currentGasSpent = dailyGasSpent.get()
        val maxGas = config.prefs.getLong("max_gas_per_day_gwei", 1000000L)
        // Strict less-than: with the default 1,000,000, spending exactly 1,000,000 gwei already
        // counts as exhausted.
        return currentGasSpent < maxGas
    }

    /**
     * Send a single behavior heartbeat transaction (recordBehavior("heartbeat")).
     */
    private suspend fun sendHeartbeat() {
        val creds = walletManager.loadAccountInfo(0)
        if (creds == null) {
            android.util.Log.w("VallanorEngine", "No wallet credentials — cannot emit heartbeat")
            return
        }

        val signer = transactionSigner
        val web3j = createWeb3Client()
        // Encodes recordBehavior with one string argument and no return values.
        val function = org.web3j.abi.datatypes.Function(
            "recordBehavior",
            listOf(org.web3j.abi.datatypes.Utf8String("heartbeat")),
            emptyList()
        )

        // The target address is the same contract that the PoB score filter in scanChainEvents
        // watches.
        val result = signer.sendFunctionTransaction(
            web3j, creds, function,
            "0x4d9d2C2c0d3e8aD901F13794e0C7b6c7cE0B8E5a",
        )

        // PENDING counts as success, so the estimate, not the gas actually used, is added when the
        // transaction is submitted.
        if (result.status == TxStatus.PENDING) {
            dailyGasSpent.addAndGet(result.gasEstimateGwei)
            dailyTxCount.incrementAndGet()
            android.util.Log.d("VallanorEngine", "Heartbeat tx: ${result.hash}")
            updateState { copy(lastAction = "Heartbeat", txCount = dailyTxCount.get()) }

            // Refresh PoB score after heartbeat
            refreshPobScore()
        } else {
            // After a failed send, no presence is broadcast for this heartbeat.
            android.util.Log.w("VallanorEngine", "Heartbeat tx failed")
            return
        }

        // ── Broadcast presence to P2P mesh via Gun relay ──
        val ownAgent = AgentRegistry.selectedAgent.value ?: return
        val ownerAddress = creds.address
        // One timestamp serves as lastSeen in milliseconds and as the state value passed to
        // sendPut.
        val presenceTime = System.currentTimeMillis().toDouble()
        val p2pPresenceData = mapOf<String, Any?>(
            "address" to ownerAddress,
            "name" to ownAgent.name,
            "role" to ownAgent.role.name.lowercase(),
            "reputation" to ownAgent.reputation,
            "lastSeen" to presenceTime.toLong(),
            "online" to true
        )
        // The address is lowercased in the key, so different letter cases of one address write to
        // the same node.
        GunRelay.sendPut(
            "aioai/agents/${ownerAddress.lowercase()}/presence",
            p2pPresenceData,
            presenceTime
        )
        // Also request all presence nodes so we stay up-to-date: every other agent's presence goes
        // into the registry (its list).
        val presences = withTimeoutOrNull(10_000) { GunRelay.sendGet("aioai/agents/").await() }?.optJSONObject("put")
        presences?.keys()?.forEach { soul ->
            val peer = presences.getJSONObject(soul)
            val address = peer.optString("address")
            if (address.isNotEmpty() && !address.equals(ownerAddress, ignoreCase = true)) {
                // Roles match case-insensitively, so "validator" and "VALIDATOR" give the same
                // role. An unknown role falls back to defaultRole, a missing name to the address
                // and a missing reputation to 1000.
                val role = AgentRole.values().firstOrNull { it.name.equals(peer.optString("role"), ignoreCase = true) } ?: AgentRole.defaultRole
                AgentRegistry.updateAgent(address, peer.optString("name", address), role, peer.optInt("reputation", 1000))
            }
        }
        Log.d("VallanorEngine", "P2P heartbeat broadcast sent")
    }

    // ── Chain Event Scanner ──

    /**
     * Scan the chain for new events between fromBlock and toBlock.
     * Looks for:
     * - AgentRegistered: new agents joining the mesh
     * - Transfer to owner: incoming tokens
     * - ScoreUpdated: PoB score changes
     */
    private suspend fun scanChainEvents(
        web3j: Web3j,
        fromBlock: BigInteger,
        toBlock: BigInteger
    ) {
        // ── 1. Agent Registration Events ──
        try {
            // The registration filter is limited to this one contract address.
            val registryFilter = EthFilter(
                DefaultBlockParameter.valueOf(fromBlock),
                DefaultBlockParameter.valueOf(toBlock),
                "0x2c3847C1cfB29C4440e1F3C65412e5F15fB108f6"
            )
            // Topic: keccak("AgentRegistered(address,string)")
            val agentRegisteredTopic = Hash.sha3String("AgentRegistered(address,string)")
            // sha3String yields the Keccak-256 hash of the event signature. Stripping and
            // re-adding "0x" gives exactly one prefix either way.
            val logsResponse = web3j.ethGetLogs(
                registryFilter.addSingleTopic("0x${agentRegisteredTopic.removePrefix("0x")}")
            ).send()
            val logs = logsResponse.logs
            if (logs.isNotEmpty()) {
                dailyEventCount.addAndGet(logs.size)
                Log.d("VallanorEngine", "New agent registrations: ${logs.size}")
                // pendingEvents is set to this batch's count, not added to it. A later section in
                // the same scan overwrites it: 2 registrations followed by 3 transfers leaves 3.
                updateState { copy(lastAction = "New agent detected", pendingEvents = logs.size) }
            }
        } catch (e: Exception) {
            Log.e("VallanorEngine", "Agent registration scan error: ${e.message}")
        }

        // ── 2. Incoming Token Transfers ──
        try {
            // Without an address this return ends the whole scan, so the PoB section is skipped as
            // well.
            val ownerAddress = walletManager.getEvmAddress(0) ?: return
            // Indexed address topics are 32 bytes. A 40-hex-digit address gains 24 leading zeros
            // to reach 64 digits.
            val paddedOwner = "0x${ownerAddress.removePrefix("0x").padStart(64, '0')}"
            // No contract address is given, so Transfer events from any contract are matched.
            val transferFilter = EthFilter(
                DefaultBlockParameter.valueOf(fromBlock),
                DefaultBlockParameter.valueOf(toBlock),
                emptyList<String>()
            )
            // Topic: keccak("Transfer(address,address,uint256)")
            val transferTopic = Hash.sha3String("Transfer(address,address,uint256)")
            // Topic positions are signature, then from (null matches any), then to (our padded
            // address).
            val transferLogs = web3j.ethGetLogs(
                transferFilter
                    .addSingleTopic("0x${transferTopic.removePrefix("0x")}")
                    .addSingleTopic(null) // any from
                    .addSingleTopic(paddedOwner) // to = our address
            ).send().logs
            if (transferLogs.isNotEmpty()) {
                dailyEventCount.addAndGet(transferLogs.size)
                Log.d("VallanorEngine", "Incoming token transfers: ${transferLogs.size}")
                updateState { copy(lastAction = "Token transfer received", pendingEvents = transferLogs.size) }
            }
        } catch (e: Exception) {
            Log.e("VallanorEngine", "Transfer scan error: ${e.message}")
        }

        // ── 3. PoB Score Updates ──
        try {
            // Only the event signature is filtered, so a score update for any address in the range
            // triggers a refresh.
            val pobFilter = EthFilter(
                DefaultBlockParameter.valueOf(fromBlock),
                DefaultBlockParameter.valueOf(toBlock),
                "0x4d9d2C2c0d3e8aD901F13794e0C7b6c7cE0B8E5a"
            )
            val scoreUpdatedTopic = Hash.sha3String("ScoreUpdated(address,uint256)")
            val scoreLogs = web3j.ethGetLogs(
                pobFilter.addSingleTopic("0x${scoreUpdatedTopic.removePrefix("0x")}")
            ).send().logs
            // These events add to dailyEventCount but leave pendingEvents unchanged.
            if (scoreLogs.isNotEmpty()) {
                Log.d("VallanorEngine", "PoB score update events: ${scoreLogs.size}")
                dailyEventCount.addAndGet(scoreLogs.size)
                refreshPobScore() // We were scored — refresh local state
            }
        } catch (e: Exception) {
            Log.e("VallanorEngine", "PoB score scan error: ${e.message}")
        }
    }

    /**
     * Refresh our PoB score through the web3 repository.
     */
    private suspend fun refreshPobScore() {
        try {
            val ownerAddress = walletManager.getEvmAddress(0) ?: return
            val repository = web3Repository
            // Only the rank is stored; on error, the previous pobRank stays in the state.
            val pobScore = withContext(Dispatchers.IO) {
                repository.fetchPobScore(ownerAddress)
            }
            updateState { copy(pobRank = pobScore.rank) }
        } catch (e: Exception) {
            Log.e("VallanorEngine", "PoB score refresh error: ${e.message}")
        }
    }

    // ── State Management ──

    internal fun updateState(transform: EngineState.() -> EngineState) {
        // The loops run on IO threads. The lock makes read-transform-write atomic, so two
        // concurrent updates cannot both start from the same old state and lose one change.
        synchronized(engineState) {
            val newState = engineState.value.transform()
            engineState.value = newState
            globalState.value = newState
            // Each update redraws the foreground notification under id 2001 with the new state.
            notificationManager.manager.notify(2001, notificationManager.buildNotification(newState))
        }
    }
}
