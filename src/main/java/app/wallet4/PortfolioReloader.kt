package app.wallet4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wallet home's tab reloads (ViewModelActionRunner 1 and 2) for [address], the address the home
 * shows: kind 1 the activity list, kind 2 the NFTs — the same loads as ActivityIntentHandler's
 * kinds 2 and 4, which read that address from the view model's state.
 */
class PortfolioReloader(
    private val viewModel: PortfolioViewModel,
    @Suppress("unused") private val address: String,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> ActivityIntentHandler(viewModel, completion, 2).invoke(scope)
        2 -> ActivityIntentHandler(viewModel, completion, 4).invoke(scope)
        else -> throw IllegalStateException("PortfolioReloader kind $kind")
    }
}
