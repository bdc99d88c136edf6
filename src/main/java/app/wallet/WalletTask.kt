package app.wallet

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.Log
import assets.AssetsViewModel
import app.prediction.BettingViewModel
import chain.ChainRpcClient
import com.alipay.face.api.ZIMFacade
import dapp.DAppBridge
import dapp.DAppBrowserViewModel
import dapp.DAppInfo
import app.dapp.DAppRepository
import app.dapp.SignRequest
import event.NavigateEvent
import event.OpenItemEvent
import event.ToastEvent
import explorer.ExplorerUiState
import explorer.ExplorerViewModel
import interaction.InteractionCollector
import interaction.InteractionSource
import java.math.BigInteger
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kyc.AliyunFaceVerifier
import kyc.FaceVerificationUiState
import kyc.FaceVerificationViewModel
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription
import logging.Logger
import message.MessageHost
import migration.MigrationRunner
import model.Item
import nft.NftRepository
import org.json.JSONArray
import org.json.JSONObject
import org.callavia.phoneos.blockchain.service.NodeForegroundService
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import org.callavia.phoneos.db.entity.TransactionEntity
import persistence.InitializerApi
import preferences.PreferenceUpdate
import rtc.SdpObserverAdapter
import screen.ScreenViewModel
import sdp.SdpFailure
import sdp.SdpSuccess
import settings.SettingsStore
import storage.MessageActor
import storage.PreferenceStore
import transactions.TransactionSyncer
import transport.PeerTransport
import transport.RtcEngine
import uistate.ObservableState

class WalletTask {

    suspend fun ensureAccount(repository: AccountRepository, value: String): Any? {
        return repository.ensureAccount(value)
    }

    suspend fun exportEncryptedBackup(service: WalletBackupService, pin: String): String? {
        // PINs shorter than 6 characters are refused with null, before any key material is loaded.
        if (pin.length < 6) {
            com.google.firebase.messaging.r_2.u(
                "PIN must be at least 6 characters",
            )
            return null
        }
        // Only the secret and address at index 0 are exported. If either is missing, the result is
        // null.
        val secret = service.keyStore.loadSecret(0) ?: return null
        val address = service.keyStore.getAddress(0) ?: return null
        val secureRandom = SecureRandom()
        val bytes = ByteArray(
            32,
        )
        secureRandom.nextBytes(
            bytes,
        )
        val bytes2 = ByteArray(
            12,
        )
        secureRandom.nextBytes(
            bytes2,
        )
        // The key is PBKDF2-HMAC-SHA256 over the PIN with a fresh 32-byte salt, 100000 iterations
        // and a 256-bit output, giving an AES-256 key. A reader must use the same iteration count
        // and length.
        val pBEKeySpec = PBEKeySpec(
            pin.toCharArray(),
            bytes,
            100000,
            256,
        )
        val generateSecret =
            SecretKeyFactory.getInstance(
                "PBKDF2WithHmacSHA256",
            ).generateSecret(
                pBEKeySpec,
            )
        val secretKeySpec = SecretKeySpec(
            generateSecret.encoded,
            "AES",
        )
        // The password copy held by the spec is cleared once the key bytes exist.
        pBEKeySpec.clearPassword()
        val cipher =
            Cipher.getInstance(
                "AES/GCM/NoPadding",
            )
        // Mode 1 is Cipher.ENCRYPT_MODE. The IV is fresh from SecureRandom on every call, so one
        // derived key never encrypts twice under the same IV, which GCM relies on.
        cipher.init(
            1,
            secretKeySpec,
            GCMParameterSpec(
                128,
                bytes2,
            ),
        )
        // the address is bound to the ciphertext as associated data
        cipher.updateAAD(
            (
                "1|" + address
            ).toByteArray(Charsets.UTF_8),
        )
        val bytes3 = secret.toByteArray(Charsets.UTF_8)
        val doFinal: ByteArray
        // The plaintext copy is zeroed in finally, so it is wiped even when doFinal throws.
        try {
            // The output is the ciphertext followed by the 16-byte GCM tag. A 64-byte secret gives
            // 80 bytes, which is 108 Base64 characters.
            doFinal = cipher.doFinal(bytes3)
        } finally {
            bytes3.fill(
                0,
                0,
                bytes3.size,
            )
        }
        // The record holds version, salt, iv, ct (tag included), addr and ts. Every binary field
        // and the whole record use flag 2 (NO_WRAP), so the result is a single line. Two exports
        // of the same secret differ because salt and IV are random.
        val jSONObject = JSONObject()
        jSONObject.put(
            "v",
            1,
        )
        jSONObject.put(
            "salt",
            Base64.encodeToString(
                bytes,
                2,
            ),
        )
        jSONObject.put(
            "iv",
            Base64.encodeToString(
                bytes2,
                2,
            ),
        )
        jSONObject.put(
            "ct",
            Base64.encodeToString(
                doFinal,
                2,
            ),
        )
        jSONObject.put(
            "addr",
            address,
        )
        jSONObject.put(
            "ts",
            System.currentTimeMillis(),
        )
        return Base64.encodeToString(
            jSONObject.toString().toByteArray(
                Charsets.UTF_8,
            ),
            2,
        )
    }

