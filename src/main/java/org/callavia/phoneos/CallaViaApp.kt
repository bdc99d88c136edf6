/*
 * Sets up the process at start. It takes its singletons from the dependency component, installs a
 * crash handler and forwards any crash report left by the previous run. It then registers four
 * notification channels and starts background loading. Each background job runs on appScope, an IO
 * scope with a SupervisorJob, inside its own try/catch, so a failing load only logs. The lateinit
 * fields exist only after injectMembers, which onCreate calls first.
 */
package org.callavia.phoneos

import app.http.client.MultiAdapter
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.chains.CrashHandler
import com.probe.phone.R
import components.ComponentHolder
import app.di3.AppComponent
import app.di3.StartupTasks
import app.di3.WalletLockObserver
import app.exchange.ExchangeRepo
import app.holder.CloseUtils
import app.inject.SingletonComponentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import wallet.WalletRepository
import app.security.ui.StateHolder
import startup.AppInitializer
import app.wallet2.TokenRegistry
import app.voice.PrewarmScheduler
import app.wallet.WalletManager
import app.walletconnect.ui.WalletConnectViewModel
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Application entry point.
 */
class CallaViaApp : Application(), ComponentHolder {

    /**
     * Makes injectMembers ask the providers at most once per instance.
     */
    var injected = false

    lateinit var appInitializer: AppInitializer
    lateinit var dataStore: ExchangeRepo
    lateinit var networkClient: WalletConnectViewModel
    lateinit var walletRepository: WalletRepository
    lateinit var walletLockState: StateHolder
    lateinit var walletManager: WalletManager
    lateinit var analyticsTracker: TokenRegistry

    /**
     * componentManager() returns this provider's manager, and injectMembers casts that manager to
     * AppComponent.
     */
    val componentHolder: SingletonComponentProvider = SingletonComponentProvider(
        MultiAdapter(10, this)
    )

    // SupervisorJob: one failing child does not cancel its siblings.
    val appScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    override fun componentManager(): Any = componentHolder.componentManager()

    fun injectMembers() {
        if (!injected) {
            injected = true
            // Each provider result is cast to its field's type. A mismatch throws
            // ClassCastException before any later setup runs.
            val app = componentHolder.componentManager() as AppComponent
            appInitializer = AppInitializer(1)
            dataStore = app.exchangeRepositoryProvider.get() as ExchangeRepo
            networkClient = app.walletConnectViewModelProvider.get() as WalletConnectViewModel
            walletRepository = app.walletRepositoryProvider.get() as WalletRepository
            walletLockState = app.stateHolderProvider.get() as StateHolder
            walletManager = app.walletManagerProvider.get() as WalletManager
            analyticsTracker = app.tokenRegistryProvider.get() as TokenRegistry
        }
        // super.onCreate() runs on every call, whether or not injection happened, and onCreate
        // relies on this instead of calling it itself.
        super.onCreate()
    }

