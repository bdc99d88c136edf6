/*
 * Holds two view models. DAppViewModel keeps the discovery catalog and favourites, filling its
 * state from two DAppLoadJob coroutines and toggling favourites through the DAO. DappViewModel is
 * the browser's wallet bridge: invoke answers chain-id and account queries at once, parks signing,
 * connection and transaction requests in its state for the user, and forwards every other method
 * to the default testnet RPC on the IO dispatcher. Replies travel back as JavaScript strings
 * wrapped in DappEvent.EvaluateJs on the events flow. The companion signing helpers each return a
 * 0x-prefixed r‖s‖v hex signature.
 */
package app.dapp

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chains.Chains
import app.provider.AppHelpers
import app.wallet.WalletTask
import app.wallet.Web3ClientFactory
import http.HttpClient
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import wallet.WalletRepository

class DAppViewModel(
    val api: DAppApi,
    val repository: DAppRepository,
) : ViewModel() {

    /**
     * Starts with the on-device catalog, so the screen has content before the load jobs finish.
     */
    val mutableState = MutableStateFlow(
        DiscoveryUiState(
            dexCatalog = AppHelpers.buildDexCatalog(),
            selectedCategory = AppHelpers.buildDexCatalog().categories.first(),
        )
    )
    val state: StateFlow<DiscoveryUiState> = mutableState.asStateFlow()

    init {
        // Mode 1 loads the catalog, and mode 0 follows favourites. They run in separate coroutines
        // because the favourites collection keeps suspending.
        viewModelScope.launch { DAppLoadJob(this@DAppViewModel, 1).run() }
        viewModelScope.launch { DAppLoadJob(this@DAppViewModel, 0).run() }
    }

    /**
     * The star of a discovery entry: a stored favourite (same url) is removed, else the entry is
     * added; the favourites flow then updates the state.
     */
    suspend fun launchEntry(entry: DAppDiscoveryEntry) {
        val dao = repository.dao
        // isFavorite returns a count, and any positive count toggles the entry off.
        if (dao.isFavorite(entry.url) > 0) {
            dao.removeFavorite(entry.url)
        } else {
            dao.addFavorite(DAppFavoriteEntity(entry.url, entry.name, entry.emoji, entry.category, entry.description))
        }
    }
}

