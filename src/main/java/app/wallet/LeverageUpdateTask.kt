/*
 * Wraps one leverage change as a suspend function of a CoroutineScope, so a launch block can run
 * it directly.
 */
package app.wallet

import app.compose.screens.FuturesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** OneArgAdapter's Int launch block: [symbol]'s leverage becomes [leverage] (FuturesViewModel.updateLeverage). */
class LeverageUpdateTask(
    private val leverage: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: FuturesViewModel,
    private val symbol: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing here catches exceptions, so any failure from updateLeverage reaches the launching
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateLeverage(symbol, leverage)
}
