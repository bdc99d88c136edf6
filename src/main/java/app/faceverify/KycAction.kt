/*
 * Runs one of many bound actions, chosen by caseIndex, against the receiver that the superclass
 * holds, and casts that receiver to the type each case expects. Most cases forward to a single
 * call. The larger ones approve a WalletConnect proposal by building per-namespace approvals from
 * the active address, settle pending focus invalidations by pushing new focus states to event
 * nodes, and end a voice meeting by posting to a server before stopping audio and closing the
 * activity. Cases 12 and 14 return a value, and every other case returns Unit.
 */
package app.faceverify

import actions.ActionHandler
import admin.AdminViewModel
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import callbacks.PairCallback
import callbacks.SingleCallback
import capture.ContentCaptureSessions
import capturebinding.ContentCaptureBinding
import checks.Checks
import com.probe.phone.R
import compat.ContentCaptureCompat
import focus.FocusEventNode
import focus.FocusInvalidator
import focus.FocusOwner
import focus.FocusState
import focus.FocusTarget
import hostview.HostView
import http.RequestBuilder
import httpbody.RequestBodies
import httpcall.Call
import httpclient.Request
import httpheaders.HeadersBuilder
import httpmedia.toMediaType
import app.wallet.AddressSource as IdentityStep
import identity.IdentityTask
import input.InputController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.social.meeting.MeetingAudioService as MeetingAudio
import app.voice.MeetingEndCallback as MeetingController
import meetingui.MeetingViewModel
import modifier.ChainNode
import nodes.HostNode
import nodes.NodeLookup
import org.json.JSONObject
import org.callavia.phoneos.social.meeting.VoiceMeetingActivity
import app.wallet4.PortfolioViewModel as IdentityViewModel
import session.SessionStore
import signmodel.ApproveParams
import signmodel.SessionNamespace
import signmodel.SessionProperties
import tasks.ViewModelTask
import app.walletconnect.ui.WalletConnectViewModel as WcClient
import walletconnect.WcClientCallback
import walletconnect.WcError
import app.walletconnect.ui.WalletConnectViewModel2 as WcModel
import wcmodel.ApprovedNamespace
import wcmodel.SessionApproval

/**
 * caseIndex picks the branch in invoke, and the other constructor arguments go straight to the
 * superclass, which supplies receiver. If the receiver's type does not match the chosen case, the
 * cast throws ClassCastException.
 */
class KycAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    /**
     * The suppression covers the cast of ViewModelTask instances to suspend blocks so that they
     * can be passed to launch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any caseIndex outside 0..23, negatives included, reaches the else branch and toggles the
        // microphone.
        when (caseIndex) {
            0 -> (receiver as KycViewModel).submit()
            // Indices 1 and 2 do the same thing, as do 4 and 5, and 6 and 7.
            1 -> (receiver as ActionHandler).dismiss()
            2 -> (receiver as ActionHandler).dismiss()
            3 -> {
                val vm = receiver as AdminViewModel
                // The task runs in the view model's own viewModelScope, so it is cancelled when
                // that view model is cleared. The number 15 goes to ViewModelTask unchanged.
                vm.viewModelScope.launch(block = ViewModelTask(vm, null, 15) as suspend CoroutineScope.() -> Unit)
            }
            4 -> (receiver as AdminViewModel).loadAll()
            5 -> (receiver as AdminViewModel).loadAll()
            6 -> (receiver as AdminViewModel).refresh()
            7 -> (receiver as AdminViewModel).refresh()
            8 -> (receiver as WcModel).client.refreshSessions()
            9 -> {
                val c = (receiver as WcModel).client
                // With no pending proposal nothing happens: no event is emitted and reset is not
                // called.
                val current = c.proposal.value
                if (current != null) {
                    // Account strings cannot be built without an active address, so in that case
                    // the else branch below emits an error and resets the client.
                    val addr = c.repository.getActiveAddress()
                    if (addr != null) {
                        val context = c.context
                        // approved collects namespaces in iteration order and is passed on only if
                        // the loop ends without an early return.
                        val approved = LinkedHashMap<String, ApprovedNamespace>()
                        val required = current.requiredNamespaces
                        // gated is either (namespaces, null) on success or (null, message) on
                        // failure. return@run leaves the loop at the first failing namespace, and
                        // whatever approved holds at that point is discarded.
                        val gated: Pair<Map<String, ApprovedNamespace>?, String?> = run {
                            // With map plus, a key present in both maps takes the required entry's
                            // chains, methods and events. Whether it is required is still judged
                            // against `required`.
                            for ((key, ns) in current.optionalNamespaces + required) {
                                // A non-eip155 namespace that is only optional is skipped. A
                                // required one rejects the whole proposal with a message naming
                                // its key.
                                if (key != "eip155") {
                                    if (!required.containsKey(key)) continue
                                    return@run Pair(null, context.getString(R.string.wc_err_only_evm_fmt, key))
                                }
                                // Only chains listed in WcClient.CHAIN_IDS survive, and a
                                // namespace whose chains are null gets an empty list.
                                val chains = ns.chains?.filter { it in WcClient.CHAIN_IDS } ?: emptyList()
                                // A required eip155 namespace with no supported chain fails below.
                                // Any other eip155 namespace is approved.
                                if (chains.isNotEmpty() || !required.containsKey(key)) {
                                    // Each account is the chain id, a colon and the address. For
                                    // example, chain "eip155:1", if CHAIN_IDS holds it, becomes
                                    // "eip155:1:" followed by the active address.
                                    val accounts = chains.map { "$it:$addr" }
                                    approved[key] = ApprovedNamespace(chains, accounts, ns.methods, ns.events)
                                    continue
                                }
                                // The message lists every chain the namespace asked for, joined
                                // with commas, and not only the unsupported ones.
                                return@run Pair(
                                    null,
                                    context.getString(
                                        R.string.wc_err_unsupported_chains_fmt,
                                        ns.chains?.joinToString() ?: "",
                                    ),
                                )
                            }
                            // This is reached only when no early return happened. If every
                            // namespace was skipped, the result is the no-supported-namespace
                            // message.
                            if (approved.isEmpty()) {
                                Pair(null, context.getString(R.string.wc_err_no_namespace_supported))
                            } else {
                                Pair(approved, null)
                            }
                        }
                        val namespaces = gated.first
                        if (namespaces == null) {
                            // On failure the message is sent on _events with tryEmit, which does
                            // not suspend, and then reset is called on the client.
                            c._events.tryEmit(WcError(gated.second ?: "namespace mismatch"))
                            c.reset()
                        } else {
                            val proposerKey = current.proposerPublicKey
                            // approval keeps the ApprovedNamespace form for the success callback.
                            // sessionNs below copies the same four fields into the
                            // SessionNamespace type that approveSession takes.
                            val approval = SessionApproval(proposerKey, namespaces)
                            val onApproved = PairCallback(16, c, current)
                            val onFailed = WcClientCallback(c, 6)
                            val sessionNs = namespaces.mapValues { (_, autoNs) ->
                                SessionNamespace(autoNs.chains, autoNs.accounts, autoNs.methods, autoNs.events)
                            }
                            // No session properties are sent: SessionProperties gets an empty
                            // list.
                            val params = ApproveParams(proposerKey, sessionNs, SessionProperties(emptyList()))
                            // The success callback pairs onApproved, built from the client and the
                            // proposal, with approval. The failure callback wraps onFailed, and
                            // approveSession decides which one runs.
                            com.valtatix.sign.client.a_2.b.approveSession(
                                params,
                                PairCallback(11, onApproved, approval),
                                SingleCallback(9, onFailed),
                            )
                        }
                    } else {
                        c._events.tryEmit(WcError("No wallet — please create or import first"))
                        c.reset()
                    }
                }
            }
            10 -> (receiver as WcModel).client.reset()
            11 -> (receiver as WcModel).client.rejectSession()
            12 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                var result: Any? = null
                // Content capture is enabled on API 30 and up. On API 29 and up a binding is
                // returned only if a capture session exists for the view. Otherwise, including
                // below API 29, the result is null.
                if (sdk >= 30) ContentCaptureCompat.enableContentCapture(view)
                if (sdk >= 29) {
                    val captureSession = ContentCaptureSessions.sessionFor(view)
                    if (captureSession != null) result = ContentCaptureBinding(11, captureSession, view)
                }
                // This case returns early instead of reaching return Unit.
                return result
            }
            13 -> {
                val view = receiver as HostView
                if (view.isFocused || view.hasFocus()) {
                    view.clearFocus()
                } else if (view.hasFocus()) {
                    view.findFocus()?.clearFocus()
                    view.clearFocus()
                }
            }
            // This case returns whatever focusArea gives instead of Unit.
            14 -> return (receiver as HostView).focusArea()
            15 -> {
                val controller = receiver as InputController
                // The controller is stopped before its contents are cleared.
                controller.stop()
                controller.clear()
            }
            16 -> (receiver as InputController).restart()
            17 -> {
                val invalidator = receiver as FocusInvalidator
                val focusTargets = invalidator.invalidatedTargets
                val eventNodes = invalidator.invalidatedNodes
                // With no active target, every node left in eventNodes is set to Inactive.
                val activeTarget = invalidator.activeTargetRef.get() as FocusTarget?
                if (activeTarget == null) {
                    // Walk the set's slot groups and mark every stored node inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Metadata is read as 64-bit words, each covering the eight element slots from
                    // i*8 to i*8+7. The loop visits words 0 through size-2, so with three words
                    // lastIndex is 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A word is skipped only when each of its eight bytes has the top bit
                            // set and the lowest bit clear. Any other word may hold stored
                            // elements.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. When i equals lastIndex, (0).inv() is -1 and ushr 31
                                // gives 1. When i is smaller, the negative difference inverts to a
                                // non-negative value that shifts to 0.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A byte below 128 marks an occupied slot whose element sits
                                    // at (i shl 3) + j. Shifting by 8 brings the next slot's byte
                                    // into the low position.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onStateChanged(FocusState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last word has a count below 8, so the loop ends there.
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // invalidateFocus runs before focusState is read, and only when the target is
                    // in focusTargets.
                    if (focusTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val activeState = activeTarget.focusState()
                    if (!activeTarget.node.isAttached) {
                        // An unattached node is reported through Checks.illegalState before the
                        // ancestor walk.
                        Checks.illegalState("visitAncestors called on an unattached node")
                    }
                    // The walk starts at the target's own node and climbs parent links inside one
                    // host node. It then continues from the tail of each parent host node's chain
                    // until no host remains.
                    var node: ChainNode? = activeTarget.node
                    var hostNode: HostNode? = NodeLookup.requireHost(activeTarget)
                    var focusTargetCount = 0
                    while (hostNode != null) {
                        // A host whose head aggregate kind set has none of the 0x1400 bits is
                        // passed over without walking its chain.
                        if ((hostNode.nodes.head.aggregateKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    // Each node with the 0x400 bit raises focusTargetCount, the
                                    // active target's own node included when it carries that bit.
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && eventNodes.contains(node)) {
                                        // Event nodes met while the count is at most 1 get the
                                        // active target's state, and those met later get
                                        // ActiveParent. For example, if the target's node counts
                                        // as 1, an event node above an enclosing 0x400 ancestor
                                        // sees a count of 2.
                                        if (focusTargetCount <= 1) {
                                            node.onStateChanged(activeState)
                                        } else {
                                            node.onStateChanged(FocusState.ActiveParent)
                                        }
                                        // Removing a handled node keeps the sweep below from
                                        // resetting it to Inactive, and the contains check stops
                                        // it from being updated twice.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        hostNode = hostNode.parentNode()
                        node = hostNode?.nodes?.tail
                    }
                    // Nodes not reached above become inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onStateChanged(FocusState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }
                // Whichever branch ran, the callback runs, both sets are emptied and then
                // scheduled is set to false. This includes an active target that is no longer
                // attached, where no node is updated.
                invalidator.onInvalidated.invoke()
                focusTargets.clear()
                eventNodes.clear()
                invalidator.scheduled = false
            }
            18 -> {
                val owner = receiver as FocusOwner
                // onClear runs when there is no active target or the root target reports Inactive.
                // Otherwise nothing happens.
                if (owner.activeTarget == null || owner.rootTarget.focusState() == FocusState.Inactive) {
                    owner.onClear.invoke()
                }
            }
            // ── VoiceMeetingActivity end-meeting cases ──
            19 -> {
                val ctx = receiver as VoiceMeetingActivity
                // The meeting controller is reset before audio stops. A failure in
                // MeetingAudio.stop is swallowed, so finish still runs.
                MeetingController.INSTANCE.reset()
                try {
                    MeetingAudio.stop(ctx)
                } catch (ignored: Throwable) { /* best-effort */ }
                ctx.finish()
            }
            20 -> {
                val ctx = receiver as VoiceMeetingActivity
                try {
                    // A failure while loading credentials or while building or enqueueing the
                    // request is logged and does not stop the teardown that follows.
                    val creds = SessionStore.load(ctx)
                    val jwt = creds.token
                    val uid = creds.uid
                    // Body: { room_id, host_uid }
                    val body = JSONObject().apply {
                        put("room_id", ctx.roomId)
                        put("host_uid", ctx.pgoldUid)
                    }.toString()
                    val url = "https://api.example/im/probe/meeting/end"
                    val req = RequestBuilder(5)
                    req.url(url)
                    req.method("POST", RequestBodies.create(body, "application/json".toMediaType()))
                    // Each header is added only when its value is non-null and non-empty.
                    // Otherwise the request goes out without that header.
                    if (!jwt.isNullOrEmpty()) {
                        (req.headers as HeadersBuilder).add("Authorization", "Bearer $jwt")
                    }
                    if (!uid.isNullOrEmpty()) {
                        (req.headers as HeadersBuilder).add("X-Progold-Uid", uid)
                    }
                    val response = Request(req)
                    // Fire-and-forget; don't block the UI on server response.
                    Call(ctx.baseHttpClient, response, false).enqueue(MeetingController())
                } catch (e: Throwable) {
                    android.util.Log.w("VoiceMeeting", "endMeetingForAll threw: ${e.message}")
                }
                // The same teardown as case 19 runs whether or not the request could be sent.
                MeetingController.INSTANCE.reset()
                try {
                    MeetingAudio.stop(ctx)
                } catch (ignored: Throwable) { /* best-effort */ }
                ctx.finish()
            }
            21 -> (receiver as IdentityViewModel).sweepTarget.update { null }
            22 -> (receiver as IdentityViewModel).importState.step.value = IdentityStep.IDENTITY
            23 -> {
                val model = receiver as IdentityViewModel
                val store = model.walletManager
                val navigator = model.importState
                val step = navigator.step
                // With no progress value set, the first account index that has an address is
                // selected. If none has one, the index list is empty, or progress is already set,
                // the step becomes IMPORTED.
                if (navigator.progress.value == null) {
                    val index = store.getAccountStore().accountIndices().firstOrNull { store.getAddress(it) != null }
                    if (index != null) {
                        navigator.select(index)
                    } else {
                        step.value = IdentityStep.IMPORTED
                    }
                } else {
                    step.value = IdentityStep.IMPORTED
                }
            }
            else -> (receiver as MeetingViewModel).toggleMic()
        }
        return Unit
    }
}