    override fun onCreate() {
        injectMembers()

        // Install crash handler
        File(filesDir, "crash_logs").mkdirs()
        // The handler in place before this one is stored in CloseUtils.defaultHandler before
        // CrashHandler replaces it. After the swap it can no longer be read from Thread.
        CloseUtils.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        Log.i("CrashReporter", "Crash handler installed")

        // Check if previous session crashed and log it
        val pendingReport = File(File(filesDir, "crash_logs"), "pending_crash.json")
        // A missing file gives null. An unreadable file or malformed JSON is logged and also gives
        // null. In both cases the block below is skipped, so the pending file stays on disk.
        val report: JSONObject? = if (pendingReport.exists()) {
            try {
                InputStreamReader(
                    FileInputStream(pendingReport),
                    Charsets.UTF_8
                ).use { it.readText()
                }.let { JSONObject(it) }
            } catch (e: Exception) {
                Log.e("CrashReporter", "Failed to read crash report", e)
                null
            }
        } else null
        report?.let {
                // The optString defaults keep this line working when the report lacks timestamp or
                // reason.
                Log.w("CrashReporter", "Previous crash detected at ${it.optString("timestamp", "?")}: ${it.optString("reason", "Unknown")}")
                // Archive a copy in crash_logs, then delete the original
                val archiveFile = File(
                    File(filesDir, "crash_logs"),
                    "crash_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.json"
                )
                try {
                    // toString(2) writes indented JSON. If the write fails it is logged, and the
                    // report is still submitted and the pending file still deleted.
                    archiveFile.writeText(it.toString(2))
                } catch (e: Exception) {
                    Log.e("CrashReporter", "Failed to archive crash report", e)
                }
                // Submission runs on a plain new thread, not on appScope. The pending file is
                // deleted straight after start(), without waiting for the submit to finish.
                Thread { CrashHandler.submitCrashSync(it) }.start()
                // Remove pending marker
                File(File(filesDir, "crash_logs"), "pending_crash.json").delete()
            }

        // Create notification channels
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Channel ids come from the companion constants. Importance runs from LOW, without a
        // badge, for the node service to HIGH, with vibration, for transactions.
        val channels = listOf(
            NotificationChannel(
                CHANNEL_NODE_SERVICE,
                getString(R.string.notif_channel_node_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = getString(R.string.notif_channel_node_desc)
                setShowBadge(false)
            },
            NotificationChannel(
                CHANNEL_TRANSACTIONS,
                getString(R.string.notif_channel_tx_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = getString(R.string.notif_channel_tx_desc)
                enableVibration(true)
            },
            NotificationChannel(
                CHANNEL_REWARDS,
                getString(R.string.notif_channel_rewards_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = getString(R.string.notif_channel_rewards_desc)
            },
            NotificationChannel(
                CHANNEL_AGENT_TASKS,
                getString(R.string.notif_channel_agent_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = getString(R.string.notif_channel_agent_desc)
            },
        )
        // The !! throws if getSystemService returns null.
        notificationManager!!.createNotificationChannels(channels)

        // Prewarm in the background after a short delay
        if (!PrewarmScheduler.prewarmed) {
            // The prewarm runs 2 seconds later on PrewarmScheduler's own executor. It is scheduled
            // only if prewarmed is false at this moment.
            PrewarmScheduler.prewarmExecutor.schedule(Runnable {
                PrewarmScheduler.prewarm()
            }, 2, TimeUnit.SECONDS)
        }

        // The five loads below are separate coroutines, so none waits on or cancels another. The
        // order in which they finish is not fixed.
        appScope.launch {
            try { appInitializer.rekeyOldEventsToExchange() } catch (e: Exception) {
                Log.e("CallaViaApp", "rekeyOldEventsToExchange failed", e)
            }
        }

        appScope.launch {
            try { walletRepository.loadCredentials() } catch (e: Exception) {
                Log.e("CallaViaApp", "loadCredentials failed", e)
            }
        }

        appScope.launch {
            try { analyticsTracker.getAll() } catch (e: Exception) {
                Log.e("CallaViaApp", "getAll failed", e)
            }
        }

        appScope.launch {
            try { dataStore.preload() } catch (e: Exception) {
                Log.e("CallaViaApp", "preload failed", e)
            }
        }

        appScope.launch {
            try { networkClient.refreshSessions() } catch (e: Exception) {
                Log.e("CallaViaApp", "refreshSessions failed", e)
            }
        }

        // The deferred start tasks (WalletConnect, wallet warm-up, token prefetch, id check, legacy migration).
        for (taskId in 0..4) appScope.launch {
            // Task ids 0 to 4 each get their own StartupTasks instance and coroutine. A failure is
            // logged with its id.
            try { StartupTasks(this@CallaViaApp, taskId).runTask() } catch (e: Exception) {
                Log.e("CallaViaApp", "startup task $taskId failed", e)
            }
        }

        // Observe the process lifecycle
        ProcessLifecycleOwner.get().lifecycle.addObserver(WalletLockObserver(this))
    }

    companion object {
        /**
         * These ids name the channels registered in onCreate. The system treats a changed id as a
         * different channel.
         */
        const val CHANNEL_NODE_SERVICE = "node_service"
        const val CHANNEL_TRANSACTIONS = "transactions"
        const val CHANNEL_REWARDS = "rewards"
        const val CHANNEL_AGENT_TASKS = "agent_tasks"
    }
}
