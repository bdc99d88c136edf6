/*
 * Implements a single suspend function type whose invoke picks one of 24 numbered coroutine
 * bodies, or a default one, using the variant number fixed by the constructor. The bodies cover
 * database query flows, chain balance and registration calls, navigation, RTC, image, text-field,
 * toolbar, animation, chat and wallet screen work, and a composition driver's run loop. Each
 * constructor copies its arguments into Z and a0..d0 in a fixed order, and each branch casts those
 * slots back to the types it expects, so a constructor must be paired with a variant whose branch
 * reads the same slots. Variants 12 to 23 are handed to the private methods d through o; the
 * others run inline in invoke.
 */
package androidx.room

import app.chains2.ChainConfig
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.l0_2
import com.fasterxml.jackson.core.type.b_2
import com.google.firebase.messaging.r_2
import community.FlowCollectTask
import community.GroupActions
import account.settings.ExchangeRepoEntryPoint
import dagger.hilt.android.EntryPointAccessors
import editor.EditorState
import flags.Features
import geometry.Box
import gestures.FrameLoopTask
import gestures.Gestures
import gestures.PressTracker
import gestures.ScrollAnimation
import gestures.ScrollEnv
import gestures.ScrollNode
import gestures.ScrollSpec
import gestures.TapGestureTask
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import app.wallet4.sortChatItems
import imageloader.LoadEvents
import imageloader.LoaderCore
import imagereq.LoadRequest
import imagesize.SizeSpec
import input.FieldValue
import input.InputConfig
import input.InputSession
import input.OffsetMapper
import io.Errors
import io.openim.android.sdk.models.Message
import java.io.Serializable
import java.math.BigDecimal
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lambdas.ScrollCallback
import lambdas.ValueReader
import layout.Ranges
import markers.EndMarker
import motion.AnimationData
import motion.SeekState
import motion.TimedTransition
import motion.Vector1
import nav.ApplyObserver
import nav.BackProgressCollector
import nav.EntryNavigator
import nav.NodeTask
import navstack.StackEntry
import ordered.Links
import ordered.OrderedSet
import org.callavia.phoneos.dex.AchievementsActivity
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Utf8String
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import platform.HostView
import pointer.PointerScope
import relay.EventRelay
import rtc.ConnectionState
import rtc.LaunchTask
import rtc.RtcClient
import runtime.CompositionDriver
import runtime.ControlledUnit
import runtime.DriverContext
import runtime.DriverInfo
import runtime.DriverPhase
import runtime.Effects
import runtime.FloatValue
import runtime.FrameSource
import runtime.MutableValue
import runtime.ProducerValueScope
import app.wallet4.ChatViewModel
import app.wallet4.PortfolioViewModel
import app.wallet.TronTransactionSigner
import session.Quality
import signals.DisconnectEvent
import snapshots.GlobalSnapshots
import snapshots.SnapshotCallbacks
import support.ObserverRegistration
import support.UnreachableException
import textfield.FieldSession
import textfield.FieldSessions
import textfield.LayoutRef
import textfield.Measurements
import textfield.SelectionSync
import toolbar.MenuAdapter
import toolbar.MenuProvider
import toolbar.SessionHolder
import toolbar.ToolbarSession
import toolbar.ViewTracker
import app.vault.VaultSecretType
import visibility.ViewRequester
import wallet.AddressMapTask
import app.wallet.ChainBalance
import app.wallet.MultichainQueryService
import app.wallet.WalletManager
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.generated.Uint256
import app.wallet.TransactionSigner
import app.wallet.Web3ClientFactory
import app.wallet.TxResult
import app.wallet.TxStatus

// Several suspend blocks share this class: W selects the block, Z and a0..d0 hold its captured values.
class d_2 : suspend (Any?) -> Any? {
    /**
     * W is fixed at construction. Values 0 to 23 have their own branches, and any other value runs
     * the composition driver branch at the end of invoke.
     */
    @JvmField val W: Int
    @JvmField var a0: Any? = null
    @JvmField var b0: Any? = null
    @JvmField var c0: Any? = null
    /**
     * d0 is the only slot every constructor assigns, and it is a val; Z and a0..c0 stay var and
     * are null unless the chosen constructor fills them.
     */
    @JvmField val d0: Any?
    @JvmField var Z: Any? = null

