/*
 * Gathers the wallet app's suspend bodies: encrypted key backup, sweep quotes and runs, node
 * monitoring and reconnects, dApp signing and RPC replies to web pages, KYC face-verification
 * start-up, portfolio, explorer and betting refreshes, and WebRTC description handling. A
 * WalletTask object is the coroutine block of its callers, and invoke picks a body by kind. Most
 * other methods take the view model, service or repository they act on as a parameter and keep no
 * state of their own. Loading flags are set before work is launched in the caller's scope, and
 * cleared once that work is joined or right after it is launched.
 */
package app.wallet

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chain.ExplorerUiState
import app.chain.ExplorerViewModel
import app.dapp.DAppDiscoveryEntry
import app.dapp.DAppRepository
import app.dapp.DAppViewModel
import app.dapp.DappViewModel
import app.dapp.SignRequest
import app.dapp.TransactionRequest
import app.chains.Chains
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric
import app.earn.EarnUiState
import app.faceverify.FaceVerifier
import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import app.group.GroupApi
import app.prediction.BettingViewModel
import app.rewards.Web3Connection
import app.support.AbstractDelegate
import app.wallet4.PortfolioViewModel
import com.alipay.face.api.ZIMFacade
import event.NavigateEvent
import event.OpenItemEvent
import event.ToastEvent
import java.math.BigInteger
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription
import logging.Logger
import model.Item
import org.json.JSONArray
import org.json.JSONObject
import consensus.NodeStatus
import org.callavia.phoneos.blockchain.service.NodeForegroundService
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import org.callavia.phoneos.db.entity.TransactionEntity
import preferences.PreferenceUpdate
import rtc.SdpObserverAdapter
import screen.ScreenViewModel
import sdp.SdpFailure
import sdp.SdpSuccess
import settings.SettingsStore
import storage.MessageActor
import storage.PreferenceStore
import store.DataUpdater
import store.Migration
import transactions.TokenCatalog
import transactions.refreshStatus
import transport.PeerTransport
import transport.RtcEngine

/**
 * Wallet-side suspend bodies. Built with an owner, an input and a kind, it is also the launch block
 * of its callers: kind 6 shows the Earn screen's success message in its snackbar.
 */
