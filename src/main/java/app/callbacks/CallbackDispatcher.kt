/*
 * Runs one of many unrelated callbacks through a single Function1, chosen by the integer given at
 * construction: decoding a trade row, passing list items to several screens, reacting to pairing
 * and session events, logging errors and completing deferred results. Each branch casts the two
 * captured values and the argument to the types it expects, then calls into them, so a wrong
 * pairing of caseId and values fails at the cast with an exception. Cases 0, 3, 5, 20 and 21
 * return the result of their call, and the rest end by returning Unit. The class keeps no mutable
 * state; any state lives in the captured objects.
 */
package app.callbacks

import agents.AgentCatalog
import agents.AgentItem
import agents.AgentListContent
import announcement.ItemContentLambda
import announcement.ItemsComparator
import announcement.UiState
import chart.periodLabels
import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.scope
import com.valtatix.android.pairing.engine.domain.PairingEngine
import app.core.DispatchLambda
import dapps.PairHandler
import app.earn.EarnViewModel
import app.earn.ExchangeItemContent
import errors.CancelledException
import app.compose.screens.FuturesUiState
import app.compose.screens.FuturesViewModel
import app.grid.GridUiState
import app.grid.GridViewModel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import app.network.ConnectionManager
import org.callavia.phoneos.exchange.model.SymbolConfig
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import p2p.ui.P2PUiState
import p2p.ui.P2PViewModel
import p2p.ui.ValueMapper
import app.walletconnect.ui.ErrorResult
import pairing.PairDeleted
import pairing.PairExpired
import pairing.PairRejected
import pairing.PairSession
import pairing.PairStarted
import pairing.PairSucceeded
import app.exchange.ui.PortfolioViewModel
import app.prediction.PlacementLambda
import app.quant.QuantItemListContent
import app.quant.QuantUiState
import app.quant.SharedKeys
import relay.SubscribeResult
import session.SessionDeleteHandler
import sign.ClipboardHolder
import sign.FallbackHost
import sign.FallbackProposalLogger
import sign.ProposalHost
import signevents.DeletedEvent
import signevents.ErrorEvent
import signevents.ExpiredEvent
import signevents.RejectedEvent
import signevents.SettledEvent
import trades.TradeRowMapper
import app.wallet.Web3ClientFactory
import walletconnect.ErrorMessage
import app.walletconnect.ui.InitErrorHandler
import walletconnect.SessionConnected
import walletconnect.SessionListContent
import walletconnect.SessionsViewModel
import app.walletconnect.ui.WalletConnectViewModel
import walletconnect.WcUiStateHolder
import app.walletui.ComposeLambdaHost
import z0.a1_2
import z0.e2_2
import z0.v0_2

/**
 * Function object that runs one of several callbacks, selected by [caseId],
 * on the two captured values and the invocation argument.
 */
