/*
 * Bundles sixteen separate one-argument callbacks into one function class: variants 0 to 14 each
 * have a branch in invoke, and any other value runs the final branch. Each constructor sets
 * variant and fills the four untyped fields, and invoke casts them back. The mapping from
 * constructor parameters to fields differs from one constructor to the next, and several
 * constructors let the caller pick variant. Each branch must therefore read the fields exactly as
 * the matching constructor wrote them. Variants 0 to 4 pass their values to functions on
 * RelayJsonRpcInteractor, PairingEngine and IdentitiesQueries. The others act directly: they
 * handle a ResultState, emit a session request, open a conversation or fill a list.
 */
@file:Suppress("UNCHECKED_CAST")

package com.valtatix.android.internal.common.json_rpc.domain.relay

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import io.openim.android.sdk.models.ConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Callbacks merged into one class; [variant] selects which one [invoke] runs. */
class RelayDispatchLambda : (Any?) -> Any?, kk.Function1 {
    /**
     * Only 0 to 14 are matched in invoke; the 15 set by the first constructor and any other value
     * fall through to the final branch.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(onSuccess: Function0<*>, coroutineScope: CoroutineScope, hostState: v0.u5_2, message: String) {
        variant = 15
        third = onSuccess
        first = coroutineScope
        second = hostState
        fourth = message
    }

    /**
     * Nothing checks that variant fits the arguments given, so a mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    constructor(first: Any?, second: Any?, fourth: Function1<*, *>, third: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Puts topic in second and onDone in third, the layout variant 2 reads.
     */
    constructor(topics: ArrayList<*>, onDone: Function0<*>, engine: PairingEngine, topic: ke.d_2) {
        variant = 2
        first = topics
        third = onDone
        fourth = engine
        second = topic
    }

