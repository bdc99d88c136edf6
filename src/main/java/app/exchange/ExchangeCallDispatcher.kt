package app.exchange

import actions.StateBlock
import androidx.compose.material3.internal.a_2
import inputs.StateInputs
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.callavia.phoneos.exchange.model.CreateGridRequest
import org.callavia.phoneos.exchange.model.FuturesOrderRequest
import state.TrackedState

/**
 * Sends grid and futures orders through the [ExchangeRepo]'s API.
 */
class ExchangeCallDispatcher(private val session: ExchangeRepo) {

    /**
     * Results and exceptions from the API call reach the caller unchanged; nothing is caught here.
     */
    suspend fun createGridOrder(req: CreateGridRequest) =
        session.api.createGridStrategy(req)

    suspend fun placeFuturesOrder(req: FuturesOrderRequest) =
        session.api.placeFuturesOrder(req)
}

/** Hands the inputs read from [state] and the [block] step for it to the material3 internal runner. */
suspend fun restartWithState(state: TrackedState, block: Function3<Any?, Any?, Any?, Any?>) {
    // Whatever a_2.a returns becomes the result. The continuation is passed without interception,
    // so resuming it skips the caller's dispatcher.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        a_2.a(StateInputs(state, 0), StateBlock(block, state, null, 12), continuation)
    }
}