    suspend fun buildSweepQuote(service: SweepService, request: SweepRequest): SweepQuote {
        if (!service.featureFlag.isEnabled()) {
            // When disabled, the quote echoes the request, shows "--" for both amounts and carries
            // "disabled" as its reason.
            return SweepQuote(
                request.kind,
                request.fromAddress,
                request.network,
                request.asset,
                request.toAddress,
                "--",
                "--",
                null,
                null,
                false,
                false,
                "disabled",
            )
        }
        // Dispatch uses the enum ordinal: 0 is the wallet quote and 1 is the EVM quote. Reordering
        // the enum constants would swap the routes.
        return when (request.kind.ordinal) {
            0 -> service.quoteWallet(request)
            1 -> service.quoteEvm(request)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun executeSweep(
        service: SweepService,
        quote: SweepQuote,
    ): SweepResult {
        val featureFlag = service.featureFlag
        val evmSweeper = service.evmSweeper
        if (!featureFlag.isEnabled()) {
            return SweepResult(
                false,
                false,
                null,
                null,
                null,
                null,
                "Standard wallet sweep is disabled",
                124,
            )
        }
        // This uses the same ordinal mapping as buildSweepQuote. The sweepers run on IO so the
        // network calls do not block the caller's thread.
        return when (quote.kind.ordinal) {
            0 -> {
                val walletSweeper = service.walletSweeper
                val outcome = withContext(Dispatchers.IO) { walletSweeper.sweep() }
                SweepResult(
                    outcome.success,
                    outcome.confirmed,
                    outcome.txHash,
                    outcome.amount,
                    outcome.fee,
                    outcome.recipient,
                    outcome.error,
                    64,
                )
            }
            1 -> {
                val tokenAddress = quote.tokenAddress
                // A quote with a token address sweeps that token and needs its amount. Without a
                // token address, the native balance is swept.
                val outcome = if (tokenAddress != null) {
                    val amount = quote.tokenAmount ?: return SweepResult(
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        "Missing token amount",
                        124,
                    )
                    withContext(Dispatchers.IO) { evmSweeper.sweepToken(amount, tokenAddress) }
                } else {
                    withContext(Dispatchers.IO) { evmSweeper.sweepNative() }
                }
                SweepResult(
                    outcome.success,
                    outcome.confirmed,
                    outcome.txHash,
                    outcome.amount,
                    outcome.fee,
                    outcome.recipient,
                    outcome.error,
                    outcome.details,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun collectInteractions(source: InteractionSource, state: ObservableState<Boolean>) {
        val interactions = ArrayList<Any?>()
        source.interactions.collect(InteractionCollector(interactions, state))
    }

    suspend fun FlowCollector<BigInteger>.collectBlockNumbers(client: ChainRpcClient) {
        // This polls every 5 seconds and ends only when the collecting coroutine is cancelled.
        while (true) {
            try {
                emit(client.getBlockNumber())
            } catch (e: Exception) {
                // a failed poll is skipped; the next one follows after the delay
            }
            delay(
                5000,
            )
        }
    }

    suspend fun showPendingMessage(state: ObservableState<ExplorerUiState>, host: MessageHost) {
        val message = state.value.message
        if (message != null) {
            host.show(message)
        }
    }

    suspend fun CoroutineScope.refreshExplorer(viewModel: ExplorerViewModel) {
        // The compare-and-set is retried until it wins, so a concurrent state change is not
        // overwritten by a stale copy.
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = true)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
        viewModel.api.checkConnection()
        // These loaders run in the receiver scope, so this function returns without waiting for
        // them.
        launch { viewModel.refreshOverview() }
        launch { viewModel.refreshActivity() }
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = false)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
    }

    suspend fun refreshTransaction(syncer: TransactionSyncer, entity: TransactionEntity) {
        syncer.refreshStatus(entity.hash, entity.chainKey)
    }

    suspend fun saveSetting(store: SettingsStore, value: String) {
        withContext(Dispatchers.IO) {
            store.save(value)
        }
    }

    suspend fun CoroutineScope.startMonitoring(service: NodeForegroundService) {
        // The loop polls every 30 seconds until the scope is cancelled. The first failed poll
        // leaves the loop and starts the reconnect path below.
        while (true) {
            if (!isActive) {
                return
            }
            try {
                val lastBlock = service.getRpcClient().getBlockNumber()
                val now = System.currentTimeMillis()
                // Uptime is in whole seconds. For example, 3725 s formats as 01:02:05.
                val uptime = (now - service.startTime) / 1000
                NodeForegroundService.nodeStatus.value =
                    NodeStatus(
                        active = true,
                        synced = true,
                        blockHeight = lastBlock,
                        peerCount = 0,
                        chainId = 8004L,
                        rpcEndpoint = "https://rpc.example/chain/testnet-rpc",
                        uptime = uptime,
                        lastUpdate = System.currentTimeMillis(),
                    )
                val h = uptime / 3600
                val m = (uptime % 3600) / 60
                val s = uptime % 60
                val timeString = String.format(
                    "%02d:%02d:%02d",
                    h,
                    m,
                    s,
                )
                service.updateNotification("Block #$lastBlock | Uptime: $timeString")
                // Only a successful poll resets the failure count.
                service.failureCount = 0
            } catch (e: Exception) {
                break
            }
            delay(
                30000,
            )
        }
        // The last known status is kept, but marked inactive with a fresh timestamp.
        NodeForegroundService.nodeStatus.value =
            NodeForegroundService.nodeStatus.value.copy(
                active = false,
                lastUpdate = System.currentTimeMillis(),
            )
        service.updateNotification("Connection lost - Attempting to reconnect...")
        service.connectWithRetry(
            "https://rpc.example/chain/testnet-rpc",
        )
    }

    suspend fun reconnectNode(service: NodeForegroundService, url: String?) {
        // A null url falls back to the default endpoint for both the connect attempt and any
        // retry.
        val endpoint = url ?: "https://rpc.example/chain/testnet-rpc"
        if (service.getRpcClient().connect(
                endpoint,
            )
        ) {
            service.updateNotification(
                "Node active - Connected to Rydberg Testnet",
            )
            NodeForegroundService.nodeStatus.value =
                NodeForegroundService.buildStatus(
                    true,
                    true,
                )
            // Earlier jobs are cancelled before new ones start, so repeated reconnects leave a
            // single monitor and a single peer tracker running.
            service.monitorJob?.cancel()
            service.monitorJob = service.serviceScope.launch {
                startMonitoring(service)
            }
            service.peerJob?.cancel()
            service.peerJob = service.serviceScope.launch {
                service.trackPeers()
            }
        } else {
            service.updateNotification(
                "Failed to connect - Retrying...",
            )
            service.connectWithRetry(
                endpoint,
            )
        }
    }

    suspend fun CoroutineScope.refreshAssets(viewModel: AssetsViewModel) {
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = true)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
        viewModel.api.checkConnection()
        launch { viewModel.loadBalances() }
        launch { viewModel.loadPrices() }
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = false)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
    }

    suspend fun startFaceVerification(viewModel: FaceVerificationViewModel, form: FaceVerificationUiState) {
        // The loading flag is set and any previous error cleared before the request.
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = true, errorMessage = null)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
        val context = viewModel.context
        var metaInfos: String? = null
        // Non-arm devices skip meta info collection and send null, so the request is still made.
        if (!AliyunFaceVerifier.isSupportedAbi()) {
            val value = Build.SUPPORTED_ABIS
            Log.w(
                "AliyunFaceVerifier",
                "getMetaInfos: ABI " + (
                    value?.toList()
                    ) + " not arm \u2014 skip (emulator)",
            )
        } else {
            try {
                AliyunFaceVerifier.initialize(
                    context,
                )
                // This is a static method called through reflection, which is why the receiver is
                // null. The application context is passed rather than the view model's.
                val result = ZIMFacade::class.java.getMethod(
                    "getMetaInfos",
                    Context::class.java,
                ).invoke(
                    null,
                    context.applicationContext,
                )
                val info = result as? String
                Log.i(
                    "AliyunFaceVerifier",
                    "getMetaInfos ok, len=" + (
                        info?.length ?: 0
                        ),
                )
                metaInfos = info
            } catch (e: Throwable) {
                Log.e(
                    "AliyunFaceVerifier",
                    "getMetaInfos failed",
                    e,
                )
            }
        }
        val result = viewModel.api.initFaceVerification(form.realName, form.idNumber, metaInfos)
        result.onSuccess { certifyId ->
            if (certifyId.isBlank()) {
                while (true) {
                    val current = viewModel.state.value
                    val updated = current.copy(
                        isLoading = false,
                        errorMessage = "\u670d\u52a1\u7aef\u8fd4\u56de\u7a7a certifyId, \u8bf7\u91cd\u8bd5",
                    )
                    if (viewModel.state.compareAndSet(current, updated)) break
                }
            } else {
                while (true) {
                    val current = viewModel.state.value
                    val updated = current.copy(isLoading = false, certifyId = certifyId)
                    if (viewModel.state.compareAndSet(current, updated)) break
                }
            }
        }
        val error = result.exceptionOrNull()
        // Any failure ends loading and shows the text from describeError.
        if (error != null) {
            while (true) {
                val current = viewModel.state.value
                val updated = current.copy(
                    isLoading = false,
                    errorMessage = viewModel.describeError(error.message),
                )
                if (viewModel.state.compareAndSet(current, updated)) break
            }
        }
    }

    suspend fun loadOwned(
        repository: NftRepository,
        owner: String,
    ): Result<List<Any?>> {
        // A blank owner yields an empty list without calling the repository.
        if (owner.isBlank()) {
            return Result.success(emptyList())
        }
        return try {
            val held = repository.listCollections(owner)
                .filter { it.ownedCount > 0 }
            if (held.isEmpty()) {
                return Result.success(emptyList())
            }
            Result.success(
                coroutineScope {
                    repository.loadTokens(held, owner)
                },
            )
        } catch (e: Exception) {
            Log.w("NftRepository", "loadOwned failed: " + e.message)
            Result.failure(e)
        }
    }

    suspend fun applyPreferenceUpdate(store: PreferenceStore, update: PreferenceUpdate) {
        store.applyUpdate(update)
    }

    suspend fun InitializerApi.applyMigrations(migrations: List<Any?>) {
        MigrationRunner.runMigrations(migrations, this)
    }

    suspend fun <T> consumeMessages(actor: MessageActor<T>) {
        // The counter is shared with senders. The loop takes one message per count and stops only
        // when decrementing reaches zero, so a message counted during processing is also consumed
        // in this pass.
        val remainingMessages = actor.remainingMessages
        // The caller must have counted at least one message, otherwise receive would wait with
        // nothing pending.
        check(remainingMessages.get() > 0)
        do {
            // This throws when the actor's scope is cancelled, so no further message is consumed
            // after cancellation.
            actor.scope.ensureActive()
            val consumeMessage = actor.consumeMessage
            consumeMessage(actor.messageQueue.receive())
        } while (remainingMessages.decrementAndGet() != 0)
    }

    suspend fun emitNavigation(viewModel: ScreenViewModel, event: NavigateEvent) {
        viewModel.events.emit(event)
    }

    suspend fun emitItemOpened(viewModel: ScreenViewModel, item: Item) {
        viewModel.events.emit(OpenItemEvent(item.source.id, item.link))
    }

    suspend fun emitToast(viewModel: ScreenViewModel, event: ToastEvent) {
        viewModel.events.emit(event)
    }

    suspend fun toggleFavoriteInBackground(viewModel: DAppBrowserViewModel, dapp: DAppInfo) {
        val repository = viewModel.repository
        withContext(Dispatchers.IO) {
            toggleFavorite(repository, dapp)
        }
    }

    suspend fun toggleFavorite(repository: DAppRepository, dapp: DAppInfo) {
        val url = dapp.url
        val existing = repository.dao.isFavorite(url)
        // isFavorite returns a count, and any positive count means the url is stored. The url is
        // the key for both removal and insertion.
        if (existing > 0) {
            repository.dao.removeFavorite(url)
        } else {
            repository.dao.addFavorite(
                DAppFavoriteEntity(
                    dapp.url,
                    dapp.name,
                    dapp.chain,
                    dapp.iconUrl,
                    dapp.category,
                ),
            )
        }
    }

    suspend fun processWallet(bridge: DAppBridge, request: SignRequest) {
        try {
            // Missing credentials go down the same error path as a signing failure.
            val credentials = bridge.walletProvider.loadCredentials()
                ?: throw Exception("No wallet credentials available")
            val message = request.message
            val result = if (request.typedData) {
                bridge.signTypedData(
                    message,
                    credentials.ecKeyPair,
                )
            } else {
                DAppBridge.signMessage(
                    message,
                    credentials.ecKeyPair,
                )
            }
            // Both the result and the error are delivered to the bridge on the main thread.
            withContext(
                Dispatchers.Main,
            ) {
                bridge.onSignResult(request, result)
            }
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
            ) {
                bridge.onSignError(request, e)
            }
        }
    }