class WalletTask private constructor(
    private val owner: Any?,
    private val input: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * With kind -1, any call to invoke fails in its else branch, so this instance serves only for
     * the named methods.
     */
    constructor() : this(null, null, -1)

    /**
     * The continuation argument is dropped; only owner, input and kind are kept.
     */
    constructor(owner: Any?, input: Any?, completion: Continuation<*>?, kind: Int) : this(owner, input, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 6 has two meanings: a DappViewModel owner sends the page's TransactionRequest,
            // and any other owner is cast to a State holding EarnUiState for the snackbar.
            6 -> if (owner is DappViewModel) sendDappTransaction(owner, input as TransactionRequest) else showSuccess(owner as State<*>, input as SnackbarHostState)
            else -> throw IllegalStateException("WalletTask kind $kind")
        }
    }

    /** The Earn screen's success message (a purchase or redemption), once per new message. */
    suspend fun showSuccess(state: State<*>, snackbar: SnackbarHostState) {
        // A null successMsg ends the call without showing anything.
        val message = (state.value as EarnUiState).successMsg ?: return
        snackbar.showSnackbar(message)
    }

    suspend fun ensureAccount(repository: AccountRepository, value: String): Any? {
        return repository.ensureAccount(value)
    }

    suspend fun exportEncryptedBackup(service: WalletBackupService, pin: String): String? {
        // A PIN under 6 characters returns null before any key material is read.
        if (pin.length < 6) {
            com.google.firebase.messaging.r_2.u(
                "PIN must be at least 6 characters",
            )
            return null
        }
        // Backups cover account index 0 only; if that secret or address is missing, the result is
        // null.
        val secret = service.keyStore.loadSecret(0) ?: return null
        val address = service.keyStore.getAddress(0) ?: return null
        // A fresh 32-byte salt and a 12-byte GCM nonce are drawn for each export, so two exports
        // with the same PIN give different ciphertexts.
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
        // PBKDF2-HMAC-SHA256 with 100000 iterations turns the PIN and salt into a 256-bit AES key;
        // an importer needs the same salt, count and length to get the same key.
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
        // The PIN's char copy inside the spec is wiped once the key is derived.
        pBEKeySpec.clearPassword()
        val cipher =
            Cipher.getInstance(
                "AES/GCM/NoPadding",
            )
        // Mode 1 is Cipher.ENCRYPT_MODE; the 128-bit tag means any change to the salt-derived key,
        // nonce, ciphertext or associated data makes decryption fail.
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
        // These plaintext bytes are zeroed in the finally block even when doFinal throws.
        val bytes3 = secret.toByteArray(Charsets.UTF_8)
        val doFinal: ByteArray
        try {
            doFinal = cipher.doFinal(bytes3)
        } finally {
            bytes3.fill(
                0,
                0,
                bytes3.size,
            )
        }
        // The JSON carries everything decryption needs except the PIN: format v 1, salt, iv, ct
        // (ciphertext with tag appended), addr and a ts in epoch milliseconds. addr must be read
        // back into the same "1|" + address associated data for the tag to verify.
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
        // Flag 2 is Base64.NO_WRAP, so the backup is a single unbroken Base64 line wrapping the
        // JSON text.
        return Base64.encodeToString(
            jSONObject.toString().toByteArray(
                Charsets.UTF_8,
            ),
            2,
        )
    }

    /**
     * Returns a quote without any network work: disabled sweeps get a placeholder, and enabled
     * ones are handed to the wallet or EVM quoter.
     */
    suspend fun buildSweepQuote(service: WalletSweepService, request: SweepRequest): SweepQuote {
        if (!service.featureFlag.isEnabled()) {
            // The disabled quote echoes the request's kind, addresses, network and asset, with
            // "--" text fields, null amounts, both flags false and the reason "disabled".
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
        // Ordinal 0 asks the wallet quoter and ordinal 1 asks the EVM quoter; any further enum
        // value throws.
        return when (request.kind.ordinal) {
            0 -> service.quoteWallet(request)
            1 -> service.quoteEvm(request)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun executeSweep(
        service: WalletSweepService,
        quote: SweepQuote,
    ): SweepResult {
        val featureFlag = service.featureFlag
        val evmSweeper = service.evmSweeper
        // With the flag off, a failed result is returned and neither sweeper is called.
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
        return when (quote.kind.ordinal) {
            0 -> {
                val walletSweeper = service.walletSweeper
                // The sweep runs on the IO dispatcher, and its outcome fields are copied one for
                // one into the result.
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
                // A quote with a token address sweeps that token, and one without it sweeps the
                // chain's native coin.
                val outcome = if (tokenAddress != null) {
                    // A token quote without an amount ends with a failed result before any sweep
                    // is started.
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
                // Unlike the wallet branch, the EVM outcome supplies its own details value.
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

    suspend fun collectInteractions(source: MutableInteractionSource, state: MutableState<Boolean>) {
        // Holds presses not yet released or cancelled; Release and Cancel remove the Press they
        // refer to, not themselves.
        val interactions = ArrayList<Interaction>()
        // A press is held until its release or cancel arrives; the state tells whether any is held.
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }
            // Written after every interaction, other kinds included, so the state is true exactly
            // while at least one press is held. Example: Press A, Press B, Release A leaves [B],
            // so the state stays true.
            state.value = interactions.isNotEmpty()
        }
    }

    suspend fun FlowCollector<BigInteger>.collectBlockNumbers(client: Web3Connection) {
        // Polls forever at 5-second steps; a failed poll emits nothing for that round.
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

    suspend fun showPendingMessage(state: State<ExplorerUiState>, host: SnackbarHostState) {
        // A null message shows no snackbar.
        val message = state.value.message
        if (message != null) {
            host.showSnackbar(message)
        }
    }

    suspend fun CoroutineScope.refreshExplorer(viewModel: ExplorerViewModel) {
        // The loading flag is set before the load is launched, so observers see it at once.
        viewModel._state.update { it.copy(isLoadingRydberg = true) }
        // The loader runs in the receiver scope, so this function returns without waiting for it.
        launch { viewModel.dispatchIntent() }
    }

    suspend fun refreshTransaction(syncer: TokenCatalog, entity: TransactionEntity) {
        syncer.refreshStatus(entity.hash, entity.chainKey)
    }

    suspend fun saveSetting(store: SettingsStore, value: String) {
        // The save is moved to the IO dispatcher, and the caller resumes only after it finishes.
        withContext(Dispatchers.IO) {
            store.save(value)
        }
    }

    suspend fun CoroutineScope.startMonitoring(service: NodeForegroundService) {
        while (true) {
            // Cancellation seen here returns at once and skips the disconnect status and reconnect
            // below.
            if (!isActive) {
                return
            }
            try {
                val lastBlock = service.web3Repository.getBlockNumber()
                val now = System.currentTimeMillis()
                // Uptime in whole seconds since connectStartTime, truncated by integer division.
                val uptime = (now - service.connectStartTime) / 1000
                NodeForegroundService.mutableStatus.value =
                    NodeStatus(
                        isConnected = true,
                        isRunning = true,
                        blockNumber = lastBlock,
                        peerCount = 0,
                        chainId = 8004L,
                        rpcEndpoint = "https://rpc.example/chain/testnet-rpc",
                        uptimeSeconds = uptime,
                        lastHeartbeat = System.currentTimeMillis(),
                    )
                // Example: uptime 3725 gives h 1, m 2, s 5, shown as "01:02:05".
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
                // Each successful poll sets retryCount back to zero.
                service.retryCount = 0
            } catch (e: Exception) {
                // Any failure in the poll, the status update or the notification ends the loop and
                // leads to the reconnect below.
                break
            }
            delay(
                30000,
            )
        }
        // Only isConnected and lastHeartbeat change; the last block number and other fields are
        // kept from the previous status.
        NodeForegroundService.mutableStatus.value =
            NodeForegroundService.mutableStatus.value.copy(
                isConnected = false,
                lastHeartbeat = System.currentTimeMillis(),
            )
        // Reconnect always uses the fixed testnet endpoint here, not one passed in earlier.
        service.updateNotification("Connection lost - Attempting to reconnect...")
        service.reconnect(
            "https://rpc.example/chain/testnet-rpc",
        )
    }

    suspend fun reconnectNode(service: NodeForegroundService, url: String?) {
        // A null url falls back to the default testnet endpoint.
        val endpoint = url ?: "https://rpc.example/chain/testnet-rpc"
        if (service.web3Repository.connect(
                endpoint,
            )
        ) {
            service.updateNotification(
                "Node active - Connected to Rydberg Testnet",
            )
            NodeForegroundService.mutableStatus.value =
                NodeForegroundService.buildStatus(
                    true,
                    true,
                )
            // The previous monitor job is cancelled before the new one is launched, so at most one
            // startMonitoring loop runs per service through this path.
            service.monitorJob?.cancel()
            // The monitor runs in the service's own scope, so this function returns while
            // monitoring continues.
            service.monitorJob = service.serviceScope.launch {
                startMonitoring(service)
            }
            // The sync monitor (block number and peer count) replaces its earlier job itself.
            service.startSyncMonitor()
        } else {
            // A failed connect hands the same endpoint back to the service's reconnect.
            service.updateNotification(
                "Failed to connect - Retrying...",
            )
            service.reconnect(
                endpoint,
            )
        }
    }

    suspend fun CoroutineScope.refreshAssets(viewModel: PortfolioViewModel) {
        while (true) {
            // Read and compareAndSet retry until no other writer changed the state in between, so
            // a concurrent update is not overwritten.
            val current = viewModel.state.value
            val updated = current.copy(isLoadingPortfolio = true)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
        // Balances per chain and the portfolio with its prices load in the view model's scope.
        launch { viewModel.reloadTokens(false) }
        // The flag is cleared right after launching the reload, without waiting for the launched
        // job.
        while (true) {
            val current = viewModel.state.value
            val updated = current.copy(isLoadingPortfolio = false)
            if (viewModel.state.compareAndSet(current, updated)) break
        }
    }

    suspend fun startFaceVerification(viewModel: KycViewModel, form: KycUiState) {
        // Submission starts by marking the form as submitting and clearing any earlier error, with
        // the same compare-and-set retry.
        while (true) {
            val current = viewModel.stateFlow.value
            val updated = current.copy(isSubmitting = true, errorMsg = null)
            if (viewModel.stateFlow.compareAndSet(current, updated)) break
        }
        val context = viewModel.appContext
        var metaInfos: String? = null
        // On devices without a supported ABI, metaInfos stays null and verification still goes
        // ahead with it.
        if (!FaceVerifier.isDeviceAbiSupported()) {
            val value = Build.SUPPORTED_ABIS
            Log.w(
                "AliyunFaceVerifier",
                "getMetaInfos: ABI " + (
                    value?.toList()
                    ) + " not arm \u2014 skip (emulator)",
            )
        } else {
            try {
                FaceVerifier.installSdk(
                    context,
                )
                // getMetaInfos is found by reflection and called as a static method, hence the
                // null receiver; it receives the application context.
                val result = ZIMFacade::class.java.getMethod(
                    "getMetaInfos",
                    Context::class.java,
                ).invoke(
                    null,
                    context.applicationContext,
                )
                // A result that is not a String is treated as no meta info.
                val info = result as? String
                Log.i(
                    "AliyunFaceVerifier",
                    "getMetaInfos ok, len=" + (
                        info?.length ?: 0
                        ),
                )
                metaInfos = info
            } catch (e: Throwable) {
                // Any Throwable from installing the SDK or the reflective call is logged and the
                // flow continues with null meta info.
                Log.e(
                    "AliyunFaceVerifier",
                    "getMetaInfos failed",
                    e,
                )
            }
        }
        // Name, ID card number and meta info go to the repository; the Result carries a certify id
        // or an error.
        val result = viewModel.repository.realVerify(form.realName, form.idCard, metaInfos)
        result.onSuccess { certifyId ->
            if (certifyId.isBlank()) {
                while (true) {
                    val current = viewModel.stateFlow.value
                    val updated = current.copy(
                        isSubmitting = false,
                        errorMsg = "\u670d\u52a1\u7aef\u8fd4\u56de\u7a7a certifyId, \u8bf7\u91cd\u8bd5",
                    )
                    if (viewModel.stateFlow.compareAndSet(current, updated)) break
                }
            } else {
                // The certify id becomes the pending face verification, which the KYC screen starts.
                while (true) {
                    val current = viewModel.stateFlow.value
                    val updated = current.copy(isSubmitting = false, isCheckingVerify = true, pendingFaceVerify = certifyId)
                    if (viewModel.stateFlow.compareAndSet(current, updated)) break
                }
            }
        }
        // Only one of onSuccess and this failure branch acts on a given Result.
        val error = result.exceptionOrNull()
        if (error != null) {
            while (true) {
                val current = viewModel.stateFlow.value
                val updated = current.copy(
                    isSubmitting = false,
                    errorMsg = viewModel.mapErrorMessage(error.message),
                )
                if (viewModel.stateFlow.compareAndSet(current, updated)) break
            }
        }
    }

    internal suspend fun loadOwned(
        repository: GroupApi,
        owner: String,
    ): Result<List<Any?>> {
        // A blank owner returns an empty list without calling the API.
        if (owner.isBlank()) {
            return Result.success(emptyList())
        }
        return try {
            // getOrThrow turns a failed Result into an exception, which the catch below returns as
            // Result.failure. Only groups with myGoodsNum above 0 are kept.
            val held = repository.loadGroupList(owner).getOrThrow()
                .filter { it.myGoodsNum > 0 }
            if (held.isEmpty()) {
                return Result.success(emptyList())
            }
            // The NFT API lists the owner's collections (groupList) and no tokens inside them, so
            // the held collections are the result.
            Result.success(held)
        } catch (e: Exception) {
            Log.w("NftRepository", "loadOwned failed: " + e.message)
            // Failures are logged and returned, not thrown, so callers must check the Result.
            Result.failure(e)
        }
    }

    suspend fun applyPreferenceUpdate(store: PreferenceStore, update: PreferenceUpdate) {
        store.applyUpdate(update)
    }

    suspend fun <T> DataUpdater<T>.applyMigrations(migrations: List<Migration<T>>) {
        // All migrations are passed together with this updater to invokeAllSuspend.
        AbstractDelegate.invokeAllSuspend(migrations, this)
    }

    suspend fun <T> consumeMessages(actor: MessageActor<T>) {
        val remainingMessages = actor.remainingMessages
        // Precondition: at least one message is counted as pending, otherwise check throws
        // IllegalStateException.
        check(remainingMessages.get() > 0)
        do {
            // Cancellation of the actor's scope is checked before each receive, so a cancelled
            // actor stops between messages.
            actor.scope.ensureActive()
            val consumeMessage = actor.consumeMessage
            // One message is received and consumed per pending count. Example: a count of 3 runs
            // three receives unless more are added meanwhile, and the loop ends when the decrement
            // reaches 0.
            consumeMessage(actor.messageQueue.receive())
        } while (remainingMessages.decrementAndGet() != 0)
    }

    suspend fun emitNavigation(viewModel: ScreenViewModel, event: NavigateEvent) {
        viewModel.events.emit(event)
    }

    suspend fun emitItemOpened(viewModel: ScreenViewModel, item: Item) {
        // Opening an item emits its source id and link, not the Item itself.
        viewModel.events.emit(OpenItemEvent(item.source.id, item.link))
    }

    suspend fun emitToast(viewModel: ScreenViewModel, event: ToastEvent) {
        viewModel.events.emit(event)
    }

    suspend fun toggleFavoriteInBackground(viewModel: DAppViewModel, dapp: DAppDiscoveryEntry) {
        val repository = viewModel.repository
        // The database toggle runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            toggleFavorite(repository, dapp)
        }
    }

    suspend fun toggleFavorite(repository: DAppRepository, dapp: DAppDiscoveryEntry) {
        val url = dapp.url
        val existing = repository.dao.isFavorite(url)
        // isFavorite returns a count; any positive count removes the favorite, otherwise a new row
        // is inserted, so two calls in a row restore the first state.
        if (existing > 0) {
            repository.dao.removeFavorite(url)
        } else {
            // The entity copies url, name, emoji, category and description from the discovery
            // entry.
            repository.dao.addFavorite(
                DAppFavoriteEntity(
                    dapp.url,
                    dapp.name,
                    dapp.emoji,
                    dapp.category,
                    dapp.description,
                ),
            )
        }
    }

    suspend fun processWallet(bridge: DappViewModel, request: SignRequest) {
        try {
            // Missing credentials go down the same error path as a signing failure.
            // The active account's key, the account the page was given.
            val credentials = bridge.config.loadActiveCredentials()
                ?: throw Exception("No wallet credentials available")
            val message = request.rawData
            // Typed data goes through signTypedData with the bridge, and any other payload is
            // signed as a personal message.
            val result = if (request.isTypedData) {
                DappViewModel.signTypedData(
                    bridge,
                    message,
                    credentials.ecKeyPair,
                )
            } else {
                DappViewModel.signPersonalMessage(
                    message,
                    credentials.ecKeyPair,
                )
            }
            // Both the result and the error are delivered to the page on the main thread.
            withContext(
                Dispatchers.Main,
            ) {
                // The signature is passed as a single-quoted JavaScript string literal.
                bridge.resolveRequest(request.id, "'$result'")
            }
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
            ) {
                // A null exception message becomes "Signing failed".
                bridge.rejectRequest(request.id, e.message ?: "Signing failed")
            }
        }
    }

    /**
     * A page's approved eth_sendTransaction: signed with the active account's key for the Rydberg chain and
     * sent to its node; the page gets the transaction hash, or the node's refusal.
     */
    suspend fun sendDappTransaction(bridge: DappViewModel, request: TransactionRequest) {
        try {
            val credentials = bridge.config.loadActiveCredentials() ?: throw Exception("No wallet credentials available")
            val chain = Chains.defaultTestnet
            val rpc = chain.rpcUrls.first() as String
            // The chain's first RPC URL is swapped for its entry in rpcRedirects when one exists,
            // and the bridge's HTTP client carries the calls.
            val web3j = Web3j.build(HttpService(Web3ClientFactory.rpcRedirects.getOrDefault(rpc, rpc), bridge.httpClient.real))
            // Parses hex quantities such as "0x5208" into BigInteger; null stays null so the
            // defaults below apply.
            fun quantity(hex: String?) = hex?.let { Numeric.toBigInt(it) }
            // The nonce counts pending transactions too, so a transaction still waiting in the
            // pool is not reused.
            val nonce = web3j.ethGetTransactionCount(credentials.address, DefaultBlockParameterName.PENDING).send().transactionCount
            val gasPrice = web3j.ethGasPrice().send().gasPrice
            // Without a gas field the limit is 21000, without value it is zero, and without data
            // an empty payload is sent; the gas price comes from the node.
            val raw = RawTransaction.createTransaction(nonce, gasPrice, quantity(request.gas) ?: BigInteger.valueOf(21_000),
                request.to, quantity(request.value) ?: BigInteger.ZERO, request.data ?: "")
            // Signing with the chain id binds the signature to that chain.
            val reply = web3j.ethSendRawTransaction(Numeric.toHexString(TransactionEncoder.signMessage(raw, chain.chainId, credentials))).send()
            // A node error rejects with the node's message, and success resolves with the hash as
            // a quoted JavaScript string.
            if (reply.hasError()) bridge.rejectRequest(request.requestId, reply.error.message)
            else bridge.resolveRequest(request.requestId, "'${reply.transactionHash}'")
        } catch (e: Exception) {
            bridge.rejectRequest(request.requestId, e.message ?: "Transaction failed")
        }
        // The signing flag is cleared after both success and failure, since the catch above does
        // not rethrow.
        bridge.mutableState.update { it.copy(isTransactionSigning = false) }
    }

    suspend fun formatRpcResult(bridge: DappViewModel, requestId: Int, json: JSONObject) {
        if (json.has("error")) {
            // The "RPC error" fallback is used when "error" is not a JSON object.
            val error =
                json.optJSONObject("error")?.optString("message") ?: "RPC error"
            bridge.rejectRequest(requestId, error)
        } else {
            val value = json.opt("result")
            // The result becomes JavaScript source text: null stays null, booleans, numbers,
            // objects and arrays are written as JSON, and strings are single-quoted. Backslashes
            // are escaped before quotes so the added ones are not doubled; example: it's becomes
            // 'it\'s'.
            val str = when (value) {
                null, JSONObject.NULL -> "null"
                is String -> "'" + value
                    .replace("\\", "\\\\")
                    .replace("'", "\\'") + "'"
                is Boolean -> value.toString()
                is Number -> value.toString()
                is JSONObject -> value.toString()
                is JSONArray -> value.toString()
                else -> "'" + value.toString().replace("'", "\\'") + "'"
            }
            // Resolution hands the formatted literal to the page for the request id.
            bridge.resolveRequest(requestId, str)
        }
    }

    suspend fun reportRpcFailure(bridge: DappViewModel, requestId: Int, error: Exception) {
        // The exception's message is appended after the "RPC call failed: " prefix.
        bridge.rejectRequest(requestId, "RPC call failed: " + error.message)
    }

    suspend fun CoroutineScope.fetchBetTeams(viewModel: BettingViewModel) {
        // Loading is set before the jobs start and cleared only in the launched block.
        viewModel._state.update { it.copy(isLoading = true) }
        // The championship pool and the user's positions load side by side.
        launch {
            // Teams and positions load side by side in child jobs.
            val teams = launch { viewModel.loadTeams() }
            val positions = launch { viewModel.loadHistoricalPositions() }
            // Both joins finish before loading is cleared, whichever job ends first.
            teams.join()
            positions.join()
            viewModel._state.update { it.copy(isLoading = false) }
        }
    }

    /**
     * The transport's peer connection is handed to the block, and the block's result is returned
     * unchanged.
     */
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
        // A missing publisher counts as an SdpFailure, so it takes the same path as a rejected
        // description.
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
        // The adapter is the observer given to setLocalDescription, and the call suspends in its
        // await for the outcome reported through it.
        val observer = SdpObserverAdapter()
        setLocalDescription(observer, description)
        return observer.await()
    }
}
