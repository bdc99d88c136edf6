/*
 * Runs one of many unrelated background jobs on a single target object, chosen by an integer id
 * fixed at construction. Callers build a CoroutineTask with a target and an id, then call it as a
 * suspend function. invoke casts the target to the type its branch expects and returns that
 * branch's result as Any?. The jobs fetch network data (agents, fee rates, currencies, tokens),
 * read wallet or cache state, free native resources, or start further coroutines. The instance
 * holds only the target and the id.
 */
package androidx.room

import app.core.ActionCallback
import app.wallet4.AgentInfo
import app.wallet4.CategoryFilterViewModel
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import cache.DiskCache
import app.db.namespace.SwitchLambda
import app.navigation.PredictionMarketTab
import clientmodel.PairingMapper
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.scope
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import app.chat.model.AgentListViewModel
import app.chat.model.AgentRegistry
import app.chat.model.AgentRole
import app.chat.model.GunRelay
import converters.SessionRequestMapper
import dialogs.DialogHost
import app.vallanor.EngineState
import io.DiscardSink
import io.Logger2
import io.SinkBuffer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import jobs.JobRunner
import kotlinx.coroutines.launch
import livekit.org.webrtc.MediaConstraints
import model.PairingRecord
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.callavia.phoneos.agent.vallanor.VallanorEngine
import org.callavia.phoneos.agent.local.LlamaCppBridge
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import pairings.PairingLoader
import requests.PendingRequestsUseCase
import rtc.ConnectionPhase
import app.room.LiveKitConnector
import sessions.PendingRequest
import app.proai.ProAiCoroutine
import app.wallet2.TokenRegistry
import app.json.codec.AppUtils
import app.wallet.BitcoinTransactionSigner
import wallet.FeeEstimate
import app.wallet.FiatRateParser
import app.wallet.WalletManager
import walletconnect.SessionHandler
import walletconnect.SessionHandlerTask
import app.rewards.Web3Connection
import app.wallet5.ListViewModel
import app.wallet5.LoginState
import app.wallet5.WithdrawViewModel2

/** R8's name for [CoroutineTask]: callers build it as e_2(target, completion, kind). */
typealias e_2 = CoroutineTask

/**
 * The input argument of invoke is never read; only target and taskId decide the work. If the
 * target's real type does not match the cast in the chosen branch, invoke throws
 * ClassCastException.
 */
class CoroutineTask(val target: Any?, val taskId: Int) : suspend (Any?) -> Any? {

