/*
 * Runs a foreground service that connects the injected Web3Connection to an RPC URL taken from the
 * start intent, falling back to a built-in URL. After a successful connect it keeps two loops on
 * an IO coroutine scope: one checks the link every 30 s and calls reconnect, the other publishes
 * block number and peer count every 60 s. Status goes into companion-level StateFlows, so
 * observers see it without binding, and the last value stays after the service stops.
 * web3Repository must be assigned before any intent or onDestroy arrives, since every path reads
 * it.
 */
package org.callavia.phoneos.blockchain.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import app.flow.BaseInjectedService
import app.rewards.Web3Connection
import com.probe.phone.R
import consensus.EpochInfo
import consensus.NodeStatus
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o3.l_2
import org.callavia.phoneos.MainActivity

/**
 * Foreground Service managing the Web3 connection and publishing the node status.
 */
class NodeForegroundService : BaseInjectedService(0) {

    /**
     * Declared lateinit, so reading it before assignment throws, and that includes the cleanup in
     * onDestroy and ACTION_STOP.
     */
    lateinit var web3Repository: Web3Connection
    /**
     * SupervisorJob keeps a failure in one loop from cancelling the other; once onDestroy cancels
     * this scope, later launches on it never run.
     */
    internal val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal var monitorJob: Job? = null
    private var syncJob: Job? = null
    internal var connectStartTime = 0L
    /**
     * Shared by every reconnect call and reset only by ACTION_START, so once the monitor has used
     * up the budget, later drops give up at once.
     */
    internal var retryCount = 0
    /**
     * The URL the 30-second monitor reconnects to; the start coroutine sets it before its first
     * connect.
     */
    private var activeRpcUrl = "https://rpc.node.example/chain/rydberg-rpc"

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The scope is cancelled first so neither loop can touch the connection while it is being
     * cleared.
     */
    override fun onDestroy() {
        serviceScope.cancel()
        web3Repository.web3j = null
        web3Repository.connected = false
        super.onDestroy()
    }

    /**
     * With START_STICKY the system may restart the service with a null intent; no branch matches
     * then, so nothing starts and no foreground notification is posted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                val rpcUrl = intent?.getStringExtra(EXTRA_RPC_URL)
                connectStartTime = System.currentTimeMillis()
                retryCount = 0

                // Called before the connection work is launched, so the notification is up while
                // connect runs off the main thread.
                startForeground(
                    NOTIFICATION_ID,
                    buildNotification("Connecting to Acme network...")
                )

                serviceScope.launch {
                    val url = rpcUrl ?: "https://rpc.node.example/chain/rydberg-rpc"
                    activeRpcUrl = url
                    if (web3Repository.connect(url)) {
                        updateNotification("Connected to Rydberg Testnet")
                        mutableStatus.value = buildStatus(connected = true, running = true)
                        startMonitoring()
                        startSyncMonitor()
                    } else {
                        // Runs in the same coroutine, which this onStartCommand does not track, so
                        // ACTION_STOP's job cancels do not reach it.
                        reconnect(url)
                    }
                }
            }

            ACTION_STOP -> {
                // Only the two tracked loops are cancelled; the shared status is then set to not
                // connected and not running before the service stops itself.
                monitorJob?.cancel()
                syncJob?.cancel()
                web3Repository.web3j = null
                web3Repository.connected = false
                mutableStatus.value = buildStatus(connected = false, running = false)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_STICKY
    }

    /**
     * Retries the connection every 10 seconds, at most [maxRetries] attempts in all,
     * and restarts the monitors once it is back.
     */
    internal suspend fun reconnect(rpcUrl: String) {
        // Trace with maxRetries 5 after a failed start: attempts at about 10, 20, 30, 40 and 50 s;
        // if all fail, the next pass sees 5 >= 5 and publishes the failure status.
        while (true) {
            if (retryCount >= maxRetries) {
                updateNotification("Failed to connect after $maxRetries attempts")
                mutableStatus.value = buildStatus(connected = false, running = false)
                return
            }
            // Incremented before the wait, so the progress text shows the number of the attempt
            // that just failed.
            retryCount++
            delay(10_000L)

            if (web3Repository.connect(rpcUrl)) {
                updateNotification("Reconnected to Rydberg Testnet")
                mutableStatus.value = buildStatus(connected = true, running = true)
                startMonitoring()
                startSyncMonitor()
                return
            }
            updateNotification("Reconnecting... (attempt $retryCount/$maxRetries)")
        }
    }