    /**
     * Used only for variant 23: the pointer scope, the two callbacks and the press tracker land in
     * a0..d0, where o reads them back in the same order.
     */
    constructor(
        pointerScope: PointerScope,
        onGesture: Function3<*, *, *, *>,
        onEvent: Function1<*, *>,
        pressTracker: PressTracker,
        completion: Continuation<*>?
    ) {
        W = 23
        a0 = pointerScope
        b0 = onGesture
        c0 = onEvent
        d0 = pressTracker
    }

    /**
     * Fills only c0 and d0, leaving Z, a0 and b0 null, so it fits branches that read nothing else,
     * such as 4 and 5, which use only c0.
     */
    constructor(first: Any?, second: Serializable?, completion: Continuation<*>?, variant: Int) {
        W = variant
        c0 = first
        d0 = second
    }

    /**
     * Fills b0..d0 only; it fits branches that never read Z or a0, such as 7 and the driver
     * default branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) {
        W = variant
        b0 = first
        c0 = second
        d0 = third
    }

    /**
     * Fills a0..d0, leaving Z null, which is the layout branches 1, 2, 3, 10, 11, 12, 14, 15, 17,
     * 18 and 22 read.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, variant: Int) {
        W = variant
        a0 = first
        b0 = second
        c0 = third
        d0 = fourth
    }

    /**
     * The only general constructor that also sets Z; branches 6, 8, 9, 16, 20 and 21 read their
     * first value from Z.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        variant: Int
    ) {
        W = variant
        Z = first
        a0 = second
        b0 = third
        c0 = fourth
        d0 = fifth
    }

    /**
     * Variant 13 only: e expects the seek state in c0, the target value in Z and the transition in
     * d0.
     */
    constructor(state: SeekState, target: Any?, transition: TimedTransition, completion: Continuation<*>?) {
        W = 13
        c0 = state
        Z = target
        d0 = transition
    }