    /** R8's suspend-lambda form e_2(target, completion, kind); the completion is not kept. */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, taskId: Int) : this(target, taskId)

    /**
     * Fetches the agent list through a client derived from the target's configRepository, with its
     * own 15 s connect and 30 s read timeouts, and parses it leniently. execute() blocks the
     * calling thread, and any network failure propagates to the caller. Parse failures never
     * throw; they only shorten the list.
     */
    private fun fetchAgents(): ArrayList<AgentInfo> {
        val holder = target as CategoryFilterViewModel
        val clientBuilder = holder.configRepository.real.newBuilder()
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        val httpClient = clientBuilder.build()

        val requestBuilder = Request.Builder()
        requestBuilder.url("https://chat.example/aiChat/agents/all")
        requestBuilder.get()
        val request = requestBuilder.build()

        val httpResponse = httpClient.newCall(request).execute()

        // A missing body is treated as an empty JSON array, so the parse below yields an empty
        // list rather than failing.
        var response: String? = httpResponse.body?.string()
        if (response == null) {
            response = "[]"
        }

        val result = ArrayList<AgentInfo>()

        // Accepts three response shapes in order: an object with a "data" array, an object with an
        // "agents" array, or a bare array. If the body is an object with neither key,
        // JSONArray(response) throws and the outer catch tries the array parse again, which also
        // fails and leaves jsonArr null.
        var jsonArr: JSONArray?
        try {
            val jsonObject = JSONObject(response)
            jsonArr = jsonObject.optJSONArray("data")
            if (jsonArr == null) {
                jsonArr = jsonObject.optJSONArray("agents")
                if (jsonArr == null) {
                    jsonArr = JSONArray(response)
                }
            }
        } catch (ex: Exception) {
            try {
                jsonArr = JSONArray(response)
            } catch (ex2: Exception) {
                jsonArr = null
            }
        }

        if (jsonArr != null) {
            try {
                // Each field tries a camelCase key, then a snake_case key, then a default. For
                // example, an entry with only "_id":"a7" and no name at index 3 gets id "a7" and
                // name "Agent 3". If an entry is not a JSON object, getJSONObject throws, the loop
                // stops, and the entries before it are still returned.
                for (i in 0 until jsonArr.length()) {
                    val jsonObj = jsonArr.getJSONObject(i)
                    val info = AgentInfo(
                        jsonObj.optString("id", jsonObj.optString("_id", "$i")),
                        jsonObj.optString("name", "Agent $i"),
                        jsonObj.optString("nameZh", jsonObj.optString("name_zh", jsonObj.optString("name", ""))),
                        jsonObj.optString("emoji", jsonObj.optString("icon", "")),
                        jsonObj.optString("category", jsonObj.optString("type", "Other")),
                        jsonObj.optString("description", ""),
                        jsonObj.optString("descriptionZh", jsonObj.optString("description_zh", "")),
                        jsonObj.optDouble("pobScore", jsonObj.optDouble("pob_score", 0.0)),
                        jsonObj.optInt("generation", 1),
                        jsonObj.optInt("autonomy", jsonObj.optInt("autonomy_pct", 0)),
                        jsonObj.optString("tier", ""),
                        jsonObj.optString("price", ""),
                        jsonObj.optString("status", "active"),
                        jsonObj.optString("agentType", jsonObj.optString("agent_type", "probe"))
                    )
                    result.add(info)
                }
            } catch (ex: Exception) {
                // Keep the agents parsed so far.
            }
        }

        return result
    }

    /**
     * Each branch yields its value as the when expression's result. Branch 1 also returns early
     * from inside its try. Any id outside 0..19 falls through to the else branch.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (this.taskId) {
            0 -> {
                (target as Callable<*>).call()
            }
            1 -> {
                val obj = target as BitcoinTransactionSigner
                try {
                    // The three defaults 20, 10 and 5 are used when the body is null, when parsing
                    // throws, and separately for each field the JSON lacks. For example,
                    // {"fastestFee":40} gives FeeEstimate(40, 10, 5).
                    val raw = obj.httpGet("https://mempool.space/api/v1/fees/recommended")
                    if (raw == null) {
                        return FeeEstimate(20L, 10L, 5L)
                    }
                    val jObj = JSONObject(raw)
                    FeeEstimate(
                        jObj.optLong("fastestFee", 20L),
                        jObj.optLong("halfHourFee", 10L),
                        jObj.optLong("economyFee", 5L)
                    )
                } catch (ex: Exception) {
                    FeeEstimate(20L, 10L, 5L)
                }
            }
            2 -> {
                val obj = target as FiatRateParser
                fetchCurrencies(obj)
            }
            3 -> {
                val manager = target as WalletManager
                // Returns null when no encrypted key is stored or when decryption or hex decoding
                // fails. Otherwise it returns the raw bytes.
                var encStr: String? = manager.getPrefs().getString("enc_sol_pk_0", null)
                if (encStr == null) {
                    null
                } else {
                    try {
                        val decodedHex = manager.storage.keystore.decrypt("wallet_sol_pk_0", encStr)
                        // Hex decoding takes two characters per byte. For example, "0aff" becomes
                        // bytes 0x0a and 0xff, the latter being -1 as a signed Byte. An odd-length
                        // string drops its last character, because the length is halved by integer
                        // division.
                        val byteArray = ByteArray(decodedHex.length / 2)
                        for (i in byteArray.indices) {
                            byteArray[i] = decodedHex.slice(i * 2 until (i * 2 + 2)).toInt(16).toByte()
                        }
                        byteArray
                    } catch (ex: Exception) {
                        null
                    }
                }
            }
            4 -> {
                val conn = target as Web3Connection
                val web3j = conn.web3j
                if (web3j != null) {
                    // send() blocks until the node answers and yields the block number as a
                    // BigInteger. The branch returns null when no client is connected.
                    web3j.ethBlockNumber().send().blockNumber
                } else {
                    Logger2.f("Web3j not connected. Call connect() first.")
                    null
                }
            }
            5 -> {
                val registry = target as TokenRegistry
                try {
                    // trimEnd('/') strips the base URL's trailing slash, so joining it with a path
                    // that starts with "/" does not produce "//".
                    val url = "https://api.example/".trimEnd('/') + "/api/v1/wallet/tokens"

                    val requestBlder = Request.Builder()
                    requestBlder.url(url)
                    requestBlder.get()
                    val request = requestBlder.build()

                    val httpClientBlder = registry.source.real.newBuilder()
                    httpClientBlder.callTimeout(8L, TimeUnit.SECONDS)
                    // The override is passed as a lambda, so the interceptor reads
                    // TokenRegistry.apiBaseOverride at request time, not when the client is built.
                    httpClientBlder.addInterceptor(app.voice.HttpClientFactory.apiHostRedirect { TokenRegistry.apiBaseOverride })
                    val httpClient = httpClientBlder.build()

                    // The result is true when the registry is current or was updated, and false on
                    // a bad status, an empty body, an empty parse or any exception. use() closes
                    // the response on every path.
                    httpClient.newCall(request).execute().use { httpResponse ->
                        val body = httpResponse.body?.string()
                        if (!httpResponse.isSuccessful || body == null || body.isBlank()) {
                            Log.w("TokenRegistry", "refresh non-2xx/empty: ${httpResponse.code}")
                            false
                        } else {
                            val json = JSONObject(body)
                            val newVersion = json.optLong("version", 0L)
                            // If the server's version matches the stored one and tokens are
                            // already loaded, the body is not parsed again. With an empty
                            // registry, even a matching version forces a parse.
                            if (newVersion == registry.version && registry.chainTokens.isNotEmpty()) {
                                true
                            } else {
                                val parsed = TokenRegistry.parseChains(json)
                                // An empty parse leaves chainTokens and version untouched, so a
                                // bad payload cannot wipe the current tokens.
                                if (parsed.isEmpty()) {
                                    false
                                } else {
                                    registry.chainTokens = parsed
                                    registry.version = newVersion
                                    // A failure while caching the body to preferences is only
                                    // logged, and the refresh still counts as successful.
                                    try {
                                        val prefs = registry.context.getSharedPreferences("wallet_token_registry", 0)
                                        prefs.edit().putString("tokens_json", body).apply()
                                    } catch (ex: Exception) {
                                        org.bouncycastle.crypto.util.a_2.t("saveCache failed: ", ex.message, "TokenRegistry")
                                    }
                                    Log.d("TokenRegistry", "token registry refreshed: version=$newVersion, chains=${parsed.size}")
                                    true
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    org.bouncycastle.crypto.util.a_2.t("refresh failed: ", ex::class.simpleName, "TokenRegistry")
                    false
                }
            }
            6 -> {
                // Starts the session work on the shared scope and returns Unit at once, without
                // waiting for that coroutine.
                scope.launch(block = SessionHandlerTask(target as SessionHandler, null, 1))
                Unit
            }
            7 -> {
                val conn = target as LiveKitConnector
                val peerMgr = conn.transport
                // Nothing happens when there is no transport or no offer handler. The branch still
                // returns Unit.
                if (peerMgr != null) {
                    val reconnector = peerMgr.offerHandler
                    if (reconnector != null) {
                        val constraints = MediaConstraints()
                        val array = constraints.mandatory
                        array.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"))
                        array.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))

                        // IceRestart is added only while the connection is RECONNECTING or
                        // RESUMING. A normal offer carries only the two receive-false constraints.
                        if (conn.connectionState() == ConnectionPhase.RECONNECTING ||
                            conn.connectionState() == ConnectionPhase.RESUMING
                        ) {
                            array.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
                        }

                        reconnector.invoke(constraints)
                    }
                }
                Unit
            }
            8 -> {
                JobRunner.execute(target as JobRunner)
                Unit
            }
            9 -> {
                val cache = target as DiskCache
                // The cache is locked for both the trim and the journal rewrite, so the two steps
                // run without other synchronized access to the same cache. The steps are skipped
                // entirely unless the cache is initialized and not closed.
                synchronized(cache) {
                    if (cache.initialized && !cache.closed) {
                        try {
                            // A trim failure only sets trimFailed. The journal check below still
                            // runs.
                            cache.trimToSize()
                        } catch (ex: IOException) {
                            cache.trimFailed = true
                        }
                        try {
                            // The journal is rewritten once operationCount reaches 2000. For
                            // example, at 1999 nothing is rewritten.
                            if (cache.operationCount >= 2000) {
                                cache.rewriteJournal()
                            }
                        } catch (ex: IOException) {
                            // When the rewrite fails, rebuildFailed is set and journalWriter is
                            // replaced with a SinkBuffer around a DiscardSink.
                            cache.rebuildFailed = true
                            cache.journalWriter = SinkBuffer(DiscardSink())
                        }
                    }
                }
                Unit
            }
            10 -> {
                val obj = target as PairingLoader
                // Works in three passes: keep valid pairings, attach refreshed app and peer
                // metadata to each, then map each to its client form. The output keeps the storage
                // order.
                val activePairings = obj.pairingStorage.listAll()
                val validPairingList = ArrayList<PairingRecord>()
                val it = activePairings.iterator()
                while (it.hasNext()) {
                    val pairing = it.next()
                    // Only active pairings whose expiry passes AppUtils.isValidExpiry are kept.
                    if (pairing.isActive && AppUtils.isValidExpiry(pairing.expiry)) {
                        validPairingList.add(pairing)
                    }
                }

                val updatedList = ArrayList<PairingRecord>(validPairingList.size)
                val it2 = validPairingList.iterator()
                while (it2.hasNext()) {
                    val oldPairing = it2.next()
                    // Peer metadata is looked up by the pairing's topic, and whatever this returns
                    // is passed straight into copyWith.
                    val metadata = obj.metadataStorage.getByTopicAndType(oldPairing.topic, AppMetaDataType.PEER)
                    // 130751 is the mask of fields left at their current values
                    val newPairing = PairingRecord.copyWith(oldPairing, obj.appMetaData, metadata, 130751)
                    updatedList.add(newPairing)
                }

                val resultList = ArrayList<Any?>(updatedList.size)
                val it3 = updatedList.iterator()
                while (it3.hasNext()) {
                    resultList.add(PairingMapper.toClient(it3.next()))
                }
                resultList
            }
            11 -> {
                val obj = target as PendingRequestsUseCase
                // Builds a pending request from each stored session request whose body can be
                // parsed.
                val records = obj.jsonRpcHistory.getListOfPendingSessionRequests()
                val requestList = ArrayList<PendingRequest>()
                val it = records.iterator()
                while (it.hasNext()) {
                    val record = it.next()
                    val serializer = obj.serializer
                    val body = record.body
                    // A body that fails to parse becomes null through runCatching and is skipped
                    // silently, so one bad record does not drop the rest.
                    val sessionRequest = runCatching {
                        serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(body)
                    }.getOrNull()
                    val pendingRequest = if (sessionRequest != null) {
                        SessionRequestMapper.toPendingRequest(sessionRequest, record)
                    } else {
                        null
                    }
                    if (pendingRequest != null) {
                        requestList.add(pendingRequest)
                    }
                }
                requestList
            }
            12 -> {
                val vm = target as AgentListViewModel
                // Without a wallet address the whole branch does nothing and returns Unit.
                val resolvedAddress = vm.repository.getWalletAddress()
                if (resolvedAddress != null) {
                    vm.rpcUrl = resolvedAddress
                    // Reconnects the relay only when it is disconnected or connected under a
                    // different address. The same address while connected causes no reconnect.
                    if (!GunRelay.connected.get() || GunRelay.connectedAddress != resolvedAddress) {
                        GunRelay.connectedAddress = resolvedAddress
                        GunRelay.connect()
                    }

                    // The topic is always recorded in subscribedTopics, but subscribe is called
                    // here only if the relay reports being connected at this moment.
                    GunRelay.subscribedTopics.add("probe-community")
                    if (GunRelay.connected.get()) {
                        GunRelay.subscribe("probe-community")
                    }

                    // A probe agent is added only when none is selected, so repeated runs do not
                    // keep replacing the user's choice.
                    if (AgentRegistry.selectedAgent.value == null) {
                        AgentRegistry.addProbeAgent(
                            vm.rpcUrl,
                            AgentRole.defaultRole
                        )
                    }

                    // The node setting may point this RPC URL at a local node.
                    val rpc = "https://scan.example/chain/rpc"
                    // rpcRedirects maps the default URL to a replacement if it has one. Otherwise
                    // getOrDefault keeps the default URL.
                    vm.web3j = Web3j.build(HttpService(app.wallet.Web3ClientFactory.rpcRedirects.getOrDefault(rpc, rpc)))

                    AgentRegistry.refreshAgentList()
                    // The list is refreshed before sorting, so sortAgents works on the refreshed
                    // registry.
                    AgentListViewModel.sortAgents(vm)
                }
                Unit
            }
            13 -> {
                (target as ActionCallback).dispatch(PredictionMarketTab.predictionMarket.path, SwitchLambda(28))
                Unit
            }
            14 -> {
                val engine = target as VallanorEngine
                // pollCount is a counter object read before the request and incremented only after
                // a successful poll.
                val cycleCount = engine.pollCount
                // Polling happens only when the wallet has an account 0.
                if (engine.walletManager.getEvmAddress(0) != null) {
                    // The stored URL falls back to the built-in default both when the key is
                    // absent and when getString returns null.
                    val url = engine.config.prefs.getString(
                        "elizaos_url",
                        "https://agents.example/eliza"
                    ) ?: "https://agents.example/eliza"

                    val urlString = "$url/api/agents"
                    val conn = URL(urlString).openConnection() as HttpURLConnection
                    conn.connectTimeout = 5000
                    conn.readTimeout = 5000
                    conn.setRequestProperty("Accept", "application/json")
                    try {
                        // Only status 200 counts. Any other status does nothing and leaves the
                        // counter and state unchanged.
                        if (conn.responseCode == 200) {
                            val responseText = conn.inputStream.bufferedReader().readText()
                            // The parsed object is thrown away. This line only checks that the
                            // body is a JSON object: if it is not, the constructor throws, the
                            // catch logs a warning, and the counter and state are not updated.
                            JSONObject(responseText)
                            Log.d("VallanorEngine", "ElizaOS response: " + ym.k_2.A0(200, responseText))
                            cycleCount.incrementAndGet()
                            val currentState = engine.engineState
                            // The updated state is written to both the engine's own state and the
                            // global state, and the notification is rebuilt from that same value.
                            val updatedState = currentState.value.copy(lastAction = "ElizaOS polled ✓")
                            currentState.value = updatedState
                            VallanorEngine.globalState.value = updatedState

                            val notifMgr = engine.notificationManager
                            notifMgr.manager.notify(2001, notifMgr.buildNotification(updatedState))
                        }
                    } catch (ex: Exception) {
                        Log.w("VallanorEngine", "ElizaOS HTTP error: ${ex.message}")
                    } finally {
                        // disconnect runs on success, on a non-200 status and on failure alike.
                        conn.disconnect()
                    }
                }
                Unit
            }
            15 -> {
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                val dialogHost = (target as View).parent as? DialogHost
                // If the view's parent is not a DialogHost, or it has no window, the flag is not
                // set.
                if (dialogHost != null) {
                    dialogHost.window?.setFlags(8192, 8192)
                }
                Unit
            }
            16 -> {
                val agentId = target as String
                val urlString = "https://marketplace.example/api/agents/$agentId"
                val conn = URL(urlString).openConnection() as HttpURLConnection
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                conn.setRequestProperty("User-Agent", "PhoneClient/4.12.0")
                try {
                    // The response text is returned as is. For HttpURLConnection, an error status
                    // makes inputStream throw, so the exception reaches the caller after
                    // disconnect runs.
                    conn.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    conn.disconnect()
                }
            }
            17 -> {
                fetchAgents()
            }
            18 -> {
                val bridge = target as LlamaCppBridge
                val ptr = bridge.contextPtr
                // A zero pointer means nothing is allocated. Each pointer is reset to zero after
                // it is freed, so a second run skips both free calls. The context is freed before
                // the model.
                if (ptr != 0L) {
                    bridge.freeContext(ptr)
                    bridge.contextPtr = 0L
                }
                val modelPtr = bridge.modelPtr
                if (modelPtr != 0L) {
                    bridge.freeModel(modelPtr)
                    bridge.modelPtr = 0L
                }
                bridge.modelLoaded = false
                Unit
            }
            19 -> {
                val vm = target as WithdrawViewModel2
                val state = vm.state
                val jwt = state.value.authToken

                // The login coroutine starts only when a non-blank token exists, the user is
                // NotLoggedIn, no submission is running and no result is pending. Otherwise
                // nothing is launched.
                if (jwt != null && !jwt.isBlank() && state.value.loginState == LoginState.NotLoggedIn &&
                    !state.value.isSubmitting && state.value.pendingResult == null
                ) {
                    vm.viewModelScope.launch(block = ProAiCoroutine(vm, jwt, null, 25))
                }
                Unit
            }
            else -> {
                // Reached for any id other than 0..19. It launches work on the view model's scope
                // and returns immediately.
                val vm = target as ListViewModel
                vm.viewModelScope.launch(block = ProAiCoroutine(vm, null, 26))
                Unit
            }
        }
    }

    /**
     * Returns the currencies the server lists, or FiatRateParser.supportedCurrencies on a bad
     * status, an empty body or any exception. Callers therefore always get a list.
     */
    private fun fetchCurrencies(obj: FiatRateParser): List<String> {
        return try {
            val urlBuilder = Request.Builder()
            urlBuilder.url("https://api.example/".trimEnd('/') + "/api/v1/price/currencies")
            urlBuilder.get()
            val request = urlBuilder.build()

            val httpClient = obj.client.newBuilder()
            httpClient.connectTimeout(10L, TimeUnit.SECONDS)
            httpClient.readTimeout(15L, TimeUnit.SECONDS)

            httpClient.build().newCall(request).execute().use { resp ->
                val body: String? = resp.body?.string()
                if (!resp.isSuccessful || body == null || body.isBlank()) {
                    FiatRateParser.supportedCurrencies
                } else {
                    extractCurrencies(body)
                }
            }
        } catch (e: Exception) {
            org.bouncycastle.crypto.util.a_2.t("fetchCurrencies failed: ", e::class.simpleName, "PriceApiService")
            FiatRateParser.supportedCurrencies
        }
    }

    private companion object {
        /**
         * Uppercases each entry with Locale.ROOT, so the result does not depend on the device
         * language, and drops empty ones. For example, ["usd","","eur"] gives ["USD","EUR"]. A
         * missing "currencies" array or a list with no usable entries falls back to the supported
         * defaults. A body that is not a JSON object throws, and the caller's catch handles it.
         */
        fun extractCurrencies(body: String): List<String> {
            val rawList = JSONObject(body).optJSONArray("currencies")

            if (rawList == null) {
                return FiatRateParser.supportedCurrencies
            }

            val filtered = ArrayList<String>()
            for (i in 0 until rawList.length()) {
                val raw = rawList.optString(i, "")

                val upper = raw.uppercase(Locale.ROOT)

                if (upper.isNotEmpty()) {
                    filtered.add(upper)
                }
            }

            return if (filtered.isEmpty()) {
                FiatRateParser.supportedCurrencies
            } else {
                filtered
            }
        }
    }
}