    /**
     * Monitor connection stability and auto-reconnect on failure.
     */
    private fun startMonitoring() {
        // Cancelling the old job keeps repeated reconnects from stacking monitor loops.
        monitorJob?.cancel()
        monitorJob = serviceScope.launch {
            while (true) {
                delay(30_000)
                try {
                    if (!web3Repository.isConnected()) {
                        // A successful reconnect here calls startMonitoring, which cancels this
                        // very coroutine. The catch can swallow that cancellation, but the next
                        // delay throws it again, so the old loop ends and the new one takes over.
                        reconnect(activeRpcUrl)
                    }
                } catch (_: Exception) {}
            }
        }
    }

    /**
     * Periodically publishes the current block number and peer count.
     */
    internal fun startSyncMonitor() {
        // Replaces any running sync loop so a reconnect leaves exactly one.
        syncJob?.cancel()
        syncJob = serviceScope.launch {
            while (true) {
                delay(60_000)
                try {
                    val localBlock = web3Repository.getBlockNumber()
                    val peerCount = web3Repository.getPeerCount()
                    val synced = System.currentTimeMillis()

                    // Arguments are positional, mirroring buildStatus: connected and running are
                    // forced true, and the last two fields both get the current time. If either
                    // call throws, the previous status stays published.
                    mutableStatus.value = NodeStatus(
                        true,
                        true,
                        localBlock,
                        peerCount,
                        8004L,
                        "https://rpc.node.example/chain/rydberg-rpc",
                        synced,
                        System.currentTimeMillis()
                    )
                } catch (_: Exception) {}
            }
        }
    }

    private fun buildNotification(text: String): Notification {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across rebuilds;
        // FLAG_IMMUTABLE is required on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = l_2(this, CHANNEL_ID)
        builder.e = l_2.b("Acme Node")
        builder.f = l_2.b(text)
        builder.v.icon = R.drawable.ic_launcher_foreground
        builder.g = pendingIntent
        builder.c(2, true)
        builder.w = true
        builder.o = "service"
        builder.t = 1
        return builder.a()
    }

    /**
     * Posting under NOTIFICATION_ID replaces the foreground notification in place instead of
     * adding a second one.
     */
    internal fun updateNotification(text: String) {
        val notification = buildNotification(text)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val ACTION_START = "org.callavia.phoneos.action.START_NODE"
        const val ACTION_STOP = "org.callavia.phoneos.action.STOP_NODE"
        const val EXTRA_RPC_URL = "extra_rpc_url"
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "node_service"
        private const val maxRetries = 5

        /**
         * Lives in the companion, so it is shared across service instances and keeps its last
         * value after the service is destroyed.
         */
        internal val mutableStatus = MutableStateFlow(
            NodeStatus(
                false,
                false,
                BigInteger.ZERO,
                0,
                8004L,
                "https://rpc.node.example/chain/rydberg-rpc",
                0L,
                0L
            )
        )
        val status: StateFlow<NodeStatus> = mutableStatus.asStateFlow()

        /** The epoch of the latest block, fetched on each block the monitor sees (app.flow.EventCollector kind 0). */
        val epochInfo = MutableStateFlow<EpochInfo?>(null)

        private val mutableLastError = MutableStateFlow<String?>(null)
        val lastError: StateFlow<String?> = mutableLastError.asStateFlow()

        /**
         * Block number and peer count are reset to zero, and the sync loop fills them in on its
         * next pass.
         */
        internal fun buildStatus(connected: Boolean, running: Boolean) = NodeStatus(
            connected,
            running,
            BigInteger.ZERO,
            0,
            8004L,
            "https://rpc.node.example/chain/rydberg-rpc",
            0L,
            System.currentTimeMillis()
        )
    }
}
