/*
 * Runs one deferred launch job, chosen by the constructor's taskId, when the suspending runTask is
 * called. Task 0 sets up WalletConnect v2 (CoreClient, then WalletKit, then a delegate that
 * forwards events to app.networkClient), guarded by that manager's initialized flag. Task 1 calls
 * walletManager.hasWallet, task 2 runs analyticsTracker.prefetch on the IO dispatcher, task 3
 * verifies the stored user id, and any other id runs the legacy wallet migration. Every task
 * except 3 first waits a fixed delay (2000, 1000, 1500 or 3000 ms). Tasks 0, 1, 3 and the
 * migration catch and log their failures, while task 2 lets a prefetch exception leave runTask.
 */
package app.di3

import android.util.Log
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.android.relay.ConnectionType
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.callavia.phoneos.CallaViaApp
import walletmodel.ConnectionState
import walletmodel.Session
import walletmodel.SessionDelete
import walletmodel.SessionProposal
import walletmodel.SessionRequest
import walletmodel.SessionUpdateResponse
import walletmodel.SettledSessionResponse
import walletmodel.VerifyRequest

/*
 * Deferred startup tasks run after app launch, selected by task id.
 */
internal class StartupTasks(
    private val app: CallaViaApp,
    private val taskId: Int
) {
    /**
     * Execute the specific startup task based on the task ID.
     */
    suspend fun runTask() {
        // Any id outside 0 to 3, negative ones included, falls through to the legacy migration
        // branch.
        when (taskId) {
            // delay suspends cooperatively, so if the calling coroutine is cancelled during the
            // 2000 ms wait, nothing is initialized and the flag stays as it was.
            0 -> {
                // WalletConnect v2 init with 2s delay
                delay(2000L)
                val manager = app.networkClient
                // When the flag is already true, the whole setup, including the preference read,
                // is skipped, so running task 0 again does not initialize twice.
                if (!manager.initialized) {
                    // The project id is a setting (prefs callavia_settings, walletconnect_project_id).
                    // A blank project id cannot form the relay URL, so setup is skipped with a
                    // warning instead of failing.
                    val projectId = app.getSharedPreferences("callavia_settings", 0).getString("walletconnect_project_id", "") ?: ""
                    if (projectId.isBlank()) {
                        Log.w(
                            "WalletConnect",
                            "WALLETCONNECT_PROJECT_ID empty — WC v2 disabled. Set walletconnect_project_id to enable."
                        )
                    } else {
                        // The try covers both initialize calls and the delegate registration, so a
                        // Throwable from any of them skips the flag being set to true.
                        try {
                            val metaData = Core.Model.AppMetaData(
                                name = "Sample Wallet",
                                description = "Sample Wallet — native Web3 wallet + DApp browser",
                                url = "https://wallet.example",
                                icons = listOf("https://wallet.example/icon-192.png"),
                                redirect = "probephone://wc"
                            )
                            // CoreClient is set up first because WalletKit.initialize below takes
                            // CoreClient as its core. Errors reported through onError are only
                            // logged and never reach the catch, so initialized still becomes true
                            // after them.
                            CoreClient.initialize(
                                metaData = metaData,
                                serverUrl = "wss://relay.walletconnect.com?projectId=$projectId",
                                connectionType = ConnectionType.AUTOMATIC,
                                application = app,
                                onError = { error ->
                                    Log.e("WalletConnect", "Core error: ${error.throwable.message}")
                                }
                            )
                            // The WalletKit error callback only logs, like the core one, so it
                            // does not stop the steps below.
                            WalletKit.initialize(Wallet.Params.Init(core = CoreClient)) { error ->
                                Log.e("WalletConnect", "WalletKit error: ${error.throwable.message}")
                            }
                            // The delegate hands proposals, requests and deletions to the manager
                            // (the WalletConnect page shows them) and logs every event.
                            val delegate = object : WalletKit.WalletDelegate {
                                override fun onSessionProposal(
                                    sessionProposal: SessionProposal,
                                    verifyContext: VerifyRequest
                                ) {
                                    Log.d("WalletConnect", "Session proposal: ${sessionProposal.name}")
                                    // The proposal and its verify context go to the manager
                                    // unchanged, after the log line.
                                    manager.onSessionProposal(sessionProposal, verifyContext)
                                }

                                override fun onSessionRequest(
                                    sessionRequest: SessionRequest,
                                    verifyContext: VerifyRequest
                                ) {
                                    Log.d("WalletConnect", "Session request: ${sessionRequest.topic}")
                                    // Requests are forwarded with their verify context; only the
                                    // topic is logged.
                                    manager.onSessionRequest(sessionRequest, verifyContext)
                                }

                                override fun onSessionDelete(sessionDelete: SessionDelete) {
                                    Log.d("WalletConnect", "Session deleted")
                                    // The manager is not given the deleted session; it is asked to
                                    // reload its session list instead.
                                    manager.refreshSessions()
                                }

                                // Extend, settle, update and connection-state events are only
                                // logged and change no manager state.
                                override fun onSessionExtend(session: Session) {
                                    Log.d("WalletConnect", "Session extended: ${session.topic}")
                                }

                                override fun onSessionSettleResponse(
                                    settleSessionResponse: SettledSessionResponse
                                ) {
                                    Log.d("WalletConnect", "Session settled")
                                }

                                override fun onSessionUpdateResponse(
                                    sessionUpdateResponse: SessionUpdateResponse
                                ) {
                                    Log.d("WalletConnect", "Session updated")
                                }

                                override fun onConnectionStateChange(state: ConnectionState) {
                                    Log.d("WalletConnect", "Connection available: ${state.isAvailable}")
                                }

                                override fun onError(error: Wallet.Model.Error) {
                                    Log.e("WalletConnect", "Wallet error: ${error.throwable.message}")
                                }
                            }
                            // The delegate is registered only after both clients are initialized,
                            // and the flag is set only after registration, so initialized = true
                            // means all three steps returned.
                            WalletKit.setWalletDelegate(delegate)
                            manager.initialized = true
                            Log.i("WalletConnect", "WalletConnect v2 initialized.")
                        } catch (e: Throwable) {
                            Log.e("WalletConnect", "WC init failure: ${e.message}", e)
                            // Leaving the flag false lets a later run of task 0 try the whole
                            // setup again.
                            manager.initialized = false
                        }
                    }
                }
            }
            1 -> {
                // EncryptedSharedPreferences warmup via hasWallet()
                delay(1000L)
                // runCatching catches any Throwable from hasWallet, so this task never throws. On
                // success the returned value appears in the debug log, e.g. hasWallet=false.
                runCatching { app.walletManager.hasWallet() }
                    .onSuccess {
                        Log.d("WalletManager", "EncryptedSP warmed up (hasWallet=$it)")
                    }
                    .onFailure {
                        Log.w("WalletManager", "warmUp failed: ${it.message}")
                    }
            }
            2 -> {
                // Token registry prefetch
                delay(1500L)
                val registry = app.analyticsTracker
                // prefetch runs on the IO dispatcher and runTask resumes on the caller's
                // dispatcher when it finishes. Nothing here catches its exceptions.
                withContext(Dispatchers.IO) {
                    registry.prefetch()
                }
            }
            3 -> {
                // Auth ID consistency check
                try {
                    // A false result is only logged as an error here. Any Exception from
                    // verifyUserId is logged as a warning and ends the task.
                    val ok = app.dataStore.verifyUserId()
                    if (!ok) {
                        Log.e("CallaViaApp", "ID CONSISTENCY FAILED — auth cleared, user must re-login")
                    }
                } catch (e: Exception) {
                    Log.w("CallaViaApp", "ID check skipped: ${e.message}")
                }
            }
            else -> {
                // Wallet legacy migration
                delay(3000L)
                try {
                    // Only Exception is caught, so an Error thrown by migrateLegacy still
                    // propagates out of runTask.
                    app.walletRepository.migrateLegacy()
                } catch (e: Exception) {
                    Log.w("CallaViaApp", "wallet legacy 迁移跳过: ${e.message}")
                }
            }
        }
    }
}