class CallbackDispatcher(
    @JvmField val caseId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : Function1<Any?, Any?> {
    /**
     * Casts to generic and function types are not checked at runtime because of erasure, so a
     * wrong element or parameter type only fails later, where that value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Arguments 0, 1 and 3 to 5 are asserted non-null with !!, so a null there throws
            // NullPointerException before the mapper runs; only argument 2 may be null.
            0 -> {
                val handler = capturedA as TradeRowMapper
                val adaptersBundle = capturedB as TradeQueries
                val adapters = adaptersBundle.adapters
                val input = p1 as i6.a_2
                val id = input.b(0)!!
                val timeMs = input.c(1)!!
                val takerSide = input.c(2)
                // When the value is null, decoding is skipped and null reaches the mapper; a
                // decoded value that is not a List throws ClassCastException.
                val takerSideList = if (takerSide != null) adapters.takerSideAdapter.decode(takerSide) as List<*> else null
                val qty = adapters.qtyAdapter.decode(input.c(3)!!)
                val quoteQty = adapters.quoteQtyAdapter.decode(input.c(4)!!)
                val isBuyerMaker = adapters.isBuyerMakerAdapter.decode(input.c(5)!!)
                // Values reach the mapper in the order they were read, each of the last three
                // decoded by its own adapter from the captured bundle.
                return handler.invoke(id, timeMs, takerSideList, qty, quoteQty, isBuyerMaker)
            }
            // The list is read from the state holder each time this runs, so every call uses the
            // current value; for a list of three items, scope.o receives size 3 along with the key
            // lambda, the comparator and the content lambda.
            1 -> {
                val state = capturedA as e2_2<*>
                val onClick = capturedB as (Any?) -> Any?
                val scope = p1 as f0.g_2
                // If the state holds a value that is not a UiState, this cast throws.
                val items = (state.value as UiState).list
                val itemKeys = ItemKeys(4)
                val size = items.size
                val key = DispatchLambda(1, itemKeys, items)
                val contentType = ItemsComparator(items, 0)
                val content = ItemContentLambda(items, onClick, state, 0)
                scope.o(size, key, contentType, h1.h_2(true, -632812321, content))
            }
            2 -> {
                // Stores the index of the selected period label and forwards (index, label);
                // a label missing from periodLabels is forwarded with index 0.
                val onPeriodSelected = capturedA as Function2<Int, String, Unit>
                val selectedPeriodIndex = capturedB as a1_2
                val label = p1 as String
                val idx = periodLabels.indexOf(label)
                if (idx >= 0) selectedPeriodIndex.h(idx)
                // Example: a label at position 2 stores 2 and forwards (2, label). An unknown
                // label gives -1, so nothing is stored and (0, label) is forwarded. With duplicate
                // labels, indexOf picks the first one.
                onPeriodSelected(idx.coerceAtLeast(0), label)
            }
            // Each call builds a new Web3j instance on the captured URL, using the factory's
            // httpClient for the HTTP calls.
            3 -> {
                val rpcUrlTemplate = capturedA as String
                val factory = capturedB as Web3ClientFactory
                p1 as String
                return Web3j.build(
                    HttpService(rpcUrlTemplate, factory.httpClient)
                )
            }
            // The steps match case 1, but the items are captured directly instead of read from
            // state, so the list is fixed when the dispatcher is created.
            4 -> {
                val items = capturedA as List<*>
                val onEarnAction = capturedB as EarnViewModel
                val scope = p1 as f0.g_2
                val itemKeys = ItemKeys(10)
                val size = items.size
                val key = DispatchLambda(5, itemKeys, items)
                val contentType = ItemsComparator(items, 2)
                val content = ExchangeItemContent(0, items, onEarnAction)
                scope.o(size, key, contentType, h1.h_2(true, -632812321, content))
            }
            5 -> {
                return PairingEngine.c(capturedA as PairingEngine, capturedB as (Any?) -> Any?, p1 as Throwable?)
            }
            // find returns the first symbol whose symbol field equals the config's. When none
            // match, switchSymbol is not called and nothing else happens.
            6 -> {
                val state = capturedA as v0_2<*>
                val viewModel = capturedB as FuturesViewModel
                val config = p1 as SymbolConfig
                val matchingFutures = (state.value as FuturesUiState).symbols.find { it.symbol == config.symbol }
                if (matchingFutures != null) viewModel.switchSymbol(matchingFutures)
            }
            // The steps match case 1, here over the grid strategies read from the current state.
            7 -> {
                val state = capturedA as v0_2<*>
                val viewModel = capturedB as GridViewModel
                val scope = p1 as f0.g_2
                val strategies = (state.value as GridUiState).strategies
                val itemKeys = com.valtatix.android.sdk.storage.data.dao.i_2(20)
                val size = strategies.size
                val key = DispatchLambda(9, itemKeys, strategies)
                val contentType = ItemsComparator(strategies, 3)
                val content = ExchangeItemContent(1, strategies, viewModel)
                scope.o(size, key, contentType, h1.h_2(true, -632812321, content))
            }
            // The steps match case 1 over the current offers, with ValueMapper(0) passed to the
            // key lambda.
            8 -> {
                val state = capturedA as v0_2<*>
                val viewModel = capturedB as P2PViewModel
                val scope = p1 as f0.g_2
                val offers = (state.value as P2PUiState).offers
                val valueMapper = ValueMapper(0)
                val size = offers.size
                val key = DispatchLambda(10, valueMapper, offers)
                val contentType = ItemsComparator(offers, 4)
                val content = ItemContentLambda(offers, viewModel, state, 2)
                scope.o(size, key, contentType, h1.h_2(true, -632812321, content))
            }
            // The handler receives the captured PairExpired, not the incoming event. The cast
            // still throws if any other event type arrives; cases 12, 13 and 14 follow the same
            // pattern.
            9 -> {
                val handler = capturedA as InitErrorHandler
                val expired = capturedB as PairExpired
                p1 as ExpiredEvent
                handler.invoke(expired)
            }
            // A CancelledException counts as a normal end and calls onSuccess. Any other throwable
            // is wrapped in ErrorResult and passed to onError.
            10 -> {
                val onSuccess = capturedA as () -> Any?
                val onError = capturedB as InitErrorHandler
                val result = p1 as ErrorEvent
                val error = result.throwable
                if (error is CancelledException) onSuccess()
                else onError.invoke(ErrorResult(error))
            }
            // Passes the captured PairSucceeded to another dispatcher. If that dispatcher has
            // caseId 16, it clears the pending pairing and emits SessionConnected.
            11 -> {
                val d = capturedA as CallbackDispatcher
                val coreDis = capturedB as PairSucceeded
                p1 as SettledEvent
                d.invoke(coreDis)
            }
            12 -> {
                val handler = capturedA as (Any?) -> Any?
                val coreJsonRpcInteractor = capturedB as PairDeleted
                p1 as DeletedEvent
                handler.invoke(coreJsonRpcInteractor)
            }
            13 -> {
                val handler = capturedA as InitErrorHandler
                val rejected = capturedB as PairRejected
                p1 as RejectedEvent
                handler.invoke(rejected)
            }
            14 -> {
                val proposalHandler = capturedA as PairHandler
                val logHandler = capturedB as PairStarted
                p1 as Core.Params.Pair
                proposalHandler.invoke(logHandler)
            }
            // No key lambda is passed here (null). The call to f0.g_2.n with the footer comes
            // after scope.o, so the footer is passed after the items.
            15 -> {
                val scope = p1 as f0.g_2
                val state = capturedA as QuantUiState
                val onAction = capturedB as (Any?) -> Any?
                val items = state.items
                val size = items.size
                val contentType = ItemsComparator(items, 8)
                val content = QuantItemListContent(0, items, onAction)
                scope.o(size, null, contentType, h1.h_2(true, -632812321, content))
                f0.g_2.n(scope, null, SharedKeys.footer, 3)
            }
            16 -> {
                // The pending pairing is cleared before refreshSessions runs, and SessionConnected
                // is emitted last, carrying the session from the captured PairSession.
                val viewModel = capturedA as WalletConnectViewModel
                val pairSession = capturedB as PairSession
                p1 as PairSucceeded
                viewModel.pendingPairing.value = null
                viewModel.refreshSessions()
                viewModel.events.tryEmit(SessionConnected(pairSession.session))
            }
            17 -> {
                // A null error message becomes "pair failed" in the emitted ErrorMessage, while
                // onResult still gets the raw message, which may be null, together with false.
                val wcViewModel = capturedA as WalletConnectViewModel
                val onResult = capturedB as ComposeLambdaHost
                val result = p1 as ErrorResult
                val error = result.error
                wcViewModel.events.tryEmit(ErrorMessage(error.message ?: "pair failed"))
                onResult.invoke(false, error.message)
            }
            // With no sessions, the empty placeholder goes to f0.g_2.n before scope.o, which then
            // receives size 0. A non-empty list skips the placeholder.
            18 -> {
                val state = capturedA as v0_2<*>
                val viewModel = capturedB as SessionsViewModel
                val scope = p1 as f0.g_2
                if ((state.value as WcUiStateHolder).sessions.isEmpty()) {
                    f0.g_2.n(scope, null, SessionListContent.emptyPlaceholder, 3)
                }
                // state.value is read again here rather than reused from the check above.
                val sessions = (state.value as WcUiStateHolder).sessions
                val valueMapper = ValueMapper(18)
                val size = sessions.size
                val key = DispatchLambda(23, valueMapper, sessions)
                val contentType = ItemsComparator(sessions, 9)
                val content = ExchangeItemContent(2, sessions, viewModel)
                scope.o(size, key, contentType, h1.h_2(true, -632812321, content))
            }
            // The balances are captured rather than read from state, and no key lambda is passed.
            // The content type comes from PlacementLambda instead of ItemsComparator.
            19 -> {
                val balances = capturedA as ArrayList<*>
                val viewModel = capturedB as PortfolioViewModel
                val scope = p1 as f0.g_2
                val size = balances.size
                val contentType = PlacementLambda(4, balances)
                val content = ExchangeItemContent(3, balances, viewModel)
                scope.o(size, null, contentType, h1.h_2(true, -632812321, content))
            }
            // Like case 5, cases 20 and 21 pass the two captured values and the nullable throwable
            // straight through and return the callee's result instead of Unit.
            20 -> return HandlerContext.X(capturedA as HandlerContext, capturedB as ac.i_2, p1 as Throwable?)
            21 -> return FutureKt.b(capturedA as CompletableFuture<*>, capturedB as Deferred<*>, p1 as Throwable?)
            22 -> {
                // Writes Pair(item, label) to callback.value, so each call overwrites whatever
                // pair was stored before.
                val item = capturedA as AgentItem
                val callback = capturedB as v0_2<Any?>
                val label = p1 as String
                callback.value = item to label
            }
            // The items come from the AgentCatalog object rather than state, and no key lambda is
            // passed. The agent footer goes to f0.g_2.n after the items.
            23 -> {
                val onSelect = capturedA as (Any?, Any?) -> Any?
                val selection = capturedB as v0_2<*>
                val scope = p1 as f0.g_2
                val items = AgentCatalog.items
                val size = items.size
                val contentType = ItemsComparator(items, 20)
                val content = ItemContentLambda(items, onSelect, selection, 3)
                scope.o(size, null, contentType, h1.h_2(true, -632812321, content))
                f0.g_2.n(scope, null, AgentListContent.footer, 3)
            }
            24 -> {
                // The throwable may be null. String concatenation then logs "null", and
                // errorHandler still receives the null.
                val sessionHandler = capturedA as ProposalHost
                val errorHandler = capturedB as (Any?) -> Any?
                val error = p1 as Throwable?
                sessionHandler.logger.error("Failed to send a session proposal: " + error)
                errorHandler.invoke(error)
            }
            25 -> {
                // scope.launch starts FallbackProposalLogger and this branch does not wait for it,
                // so invoke returns Unit right away.
                val authHandler = capturedA as FallbackHost
                val linkModeHandler = capturedB as Core.Model.Pairing
                p1 as SubscribeResult
                authHandler.logger.log("Session authenticate subscribed on topic: null")
                scope.launch(block = FallbackProposalLogger(authHandler, linkModeHandler, null))
            }
            26 -> {
                // Unsubscribes and logs, then completes the deferred with a failed Result, so a
                // caller awaiting it gets a Result value rather than an exception. If the deferred
                // is already completed, complete returns false and changes nothing.
                val authHandler = capturedA as FallbackHost
                val onErrorHandler = capturedB as CompletableDeferred<Result<Any?>>
                val error = p1 as Throwable
                authHandler.jsonRpcInteractor.unsubscribe(null)
                authHandler.logger.error("Failed to send a session proposal as a fallback: " + error)
                onErrorHandler.complete(Result.failure(error))
            }
            27 -> {
                // Unlike case 24, the cast is to a non-null Throwable, so a null argument fails at
                // the cast before anything is logged.
                val authHandler = capturedA as ClipboardHolder
                val onErrorHandler = capturedB as (Any?) -> Any?
                val error = p1 as Throwable
                authHandler.logger.error("Sending session request error: " + error)
                onErrorHandler.invoke(error)
            }
            28 -> {
                // Only logs: the request topic and the possibly null error go into one message,
                // and nothing else is done.
                val requestCallbackMap = capturedA as SessionDeleteHandler
                val emptyEngine = capturedB as WCRequest
                val error = p1 as Throwable?
                requestCallbackMap.logger.error("Session delete received on topic: " + emptyEngine.topic + " - unsubscribe error " + error)
            }
            else -> {
                // Any caseId outside 0 to 28 lands here, including negative values. The manager is
                // reset before the callback receives the error, so the callback runs after the
                // reset.
                val manager = capturedA as ConnectionManager
                val callback = capturedB as (Any?) -> Any?
                val error = p1 as Throwable
                manager.reset()
                callback.invoke(error)
            }
        }
        // Every branch that does not return early ends here, so those cases yield Unit.
        return Unit
    }
}