class DappViewModel(
    val config: WalletRepository,
    val httpClient: HttpClient,
) : ViewModel() {

    /**
     * Exposed as a plain field so Java code can read and update it directly.
     */
    @JvmField val mutableState = MutableStateFlow(DAppUiState())
    val state: StateFlow<DAppUiState> = mutableState.asStateFlow()

    /**
     * Emissions with no subscriber are dropped. With subscribers, up to 5 events can wait for a
     * slow collector before emit suspends.
     */
    internal val _events = MutableSharedFlow<DappEvent>(extraBufferCapacity = 5)
    val events: SharedFlow<DappEvent> = _events.asSharedFlow()

    /**
     * Same rule as _events, with room for 20 pending sign requests.
     */
    internal val _requests = MutableSharedFlow<SignRequest>(extraBufferCapacity = 20)
    val requests: SharedFlow<SignRequest> = _requests.asSharedFlow()

    /** The origins (hosts) the user let see the wallet's account (RequestActionCallback kind 4). */
    internal val pendingRequestIds = mutableSetOf<String>()

    /** Get the current host from the browser URL. */
    internal fun currentHost(): String {
        // A URL that does not parse, or has no host (such as an empty string), gives "unknown".
        return try {
            val uri = URI(mutableState.value.currentUrl)
            uri.host ?: "unknown"
        } catch (_: Exception) {
            "unknown"
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  WebView → Bridge (requests)
    // ═══════════════════════════════════════════════════════════════

    /**
     * The page's window.ethereum.request, as the injected provider calls ProbePhoneBridge.invoke:
     * the chain id is answered here; accounts, signatures and transactions wait for the user (the
     * state's pending requests, approved or rejected by RequestActionCallback); any other method
     * goes to the chain node.
     */
    @JavascriptInterface
    fun invoke(id: Int, method: String, paramsJson: String) {
        // Malformed paramsJson throws here, before any reply goes to the page.
        val params = JSONArray(paramsJson)
        val host = currentHost()
        // The active account's address, as the send, receive, swap and bridge use it.
        val address = config.getActiveAddress()?.takeIf { host in pendingRequestIds }
        when (method) {
            "eth_chainId" -> resolveRequest(id, "'0x1f44'")
            "eth_accounts" -> resolveRequest(id, if (address != null) "['$address']" else "[]")
            "eth_requestAccounts" ->
                if (address != null) resolveRequest(id, "['$address']")
                else mutableState.update { it.copy(pendingConnectionRequest = ConnectionRequest(id, host)) }
            "personal_sign" -> params.getString(0).let { data ->
                val text = if (data.startsWith("0x")) String(Numeric.hexStringToByteArray(data)) else data
                // Hex data is decoded to bytes and shown as text. The original param and the
                // optional second param go into the request unchanged.
                mutableState.update { it.copy(pendingSignRequest = SignRequest(id, host, text, data, params.optString(1))) }
            }
            "eth_signTypedData", "eth_signTypedData_v4" -> params.getString(1).let { data ->
                mutableState.update { it.copy(pendingSignRequest = SignRequest(id, host, data, data, params.getString(0), true)) }
            }
            "eth_sendTransaction" -> params.getJSONObject(0).let { tx ->
                fun field(name: String) = if (tx.has(name)) tx.getString(name) else null
                // Only "from" is required (getString throws without it), and the other fields are
                // null when absent.
                mutableState.update { it.copy(pendingTransactionRequest = TransactionRequest(id, tx.getString("from"), field("to"), field("value"), field("data"), field("gas"))) }
            }
            else -> viewModelScope.launch(Dispatchers.IO) {
                // Uses the first RPC URL of the default testnet, whatever page is open.
                val rpc = Chains.defaultTestnet.rpcUrls.first() as String
                // The page's id, method and params are forwarded unchanged.
                val body = JSONObject().put("jsonrpc", "2.0").put("id", id).put("method", method).put("params", params)
                // A redirect entry for the URL, if one exists, replaces it.
                val request = Request.Builder().url(Web3ClientFactory.rpcRedirects.getOrDefault(rpc, rpc))
                    .post(body.toString().toRequestBody("application/json".toMediaType())).build()
                try {
                    // use closes the response. A missing body throws and falls into the failure
                    // path.
                    val reply = httpClient.real.newCall(request).execute().use { JSONObject(it.body!!.string()) }
                    // Each forwarded request ends in exactly one of these two calls with the
                    // page's id, and an exception while formatting also reaches reportRpcFailure.
                    WalletTask().formatRpcResult(this@DappViewModel, id, reply)
                } catch (e: Exception) {
                    WalletTask().reportRpcFailure(this@DappViewModel, id, e)
                }
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  Bridge → WebView (return values)
    // ═══════════════════════════════════════════════════════════════

    fun runScript(script: String) {
        // emit is a suspend function, so it is launched in viewModelScope (DAppEventEmitJob mode 1: to _events).
        viewModelScope.launch {
            // Mode 1 sends the script to _events as an EvaluateJs event.
            DAppEventEmitJob(this@DappViewModel, DappEvent.EvaluateJs(script), 1).run()
        }
    }

    fun rejectRequest(requestIdJson: Int, message: String) {
        // Backslashes are escaped first so the later escapes are not doubled. For example, it's
        // becomes it\'s inside the single-quoted JavaScript string.
        val escaped = message.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
        runScript("window.ethereum._rejectRequest($requestIdJson, '$escaped');")
    }

    fun resolveRequest(requestIdJson: Int, resultJson: String) {
        // resultJson is inserted unescaped, so it must already be a JavaScript expression, such as
        // "'0x1f44'" or "['0xabc']".
        runScript("window.ethereum._resolveRequest($requestIdJson, $resultJson);")
    }

    companion object {
        /**
         * Hashes EIP-712 typed data, then signs that hash without hashing again (the false
         * argument).
         */
        fun signTypedData(viewModel: DappViewModel, typedData: String, keyPair: ECKeyPair): String {
            return try {
                val encoder = StructuredDataEncoder(typedData)
                val hash = encoder.hashStructuredData()
                val sig = Sign.signMessage(hash, keyPair, false)
                // r and s are left-padded to 64 hex characters each, so the signature is always
                // 130 hex digits after 0x.
                val r = Numeric.toHexStringNoPrefix(sig.r).padStart(64, '0')
                val s = Numeric.toHexStringNoPrefix(sig.s).padStart(64, '0')
                // v is a single byte written as two hex digits; for example, 27 becomes 1b.
                val v = "%02x".format((sig.v[0].toInt() and 0xFF))
                "0x$r$s$v"
            } catch (e: Exception) {
                // Typed data that cannot be encoded is not signed; the error goes to the caller.
                throw e
            }
        }

        /**
         * Signs with the Ethereum signed-message prefix. A 0x string is signed as the bytes it
         * encodes, and any other string as its character bytes.
         */
        fun signPersonalMessage(message: String, keyPair: ECKeyPair): String {
            val bytes = if (message.startsWith("0x")) {
                Numeric.hexStringToByteArray(message)
            } else {
                message.toByteArray()
            }
            // The prefix and hashing are applied inside signPrefixedMessage.
            val sig = Sign.signPrefixedMessage(bytes, keyPair)
            val r = Numeric.toHexStringNoPrefix(sig.r).padStart(64, '0')
            val s = Numeric.toHexStringNoPrefix(sig.s).padStart(64, '0')
            // v is written as two hex digits, matching signTypedData's layout.
            val v = "%02x".format((sig.v[0].toInt() and 0xFF))
            return "0x$r$s$v"
        }
    }
}