    suspend fun formatRpcResult(bridge: DAppBridge, requestId: Int, json: JSONObject) {
        if (json.has("error")) {
            val error =
                json.optJSONObject("error")?.optString("message") ?: "RPC error"
            bridge.rejectRequest(requestId, error)
        } else {
            val value = json.opt("result")
            // This turns the result into a script literal. Backslashes are escaped before quotes,
            // so the added quote escapes are not doubled. For example, a'b\c becomes 'a\'b\\c'. A
            // missing "result" key becomes the bare literal null.
            val str = when (value) {
                null -> "null"
                is String -> "'" + value
                    .replace("\\", "\\\\")
                    .replace("'", "\\'") + "'"
                is Boolean -> value.toString()
                is Number -> value.toString()
                is JSONObject -> value.toString()
                is JSONArray -> value.toString()
                else -> "'" + value.toString().replace("'", "\\'") + "'"
            }
            bridge.resolveRequest(requestId, str)
        }
    }

    suspend fun reportRpcFailure(bridge: DAppBridge, requestId: Int, error: Exception) {
        bridge.rejectRequest(requestId, "RPC call failed: " + error.message)
    }

    suspend fun CoroutineScope.fetchBetTeams(viewModel: BettingViewModel) {
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = true)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
        val connected = viewModel.api.checkConnection()
        // The connection result is stored before the loaders start.
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isConnected = connected)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
        launch { viewModel.loadMatches() }
        launch { viewModel.loadOdds() }
        launch { viewModel.loadBets() }
        launch { viewModel.loadBalance() }
        launch { viewModel.loadHistory() }
        launch { viewModel.loadLeaderboard() }
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoading = false)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
    }

    suspend fun <T> withPeerConnection(transport: PeerTransport, block: suspend (PeerConnection) -> T): T {
        return block(
            transport.peerConnection,
        )
    }

    suspend fun applyRemoteAnswer(engine: RtcEngine, description: SessionDescription) {
        // level check against the configured minimum logging level
        if (2.compareTo(7) >= 0 && Logger.treeCount() > 0) {
            Logger.forest.verbose(null, description.toString())
        }
        // A missing publisher is treated as a failed SDP result.
        val outcome = engine.publisher?.setRemoteDescription(description) ?: SdpFailure("null")
        if (outcome !is SdpSuccess && outcome is SdpFailure) {
            if (5.compareTo(7) >= 0 && Logger.treeCount() > 0) {
                Logger.forest.warn(
                    null,
                    "error setting remote description for answer: " + (outcome.error as String) + ' ',
                )
            }
        }
    }

    suspend fun PeerConnection.applyLocalDescription(description: SessionDescription): Any? {
        // The adapter turns the callback into a suspending wait for the SDP outcome.
        val observer = SdpObserverAdapter()
        setLocalDescription(observer, description)
        return observer.await()
    }
}