    /**
     * Shared by the list variants: 12 reads second as a function, while 14 reads it as a String.
     */
    constructor(items: List<*>, fourth: Function1<*, *>, second: Any?, third: Function1<*, *>, variant: Int) {
        this.variant = variant
        first = items
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Matches the layout read by variants 3 and 6: callback in fourth, engine in first, topics in
     * third, topic in second.
     */
    constructor(fourth: Function1<*, *>, first: Any?, topics: ArrayList<*>, topic: ke.d_2, variant: Int) {
        this.variant = variant
        this.fourth = fourth
        this.first = first
        third = topics
        second = topic
    }

    /**
     * Fixes variant at 10; the cancel callback goes to third and the input flag to second.
     */
    constructor(vault: account.settings.FundPasswordVault, onPassword: Function1<*, *>, onCancel: Function0<*>, showInput: z0.v0_2<*>) {
        variant = 10
        first = vault
        fourth = onPassword
        third = onCancel
        second = showInput
    }

    override fun invoke(
        p1: Any?
    ): Any? {
        when (variant) {
            // p1 must be a Result; the captured values and p1 go straight to the helper, and its
            // return value becomes invoke's.
            0 -> return RelayJsonRpcInteractor.y(
                first as RelayJsonRpcInteractor,
                second as ke.d_2,
                third as Function0<*>,
                fourth as Function1<*, *>,
                p1 as Result<*>,
            )
            1 -> return RelayJsonRpcInteractor.G(
                first as RelayJsonRpcInteractor,
                second as ke.d_2,
                fourth as Function1<*, *>,
                third as Function1<*, *>,
                p1 as Result<*>,
            )
            2 -> return PairingEngine.g(
                first as ArrayList<*>,
                third as Function0<*>,
                fourth as PairingEngine,
                second as ke.d_2,
                p1 as ke.d_2,
            )
            3 -> return PairingEngine.b(
                fourth as Function1<*, *>,
                first as PairingEngine,
                third as ArrayList<*>,
                second as ke.d_2,
                p1 as Throwable,
            )
            4 -> return IdentitiesQueries.b(
                first as String,
                second as String,
                third as String,
                fourth as Boolean?,
                p1 as h6.h_2,
            )
            // The in-progress flag is cleared for every outcome. Success resets the failure count
            // to 0, sets LockScreens.forcedOff and clears locked. Cancel sets only a fixed
            // message. Each error adds one to the count (2 becomes 3) and shows the error's own
            // message.
            5 -> {
                val inProgress = first as z0.v0_2<Boolean>
                val failedAttempts = second as z0.v0_2<Int>
                val locked = third as z0.v0_2<Boolean>
                val errorMessage = fourth as z0.v0_2<String?>
                val result = p1 as app.ui.compose.ResultState
                inProgress.value = false
                when (result) {
                    is app.ui.compose.Success -> {
                        failedAttempts.value = 0
                        app.security.ui.LockScreens.forcedOff = true
                        locked.value = false
                    }
                    is app.ui.compose.Cancelled -> {
                        errorMessage.value = "已取消，请重试"
                    }
                    is app.ui.compose.ErrorResult -> {
                        failedAttempts.value = failedAttempts.value + 1
                        errorMessage.value = result.message
                    }
                }
                return Unit
            }
            // The failure callback runs synchronously before the follow-up coroutine is launched
            // on the shared scope, so the caller learns of the error whether or not that work
            // completes.
            6 -> {
                val onFailure = fourth as (Throwable) -> Any?
                val engine = first as mf.i_2
                val topics = third as ArrayList<*>
                val topic = second as ke.d_2
                onFailure(p1 as Throwable)
                scope.launch(block = mf.g_2(engine, topics, topic, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // onSuccess is called right after the launch, without waiting for the launched
            // coroutine to run.
            7 -> {
                val engine = first as mf.w0_2
                val session = second as bf.a_2
                val onSuccess = third as Function0<*>
                val reason = fourth as String
                engine.d.log("Session rejection sent successfully, topic: ${session.b.a}")
                scope.launch(block = b5.b0_2(engine, reason, session, null, 22) as suspend CoroutineScope.() -> Unit)
                onSuccess.invoke()
                return Unit
            }
            8 -> {
                val handler = first as nf.m
                val params = second as SignParams.SessionRequestParams
                val request = third as WCRequest
                val metaData = fourth as AppMetaData
                val verifyContext = p1 as VerifyContext
                val logger = handler.g
                logger.log("Session request attestation resolved: ${System.currentTimeMillis()}")
                val topic = request.topic.a
                val chainId = params.b
                val id = request.id
                val sessionRequest = params.a
                val payload = jf.b0_2(id, sessionRequest.a, sessionRequest.b)
                // An expiry object is built only when the request carries one; otherwise the value
                // stays null.
                val expiry = sessionRequest.c?.let { Expiry(it) }
                val requestModel = jf.c0_2(topic, chainId, metaData, payload, expiry)
                val received = jf.d0_2(requestModel, kf.a_2.d(verifyContext))
                val pendingQueue = ff.a_2.a
                // Emit the oldest queued request that has not expired, else the one just received
                val next = if (!pendingQueue.isEmpty()) {
                    (pendingQueue.firstOrNull { element ->
                        val expiration = (element as jf.d0_2).h.l
                        // A null expiration counts as live, so a queued entry without expiry is
                        // picked ahead of the new request.
                        expiration == null || !CoreValidator.isExpired(expiration)
                    } as jf.d0_2?) ?: received
                } else {
                    received
                }
                // The new request is appended only after next is chosen. With an empty queue it is
                // both emitted and stored. With a queue of an expired entry A and an entry B
                // without expiry, B is emitted and the new request is stored behind it.
                ff.a_2.a.add(received)
                logger.log("Session request received on topic: ${request.topic} - emitting")
                // Hands the handler and the chosen request, not necessarily the one just received,
                // to the launched task.
                scope.launch(block = app.room.MultiTaskSuspendLambda(handler, next, null, 17) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // p1 must be a String. Submitting is cleared and the captured message is shown as a
            // short toast before onResult receives p1.
            9 -> {
                val context = first as Context
                val message = second as String
                val onResult = fourth as (String) -> Any?
                val submitting = third as z0.v0_2<Boolean>
                val text = p1 as String
                submitting.value = false
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                onResult(text)
                return Unit
            }
            10 -> {
                val vault = first as account.settings.FundPasswordVault
                val onPassword = fourth as (String) -> Any?
                val onCancel = third as Function0<*>
                val showInput = second as z0.v0_2<*>
                // On success the stored ciphertext is read and decrypted. If none is stored, or
                // anything throws, password stays null and the input flag is raised so the
                // password can be entered instead. Cancel calls onCancel, and an error raises the
                // input flag too.
                when (p1 as app.ui.compose.ResultState) {
                    is app.ui.compose.Success -> {
                        // Decrypt the stored fund password; a vault that cannot be read is cleared
                        var password: String? = null
                        try {
                            val ciphertext = vault.openPrefs().getString("fund_pwd_ciphertext", null)
                            if (ciphertext != null) {
                                password = vault.store.decrypt("fund_pwd_v1", ciphertext)
                            }
                        } catch (e: Throwable) {
                            Log.e("FundPasswordVault", "retrieve failed, clearing vault", e)
                            vault.clear()
                        }
                        if (password != null) {
                            onPassword(password)
                        } else {
                            account.settings.setFlag(showInput as z0.v0_2<Boolean>, true)
                        }
                    }
                    is app.ui.compose.Cancelled -> {
                        onCancel.invoke()
                    }
                    is app.ui.compose.ErrorResult -> {
                        account.settings.setFlag(showInput as z0.v0_2<Boolean>, true)
                    }
                }
                return Unit
            }
            // The argument is not used; the four captured values go to ChatComponents.sendInput.
            11 -> {
                val focus = first as q1.i_2
                val viewModel = second as app.wallet4.ChatViewModel
                val inputState = third as z0.v0_2<String>
                val sendState = fourth as z0.e2_2<Boolean>
                app.wallet4.ChatComponents.sendInput(focus, viewModel, inputState, sendState)
                return Unit
            }
            // p1 must be the list scope; o is called with the item count and three objects built
            // over the same captured list.
            12 -> {
                val items = first as List<*>
                val listScope = p1 as f0.g_2
                val keyOf = app.session.store.FieldMapper(8)
                listScope.o(
                    items.size,
                    v0.f4_2(13, keyOf, items),
                    app.wallet4.IndexedItemGetter(items, 3),
                    h1.h_2(
                        true,
                        -632812321,
                        app.chat.ItemRowContent(items, fourth as Function1<*, *>, second as Function1<*, *>, third as Function1<*, *>, 1),
                    ),
                )
                return Unit
            }
            13 -> {
                val manager = first as app.chat.model.OpenIMManager
                val context = second as Context
                val coroutineScope = third as CoroutineScope
                val onOpen = fourth as (String, String?, String?, String, Int) -> Any?
                val conversation = p1 as ConversationInfo
                // Mark the conversation as read locally before opening it
                val conversationId: String = conversation.conversationID
                // The same timestamp is written to shared preferences under the conversation ID
                // and to readOverrides, so the stored and in-memory read marks agree.
                val readUpToMs = System.currentTimeMillis()
                context.getSharedPreferences("smile_chat_read_override", Context.MODE_PRIVATE).edit()
                    .putLong(conversationId, readUpToMs).apply()
                val overrides = manager.readOverrides
                // Adds the entry with plus, which builds a new map rather than changing the old
                // one; an existing entry for the same ID is replaced.
                overrides.value = overrides.value + Pair(conversationId, readUpToMs)
                coroutineScope.launch(block = app.wallet4.MultiActionCoroutine(manager, conversation, null, 4) as suspend CoroutineScope.() -> Unit)
                val groupID = conversation.groupID
                // Null or blank group and user IDs both become null, so onOpen never gets an empty
                // ID; a null showName becomes the empty string.
                val group = if (groupID != null && !groupID.isBlank()) groupID else null
                val userID = conversation.userID
                val user = if (userID != null && !userID.isBlank()) userID else null
                val openedConversationId: String = conversation.conversationID
                onOpen(openedConversationId, group, user, conversation.showName ?: "", conversation.conversationType)
                return Unit
            }
            // Follows the same pattern as variant 12, but uses FieldMapper 28, different getters,
            // and a String from second instead of a function.
            14 -> {
                val items = first as List<*>
                val listScope = p1 as f0.g_2
                val keyOf = app.session.store.FieldMapper(28)
                listScope.o(
                    items.size,
                    app.wallet4.IndexedItemGetter(12, items, keyOf),
                    app.wallet4.IndexedItemGetter(items, 13),
                    h1.h_2(
                        true,
                        -632812321,
                        app.chat.ItemRowContent(items, fourth as Function1<*, *>, second as String, third as Function1<*, *>, 3),
                    ),
                )
                return Unit
            }
            else -> {
                // Success calls onSuccess and cancellation does nothing. An error launches a
                // coroutine in the captured scope that gets hostState and the captured message.
                val onSuccess = third as Function0<*>
                val coroutineScope = first as CoroutineScope
                val hostState = second as v0.u5_2
                val message = fourth as String
                when (p1 as app.ui.compose.ResultState) {
                    is app.ui.compose.Success -> {
                        onSuccess.invoke()
                    }
                    is app.ui.compose.Cancelled -> {
                    }
                    is app.ui.compose.ErrorResult -> {
                        coroutineScope.launch { app.wallet5.SuspendTask(hostState, message) }
                    }
                }
                return Unit
            }
        }
    }
}