    /**
     * Variant 19 only: k reads just the view model from d0.
     */
    constructor(viewModel: PortfolioViewModel, completion: Continuation<*>?) {
        W = 19
        d0 = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (W) {
            0 -> {
                // Re-runs the query on every invalidation and forwards the results to the collector.
                val scope = receiver as CoroutineScope
                val invalidations = Channel<Unit>(Channel.CONFLATED)
                val relay = EventRelay(c0 as Array<String>, invalidations)
                // Sending one Unit up front makes the first query run at once. Because the channel
                // is CONFLATED, a burst of invalidations arriving while a query runs collapses
                // into a single pending re-run.
                invalidations.trySend(Unit)
                // When the scope's context already holds an element under the key d0_2.W,
                // Errors.fail() is called and the branch ends with null before any query is
                // launched.
                if (scope.coroutineContext[d0_2.W] != null) {
                    Errors.fail()
                    return null
                }
                val dispatcher = h_2.e(a0 as w_2)
                // This is a rendezvous channel, so each result is handed to emitAll one at a time
                // and the producer waits for the collector.
                val results = Channel<Any?>()
                // The producer runs as a child of the receiving scope on the dispatcher derived
                // from a0, while emitAll keeps this coroutine forwarding results until the channel
                // is closed.
                scope.launch(
                    dispatcher,
                    block = c_2(a0 as w_2, relay, invalidations, d0 as Callable<*>, results, null)
                        as suspend CoroutineScope.() -> Unit
                )
                (b0 as FlowCollector<Any?>).emitAll(results)
                Unit
            }
            1 -> {
                val extra = d0 as Map<*, *>
                val query = c0 as String
                val service = a0 as MultichainQueryService
                val spec = b0 as app.wallet.ChainConfig
                // A remembered RPC for this chain id is used only while it is still listed in
                // rpcUrls. A URL that is no longer listed is dropped, so it is neither tried first
                // nor excluded from the fallbacks.
                var preferred = service.preferredRpc.get(spec.chainId)
                if (preferred == null || !spec.rpcUrls.contains(preferred)) {
                    preferred = null
                }
                if (preferred != null) {
                    val balance = service.queryEvmChain(preferred, query, spec, extra as Map<String, String>)
                    if (balance != null) {
                        // Writing the winning URL back keeps it first in line for the next query
                        // of this chain.
                        service.preferredRpc.put(spec.chainId, preferred)
                        return balance
                    }
                }
                val fallbacks = spec.rpcUrls.filter { it != preferred }
                // Example: a chain whose only URL is the preferred one, and that URL just returned
                // null, has no fallbacks left. The result is then a zero balance with an empty
                // token list, the error flag set and a fixed message, rather than an exception.
                if (fallbacks.isEmpty()) {
                    return ChainBalance(
                        spec.chainId, spec.name, spec.nativeSymbol, BigDecimal.ZERO, emptyList(), true,
                        "\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6, \u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    )
                }
                // The first fallback that answers gives this block's result (and becomes the preferred RPC).
                service.queryFallbacks(fallbacks, spec, query, extra as Map<String, String>)
            }
            2 -> {
                val credentials = c0 as Credentials
                val importer = b0 as WalletManager
                // The secret text is turned into UTF-8 bytes and stored under the address of the
                // credentials in c0, using the secret type from d0.
                val secret = (a0 as String).toByteArray(Charsets.UTF_8)
                try {
                    importer.vault.store(secret, credentials.address, d0 as VaultSecretType)
                } finally {
                    // Clear the plaintext bytes whether or not storing succeeded.
                    secret.fill(0)
                }
                Unit
            }
            3 -> {
                val progress = c0 as FloatValue
                val inBackGesture = d0 as MutableValue<Any?>
                val navigator = a0 as EntryNavigator
                val backStack = b0 as MutableValue<Any?>
                val events = receiver as Flow<Any?>
                var entry: StackEntry? = null
                // Only a stack of two or more entries can go back. In that case the progress is
                // reset to 0, and both the top entry and the one beneath it are prepared for the
                // transition before any gesture event arrives.
                if ((backStack.value as List<*>).size > 1) {
                    progress.update(0.0f)
                    entry = (backStack.value as List<*>).last() as StackEntry
                    navigator.prepareTransition(entry)
                    navigator.prepareTransition(
                        (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as StackEntry
                    )
                }
                // Collection runs until the gesture event flow ends. Normal completion pops the
                // entry captured above, which was the top when the gesture began. Cancellation
                // only clears the in-gesture flag and leaves the stack unchanged.
                try {
                    events.collect(BackProgressCollector(backStack, inBackGesture, progress, 0))
                    if ((backStack.value as List<*>).size > 1) {
                        inBackGesture.value = false
                        navigator.pop(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((backStack.value as List<*>).size > 1) {
                        inBackGesture.value = false
                    }
                }
                Unit
            }
            4 -> {
                // With an empty list the receiver is returned unchanged as the result. A non-empty
                // list throws NullPointerException when its first element is null; otherwise
                // Errors.fail() is called and the branch yields null.
                val result = receiver
                val iterator = (c0 as List<*>).iterator()
                if (!iterator.hasNext()) {
                    return result
                }
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                Errors.fail()
                null
            }
            5 -> {
                val client = c0 as RtcClient
                // Holding the client's mutex makes concurrent disconnects run one after another,
                // and the DISCONNECTED check makes each later one return at once.
                client.mutex.withLock {
                    if (client.connectionState() == ConnectionState.DISCONNECTED) {
                        return Unit
                    }
                    // The reconnector is stopped before the state becomes DISCONNECTED, so it
                    // cannot start a new attempt while the media and signal channel are being torn
                    // down.
                    client.reconnector.stop()
                    client.setConnectionState(ConnectionState.DISCONNECTED)
                    RtcClient.releaseMedia(client)
                    client.signal.close("Normal Closure")
                    // After its scope is cancelled, the session's connection fields are reset: the
                    // token becomes empty, references become null and quality becomes UNKNOWN.
                    val rtcSession = client.session
                    rtcSession.clear()
                    rtcSession.scope.cancel()
                    rtcSession.token = ""
                    rtcSession.participant = null
                    rtcSession.server = null
                    rtcSession.room = null
                    rtcSession.roomSid = null
                    rtcSession.metadata = null
                    rtcSession.quality = Quality.UNKNOWN
                    // The disconnect event is dispatched in the client's scope and awaited with
                    // join before that scope is cancelled on the next line. Reversing the two
                    // lines would cancel the dispatch.
                    client.events.dispatch(DisconnectEvent(), client.coroutineScope).join()
                    client.coroutineScope.cancel()
                }
                Unit
            }
            6 -> {
                // Z holds the request, and the interceptor list is walked from index 0. d0 is only
                // checked for null, so the last argument is true exactly when a bitmap was
                // captured. The value from chain.b becomes the branch result.
                val request = Z as LoadRequest
                val chain = b_2(
                    request, (a0 as LoaderCore).interceptors, 0, request, b0 as SizeSpec, c0 as LoadEvents,
                    (d0 as Bitmap?) != null
                )
                chain.b(request)
            }
            7 -> {
                // runCatching swallows whatever getAgentInfo throws. After the attempt, c0 is
                // therefore cleared to null and d0 set to true, whatever the outcome.
                val error = c0 as MutableValue<Any?>
                val activity = b0 as AchievementsActivity
                runCatching {
                    val refreshed = activity.stateHolder.getAgentInfo(false)
                    if (refreshed != null) {
                        throw ClassCastException()
                    }
                }
                error.value = null
                (d0 as MutableValue<Any?>).value = true
                Unit
            }
            8 -> {
                // Each change of the value in a0, read through a snapshot flow, is passed to
                // SelectionSync together with the input session, editor state and config. The
                // finally ends the field session even when collection is cancelled or fails.
                val session = Z as FieldSession
                try {
                    val changes = Effects.snapshotFlowOf(ValueReader(a0 as MutableValue<Any?>, 4)) as Flow<Any?>
                    changes.collect(SelectionSync(session, b0 as InputSession, c0 as EditorState, d0 as InputConfig, 0))
                } finally {
                    FieldSessions.end(session)
                }
                Unit
            }
            9 -> {
                val requester = Z as ViewRequester
                val value = a0 as FieldValue
                val spec = (b0 as FieldSession).layoutSpec
                val result = (c0 as LayoutRef).result
                val mapper = d0 as OffsetMapper
                // The cursor position is the selection end mapped into transformed text. Example
                // with transformed text of length 3: offset 1 gives the rect at 1. Offset 3 lies
                // past the last character, so the rect of character 2 is used. Empty text gives
                // offset 0, which falls to the last case.
                val offset = mapper.toTransformed(Ranges.end(value.selection))
                val rect = if (offset < result.input.text.raw.length) {
                    result.cursorRect(offset)
                } else if (offset != 0) {
                    result.cursorRect(offset - 1)
                } else {
                    // The measured value is a packed Long. Masking keeps its low 32 bits, which
                    // are used as the box height, giving a box one unit wide at the origin.
                    val height = (Measurements.measure(spec.style, spec.density, spec.fontLoader) and 0xffffffffL)
                        .toInt().toFloat()
                    Box(0.0f, 0.0f, 1.0f, height)
                }
                requester.bringIntoView(rect)
                Unit
            }
            10 -> {
                // The toolbar session is published in holder.active before runSession starts.
                // runSession is treated as never returning normally: a return throws
                // UnreachableException, and any throwable, cancellation included, clears
                // holder.active and is rethrown.
                val holder = c0 as SessionHolder
                val host = a0 as HostView
                val scope = receiver as CoroutineScope
                val tracker = ViewTracker(host.view)
                val session = ToolbarSession(host.view, MenuAdapter(d0 as MenuProvider), tracker)
                // LaunchTask is started only when Features.enabled is set, and it runs as a child
                // of the receiving scope.
                if (Features.enabled) {
                    scope.launch(block = LaunchTask(holder, tracker, null, 18) as suspend CoroutineScope.() -> Unit)
                }
                (b0 as Function1<Any?, Any?>?)?.invoke(session)
                holder.active = session
                try {
                    host.runSession(session)
                    throw UnreachableException(15, false)
                } catch (e: Throwable) {
                    holder.active = null
                    throw e
                }
            }
            11 -> {
                val network = a0 as ChainConfig
                // The result is 1 only when the register transaction comes back PENDING. Any other
                // status, or any exception (which is logged as a warning), leaves it at 0.
                var registered = 0L
                // The RPC URL is replaced by its entry in rpcRedirects when one exists, and the
                // Web3j client is shut down in finally on every path.
                val web3j = Web3j.build(HttpService(Web3ClientFactory.rpcRedirects.getOrDefault(network.rpc, network.rpc)))
                try {
                    // The register call takes one UTF-8 string from b0 and declares a uint256
                    // output. It is sent as a transaction to the network's identity registry,
                    // signed with the credentials in d0.
                    val function = Function("register", listOf(Utf8String(b0 as String)), listOf(object : TypeReference<Uint256>() {}))
                    val result = (c0 as TransactionSigner).sendFunctionTransaction(
                        web3j, d0 as Credentials, function, network.identityRegistry, chainId = network.chainId
                    )
                    val pending = TxStatus.PENDING
                    if (result.status == pending) {
                        Log.d("AgentDiscoveryProtocol", "register() tx on " + network.name + ": " + result.hash)
                    }
                    if (result.status == pending) {
                        registered = 1L
                    }
                } catch (e: Exception) {
                    Log.w("AgentDiscoveryProtocol", "registerOnChain(" + network.name + "): " + e.message)
                } finally {
                    web3j.shutdown()
                }
                registered
            }
            12 -> d(receiver as ProducerValueScope)
            13 -> e()
            14 -> f()
            15 -> g()
            16 -> h()
            17 -> i()
            18 -> j()
            19 -> k()
            20 -> l()
            21 -> m()
            22 -> n(receiver as ScrollEnv)
            23 -> o(receiver as CoroutineScope)
            else -> {
                // Any variant not matched above runs the composition driver loop, and the
                // receiving scope's job becomes the driver's runnerJob. Under the driver lock the
                // branch fails first with a stored close cause, then when the phase is
                // ShuttingDown or lower, then when another job already runs the driver.
                val job = (receiver as CoroutineScope).coroutineContext.job
                val driver = b0 as CompositionDriver
                synchronized(driver.lock) {
                    val cause = driver.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if ((driver.phase.value as DriverPhase) <= DriverPhase.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (driver.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    driver.runnerJob = job
                    driver.updateState()
                }
                // Global snapshots are advanced before the apply observer is added to the global
                // list under the global lock. The registration wrapping that observer is disposed
                // in finally.
                val applyObserver = ApplyObserver(26, driver)
                GlobalSnapshots.advance(SnapshotCallbacks.ADVANCE)
                synchronized(GlobalSnapshots.lock) {
                    GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + applyObserver
                }
                val registration = ObserverRegistration(10, applyObserver)
                // Appends this driver's info to the shared ordered set of running drivers.
                val info = driver.info
                val running = CompositionDriver.runningInfos
                var current: OrderedSet
                var next: OrderedSet
                // This is a copy-on-write append, retried with compareAndSet until no other thread
                // changed the set in between. If info is already linked, next is current and the
                // loop ends without writing. Example: from {A}, with A linked (end, end), adding B
                // gives first A, last B, A linked (end, B) and B linked (A, end).
                do {
                    current = running.value as OrderedSet
                    val end = EndMarker.VALUE
                    val links = current.links
                    next = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        OrderedSet(info, info, links.plusEntry(info, Links(end, end)))
                    } else {
                        val last = current.last
                        val previous = (links.get(last)!! as Links).previous
                        OrderedSet(
                            current.first, info,
                            links.plusEntry(last, Links(previous, info)).plusEntry(info, Links(last, end))
                        )
                    }
                } while (current !== next && !running.compareAndSet(current, next))
                try {
                    // Every composition is invalidated once, so the first frame recomposes all of
                    // them. The list is read under the driver lock but iterated outside it.
                    val compositions = synchronized(driver.lock) { driver.compositions() }
                    for (index in 0 until compositions.size) {
                        (compositions[index] as ControlledUnit).invalidateAll()
                    }
                    // The frame loop built from c0 and d0 runs in a child scope, and this branch
                    // stays here until that loop ends or is cancelled.
                    coroutineScope(
                        FrameLoopTask(c0 as DriverContext, d0 as FrameSource, null, 7)
                            as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    // Cleanup undoes setup. runnerJob is cleared only if it still holds this job,
                    // so a driver whose runnerJob was reassigned keeps it. The driver state is
                    // then refreshed and its info unregistered.
                    registration.dispose()
                    synchronized(driver.lock) {
                        if (driver.runnerJob === job) {
                            driver.runnerJob = null
                        }
                        driver.updateState()
                    }
                    DriverInfo.unregister(driver.info)
                }
                Unit
            }
        }
    }

    /**
     * With minState INITIALIZED, r_2.u is called with the error text and null is returned.
     * Otherwise nothing starts once the lifecycle is DESTROYED. In any other state, a
     * FlowCollectTask over the flow in d0, the context in c0 and the producer scope is passed to
     * l0_2 with the lifecycle and minState inside coroutineScope, and Unit follows once that
     * finishes.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun d(scope: ProducerValueScope): Any? {
        val lifecycle = a0 as Lifecycle
        val minState = b0 as Lifecycle.State
        val block = FlowCollectTask(c0 as CoroutineContext, d0 as Flow<*>, scope, null, 2)
        if (minState != Lifecycle.State.INITIALIZED) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                coroutineScope(l0_2(lifecycle, minState, block, null) as suspend CoroutineScope.() -> Unit)
            }
            return Unit
        }
        r_2.u("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
        return null
    }

    /**
     * Seeks to the target in Z. A changed target first restarts the transition from the current
     * value. The method then waits a frame so the composed value can catch up, animates any
     * remaining progress to 1, applies the target, waits until settled and resets the fraction to
     * 0. It returns early when targetValue already equals the target.
     */
    private suspend fun e(): Any? {
        val transition = d0 as TimedTransition
        val target = Z
        val state = c0 as SeekState
        val current = state.currentValue.value
        if (target != current) {
            SeekState.cancelPending(state)
            state.setFraction(0.0f)
            transition.updateTarget(target)
            transition.setPlayTime(0L)
            state.applyState(current)
            state.currentValue.value = target
        }
        val composed = state.mutex.withLock { state.composedValue }
        if (target != composed) {
            // A lastFrameNanos of Long.MIN_VALUE means no frame has been seen yet, so the first
            // wait goes through the context's frame clock with the state's frame callback.
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                Effects.frameClock(coroutineContext).awaitFrame(state.frameCallback)
            } else {
                state.awaitFrame()
            }
            SeekState.runToTarget(state)
        }
        if (state.targetValue.value == target) {
            return Unit
        }
        val progress = state.progress
        // A new animation is prepared only when progress is below 1 and there is either no pending
        // animation or a pending one that still carries a spec.
        if (progress.current() < 1.0f) {
            val animation = state.pendingAnimation
            if (animation == null || animation.spec != null) {
                val spec = if (animation != null) animation.spec else null
                var velocity = SeekState.defaultVelocity
                if (spec != null) {
                    velocity = spec.velocityAt(
                        animation!!.playTimeNanos, animation.startVector, SeekState.endVector,
                        animation.velocity ?: SeekState.defaultVelocity
                    ) as Vector1
                } else if (animation != null && animation.playTimeNanos != 0L) {
                    // Without a spec, velocity is one full progress unit over the duration.
                    // Example: 500,000,000 ns is 0.5 s, giving a velocity of 2.0. A duration of
                    // Long.MIN_VALUE falls back to the state's duration, and zero or negative
                    // seconds keep the default velocity.
                    val duration = animation.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) state.durationNanos else duration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = Vector1(1.0f / seconds)
                    }
                }
                val data = animation ?: AnimationData()
                val startVector = data.startVector
                data.spec = null
                data.isComplete = false
                data.startValue = progress.current()
                startVector.set(progress.current(), 0)
                data.durationNanos = state.durationNanos
                val duration = data.durationNanos
                data.playTimeNanos = 0L
                data.velocity = velocity
                // Only the unfinished part of the duration remains. Example: progress 0.25 with a
                // duration of 400,000,000 ns leaves 300,000,000 ns.
                data.remainingNanos = ((1.0 - progress.current()) * duration).roundToLong()
                state.pendingAnimation = data
            }
        }
        SeekState.animateRemaining(state)
        state.applyState(target)
        SeekState.awaitSettled(state)
        state.setFraction(0.0f)
        return Unit
    }

    private suspend fun f(): Any? {
        // The message with id d0 is updated in place in messageState, while other messages pass
        // through the map unchanged.
        val messageId = d0 as String
        val viewModel = a0 as ChatViewModel
        val messages = viewModel.messageState
        try {
            val reply = StringBuilder()
            // The session's answer to the text in b0 streams in chunk by chunk; the message shows
            // the text so far while it streams. (c0 is a second text this block captures; nothing
            // in the tree reads it.)
            withContext(Dispatchers.IO) {
                viewModel.settings.sendMessage(b0 as String).collect(app.navigation.ui.StateFlowCollector(reply, viewModel, messageId, 4))
            }
            // After the stream ends, the message gets the whole reply and its streaming flag is
            // turned off. An empty reply is shown as "...".
            messages.update { current ->
                current.map { item ->
                    if (item.id == messageId) {
                        var text = reply.toString()
                        if (text.length == 0) {
                            text = "..."
                        }
                        item.copy(content = text, isStreaming = false)
                    } else {
                        item
                    }
                }
            }
            viewModel.sendingState.value = false
        } catch (e: Exception) {
            messages.update { current ->
                current.map { item ->
                    if (item.id == messageId) {
                        item.copy(content = "\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", isStreaming = false)
                    } else {
                        item
                    }
                }
            }
            viewModel.sendingState.value = false
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun g(): Any? {
        // Only the fourth argument of updateGroupInfo is set (from c0), with the two before it
        // null. The group is then re-read, so d0 holds what the repository returns rather than the
        // value sent.
        val groupId = b0 as String
        val repository = a0 as GroupRepository
        repository.updateGroupInfo(groupId, null, null, c0 as String)
        val target = d0 as MutableValue<Any?>
        target.value = repository.getGroupInfo(groupId)
        return Unit
    }

    private suspend fun h(): Any? {
        // GroupActions.join returns a Result, and only a failure shows a toast. The duration 0 is
        // Toast.LENGTH_SHORT, and the text is a fixed prefix plus the error message, or a fixed
        // fallback when the message is null.
        val context = Z as Context
        val result = GroupActions.join(context, a0 as String, b0 as String, c0 as String, d0 as String)
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = error.message
            Toast.makeText(context, "\u52a0\u5165\u5931\u8d25: " + (message ?: "\u672a\u77e5"), 0).show()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun i(): Any? {
        // The first element of the current list is the anchor for fetching the previous page of
        // history for the conversation in a0. The loaded messages are merged and re-sorted with
        // sortChatItems.
        val messages = b0 as MutableValue<Any?>
        val loading = d0 as MutableValue<Any?>
        val hasMore = c0 as MutableValue<Any?>
        try {
            val oldest = (messages.value as List<*>).firstOrNull() as Message?
            val loaded = OpenIMManager.getHistoryMessages(a0 as String, oldest)
            if (loaded.isNotEmpty()) {
                messages.value = sortChatItems((messages.value as List<Message>) + loaded)
                // hasMore stays true only for a full page. Example: 50 loaded keeps it true, 49
                // sets it false. An empty result or an exception also sets it false, and the
                // loading flag in d0 is cleared on every path.
                hasMore.value = loaded.size >= 50
            } else {
                hasMore.value = false
            }
        } catch (e: Exception) {
            Log.e("IMChatScreen", "Failed to load more: " + e.message, e)
            hasMore.value = false
        } finally {
            loading.value = false
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun j(): Any? {
        // The text in b0 is sent with a fixed prefix to the target in a0. When no manager is
        // current or the send fails, the message is null, yet d0 is still cleared. Only an
        // exception skips clearing d0 and is logged instead.
        try {
            val message = OpenIMManager.current?.sendToMembers("[ProAI] " + (b0 as String), a0 as String, null)?.getOrNull()
            if (message != null) {
                val messages = c0 as MutableValue<Any?>
                messages.value = sortChatItems((messages.value as List<Message>) + message)
            }
            (d0 as MutableValue<Any?>).value = null
        } catch (e: Exception) {
            Log.e("IMChatScreen", "Share ProAI failed", e)
        }
        return Unit
    }

    /**
     * Runs on the caller's context except for the address lookup, which moves to Dispatchers.IO.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun k(): Any? {
        val viewModel = d0 as PortfolioViewModel
        // The active account's addresses (the page's header is its address); without one the state is left unchanged.
        val account = viewModel.walletManager.getActiveAccountIndex()
        val evmAddress = viewModel.walletManager.getEvmAddress(account) ?: return Unit
        val others = withContext(
            Dispatchers.IO,
            AddressMapTask(viewModel.walletSweepService, null) as suspend CoroutineScope.() -> Any?
        ) as Map<String, String?>
        // The seven listed EVM chains all share one address. Bitcoin, Tron and Solana are added
        // only when the lookup returned them, and LinkedHashMap keeps this insertion order.
        val addresses = LinkedHashMap<String, String>()
        for (chain in listOf("probe", "rydberg", "eth", "bsc", "polygon", "arbitrum", "optimism")) {
            addresses[chain] = evmAddress
        }
        val bitcoin = others["Bitcoin"]
        if (bitcoin != null) {
            addresses["bitcoin"] = bitcoin
        }
        val tron = others["Tron"]
        if (tron != null) {
            addresses["tron"] = tron
        }
        val solana = others["Solana"]
        if (solana != null) {
            addresses["solana"] = solana
        }
        val derived = LinkedHashMap<String, String>()
        // For a mnemonic account, the Bitcoin and Tron addresses derived here are kept in the
        // second map only when they differ from the ones already shown. Both maps then replace the
        // state's address fields in one update.
        if (viewModel.walletManager.hasMnemonic(account)) {
            val bitcoinAddress = viewModel.bitcoinTransactionSigner.fetchAddress(account)
            val tronAddress = viewModel.walletManager.loadKeyMaterial(account)?.let { TronTransactionSigner.deriveTronAddress(it) }
            if (bitcoinAddress != null && bitcoinAddress != addresses["bitcoin"]) {
                derived["bitcoin"] = bitcoinAddress
            }
            if (tronAddress != null && tronAddress != addresses["tron"]) {
                derived["tron"] = tronAddress
            }
        }
        viewModel.state.update { it.copy(receiveAddresses = addresses, legacyReceiveAddresses = derived) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun l(): Any? {
        val wallet = Z as String
        val im = a0 as OpenIMManager
        // The log records only whether a wallet string is present, never the wallet itself.
        Log.i("SmileIM", "LaunchedEffect: wallet=" + (wallet.length > 0) + ", loggedIn=" + im.loggedIn)
        // Work is skipped when no wallet is given or IM is already logged in, so repeated runs
        // after a successful login do nothing.
        if (wallet.length <= 0 || im.loggedIn) {
            return Unit
        }
        val loading = c0 as MutableValue<Any?>
        val error = d0 as MutableValue<Any?>
        loading.value = true
        error.value = null
        try {
            val authenticated = EntryPointAccessors.fromApplication((b0 as Context).applicationContext, ExchangeRepoEntryPoint::class.java)
                .exchangeRepo().ensureAuthenticated()
            // A false from ensureAuthenticated and any exception both set the same fixed error
            // text. The loading flag is set before the attempt and cleared in finally.
            if (!authenticated) {
                Log.w("SmileIM", "ensureAuthenticated returned false")
                error.value = "\u793e\u533a\u521d\u59cb\u5316\u4e2d, \u8bf7\u7a0d\u5019"
            } else {
                im.loginWithExchangePrefs(b0 as Context)
            }
        } catch (e: Exception) {
            Log.e("SmileIM", "login FAILED", e)
            error.value = "\u793e\u533a\u521d\u59cb\u5316\u4e2d, \u8bf7\u7a0d\u5019"
        } finally {
            loading.value = false
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun m(): Any? {
        // The flag in b0 is cleared whatever verify does. Success stores the verified value in c0;
        // failure stores the error message in d0, or a fixed fallback when the message is null.
        val repository = (Z as ShkdImportConfirmActivity).exchangeRepo
        val result = runCatching { repository.verify(a0 as String) }
        (b0 as MutableValue<Any?>).value = false
        if (result.isSuccess) {
            (c0 as MutableValue<Any?>).value = result.getOrNull()
        } else {
            (d0 as MutableValue<Any?>).value = result.exceptionOrNull()?.message ?: "\u6821\u9a8c\u5931\u8d25"
        }
        return Unit
    }

    /**
     * The animation's target is computed from the node and spec before run starts. The job in d0
     * and the scroll environment go to the node task, and progress is reported through the scroll
     * callback.
     */
    private suspend fun n(scope: ScrollEnv): Any? {
        val spec = c0 as ScrollSpec
        val node = b0 as ScrollNode
        val animation = a0 as ScrollAnimation
        animation.target = ScrollNode.targetFor(node, spec)
        animation.run(NodeTask(node, d0 as Job, scope, 24), ScrollCallback(node, animation, spec, 11))
        return Unit
    }

    /**
     * Each gesture is handled by a TapGestureTask built from the receiving scope and the callbacks
     * and press tracker captured in b0..d0.
     */
    private suspend fun o(scope: CoroutineScope): Any? {
        Gestures.forEachGesture(
            a0 as PointerScope,
            TapGestureTask(scope, b0 as Function3<*, *, *, *>, c0 as Function1<*, *>, d0 as PressTracker, null)
        )
        return Unit
    }
}
