/*
 * Runs one of several suspendable jobs chosen by caseId, casting the untyped constructor fields to
 * what that branch needs, so arguments of the wrong type for the chosen case fail with
 * ClassCastException. Case 0 prunes a map down to the current back stack entry, case 1 hands its
 * inputs to CloseUtils.close, case 2 launches two coroutines, case 3 sends a session-proposal
 * rejection, and any other case streams a chat reply over HTTP into one message of the view
 * model's UI state. Only case 2 returns a Job; other paths return Unit.
 */
package app.navigation.ui

import app.core.BackStackEntry
import app.holder.CloseUtils
import app.holder.DataHolder
import app.holder.ResultsLogger
import app.room.MultiTaskSuspendLambda
import app.rx.RxHost
import app.security.ui.StateHolder
import app.sign.errors.ProposalExpiredException
import app.sign.errors.RejectReason
import app.sign.mapping.ProposalUtils
import app.sign.model.ExpiryTtl
import mf.w0_2 as ProposalRepository
import app.wallet3.ResultHolder
import app.wallet4.ChatMessage2
import app.wallet4.MessageViewModel
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayDispatchLambda as d_2
import com.valtatix.android.internal.common.model.IrnParams
import com.valtatix.android.internal.common.model.Tags
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.internal.utils.Time
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap

class MultiStepSuspendTask(
    private val caseId: Int,
    private val payload: Any?,
    private val session: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        when (caseId) {
            0 -> {
                val resultHolder = payload as ResultHolder
                val ensureActiveManager = session as a5.o0_2
                val dispatchToReducer = arg2 as MutableMap<Any?, Any?>
                val sessionContext = resultHolder.source.currentValue()
                // Case 0 acts only when the source's current value equals the stored state and the
                // value from ensureActiveManager.g.n() is null or that same state; otherwise it
                // does nothing.
                if (sessionContext == resultHolder.state.value && (ensureActiveManager.g.n() == null
                            || resultHolder.state.value == ensureActiveManager.g.n())
                ) {
                    val backStack = (arg3 as z0.e2_2<Any?>).value as List<BackStackEntry>
                    val destination = arg4 as androidx.navigation.compose.ComposeNavigator
                    // Each entry of the back stack snapshot is passed, in order, to
                    // destination.b().b before the map is pruned.
                    for (navController in backStack) {
                        destination.b().b(navController)
                    }
                    // Keep only the entry of the current back stack entry's id
                    val filterableCollection = LinkedHashMap<Any?, Any?>()
                    // Keys are collected into a separate map first and removed afterwards, because
                    // removing from the standard map types while iterating them throws
                    // ConcurrentModificationException. Example: with keys a and b and current id
                    // b, a is collected and then removed, leaving only b.
                    for ((pairValue, pairValue2) in dispatchToReducer) {
                        if (pairValue != (resultHolder.state.value as BackStackEntry).id) {
                            filterableCollection[pairValue] = pairValue2
                        }
                    }
                    for (entry in filterableCollection.entries) {
                        val pairValue3 = entry.key
                        dispatchToReducer.remove(pairValue3)
                    }
                }
            }
            1 -> {
                CloseUtils.close(
                    payload as RxHost,
                    session as DataHolder,
                    arg2 as z0.v0_2<Any?>,
                    arg3 as z0.v0_2<Any?>,
                    arg4 as z0.v0_2<Any?>
                )
            }
            2 -> {
                val coroutineScope = scope
                val connectionInfo = session as StateHolder
                // Both coroutines start in the given scope and run concurrently; the first Job is
                // not kept, so only the second is reachable through the return value.
                coroutineScope.launch { NavigationSuspendLambda(connectionInfo, arg2, arg3, 17).run(this) }
                return coroutineScope.launch { MultiTaskSuspendLambda(connectionInfo, arg4, 5).run(this) }
            }
            3 -> {
                val proposalHelper = payload as ProposalRepository
                val localLogger = proposalHelper.logger
                val proposalStore = proposalHelper.repository
                val sessionProposalHelper = session as String
                // The proposal is looked up by the session string key, and the expiry check runs
                // before anything is sent, so an expired proposal throws ProposalExpiredException
                // with no response going out; a null expiry skips the check.
                val proposalStoreValue = proposalStore.getProposal(sessionProposalHelper)
                val expiry = proposalStoreValue.expiry
                val sessionProposal = proposalStoreValue.id
                val proposalProposer = proposalStoreValue.topicInfo
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    localLogger.error("Proposal expired on reject, topic: ${proposalProposer.topic}, id: $sessionProposal")
                    throw ProposalExpiredException(5)
                }
                localLogger.log("Sending session rejection, topic: ${proposalProposer.topic}")
                val internalJsonRpcAdapter = proposalHelper.interactor
                val proposalHelper2 = ProposalUtils.toRequest(proposalStoreValue)
                val sessionProposeResponseRejectParams = RejectReason(arg2 as String)
                // The rejection carries the reject-response tag, a TTL of
                // Time.fiveMinutesInSeconds and the proposal id.
                val createdAt = IrnParams(
                    Tags.SESSION_PROPOSE_RESPONSE_REJECT,
                    ExpiryTtl(Time.fiveMinutesInSeconds),
                    sessionProposal
                )
                val onSuccess = arg3 as () -> Unit
                val proposalParticipant = d_2(
                    proposalHelper,
                    proposalStoreValue,
                    onSuccess,
                    sessionProposalHelper,
                    7
                )
                val sessionProposalOrNull = arg4 as (Any?) -> Unit
                // onSuccess from arg3 is wrapped with the repository, proposal and key, and
                // failures go to a ResultsLogger that also receives arg4.
                internalJsonRpcAdapter.respondWithError(
                    proposalHelper2,
                    sessionProposeResponseRejectParams,
                    createdAt,
                    onSuccess = proposalParticipant,
                    onFailure = ResultsLogger(proposalHelper, proposalStoreValue, sessionProposalOrNull, 11)
                )
            }
            else -> {
                val accumulator = arg4 as String
                val textAccumulator = session as StringBuilder
                // The payload string is appended to the endpoint path; the request is a POST that
                // sends JSON and asks for an event stream, with a 30 s connect timeout and a 60 s
                // read timeout.
                val endpoint = URL("https://chat.example/api/chat/${payload as String}")
                val futureConnection = endpoint.openConnection() as HttpURLConnection
                futureConnection.requestMethod = "POST"
                futureConnection.setDoOutput(true)
                futureConnection.setConnectTimeout(30000)
                futureConnection.setReadTimeout(60000)
                futureConnection.setRequestProperty("Content-Type", "application/json")
                futureConnection.setRequestProperty("Accept", "text/event-stream")
                futureConnection.setRequestProperty("User-Agent", "SampleApp/4.12.0")
                // The body becomes {"message": arg3, "sessionId": the UI state's sessionId}; both
                // keys land on this one JSONObject, which is reached under two names.
                val reducer = JSONObject().apply {
                    put("message", arg3 as String)
                }
                val scheduler = arg2 as MessageViewModel
                val uiState = reducer
                val mutableUiState = scheduler.uiState
                uiState.put("sessionId", mutableUiState.value.sessionId)
                val output = futureConnection.getOutputStream()
                // use closes the output stream after the write, which completes the body before
                // getInputStream reads the response.
                output.use { stream: OutputStream ->
                    val payloadBytes = uiState.toString().toByteArray(Charsets.UTF_8)
                    stream.write(payloadBytes)
                }
                try {
                // If opening the response stream throws, only the outer finally runs and the
                // connection is disconnected; once the reader exists, it is closed before
                // disconnecting.
                val reader = BufferedReader(InputStreamReader(futureConnection.getInputStream()))
                // Server-sent events: each "data: " line carries a chunk of the reply
                try {
                while (true) {
                    val line = reader.readLine() ?: break
                    // Lines without the exact, case-sensitive "data: " prefix, such as blank
                    // separators or "event:" lines, are skipped.
                    if (!line.startsWith("data: ", ignoreCase = false)) {
                        continue
                    }
                    val optString = line.removePrefix("data: ").trim()
                    // The "[DONE]" marker ends reading early; otherwise reading stops when
                    // readLine returns null at end of input.
                    if (optString == "[DONE]") {
                        break
                    }
                    try {
                        val attention = JSONObject(optString)
                        // The chunk is the "text" field, falling back to "content" and then to an
                        // empty string; e.g. {"content":"Hi"} yields Hi, while {"id":3} yields
                        // nothing and changes no state.
                        val livePubkey = attention.optString("text", attention.optString("content", ""))
                        if (livePubkey.length > 0) {
                            // textAccumulator is the caller's builder, so the message shows
                            // everything appended so far, including any text it held before this
                            // call, not just the new chunk.
                            textAccumulator.append(livePubkey)
                            val accumulated = textAccumulator.toString()
                            // The read-modify-write repeats until compareAndSet succeeds, so a
                            // UI-state update made between the read and the write is not lost;
                            // only messages whose id equals accumulator get the new content.
                            while (true) {
                                val cur = mutableUiState.value
                                val tail = cur.messages.map {
                                    if (it.id == accumulator) ChatMessage2.withContent(it, accumulated, true) else it
                                }
                                if (mutableUiState.compareAndSet(cur, cur.copy(messages = tail))) {
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Not JSON: the line itself is the text chunk
                        if (optString.isNotEmpty() && optString != "[DONE]") {
                            // For example, "data: Hello" appends Hello and updates the message the
                            // same way as the JSON path.
                            textAccumulator.append(optString)
                            val accumulated = textAccumulator.toString()
                            while (true) {
                                val cur = mutableUiState.value
                                val tail = cur.messages.map {
                                    if (it.id == accumulator) ChatMessage2.withContent(it, accumulated, true) else it
                                }
                                if (mutableUiState.compareAndSet(cur, cur.copy(messages = tail))) {
                                    break
                                }
                            }
                        }
                    }
                }
                } finally {
                reader.close()
                }
                } finally {
                futureConnection.disconnect()
                }
            }
        }
        return Unit
    }
}
