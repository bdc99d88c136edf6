package app.compose.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** SwitchAction 0's launch block: places the futures order of the form's inputs (FuturesViewModel.placeOrder, in PlaceOrderContinuation.kt). */
class GroupRoutes(
    private val viewModel: FuturesViewModel,
    private val symbol: String,
    private val isMarket: Boolean,
    private val price: Double,
    private val quantity: Double,
    private val state: FuturesUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.placeOrder(symbol, isMarket, price, quantity, state)
    }
}
