package app.wallet4

import kotlinx.coroutines.CoroutineScope

/**
 * A tapped tab of TabItemList (through CoroutineLauncher2) moves the pager to its index:
 * i0.d_2.f is the pager state's animateScrollToPage. The variant only tells which of the two
 * tab rows launched it.
 */
internal class SelectIndexCoroutine(
    private val state: i0.d_2,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.f(index, null)
    }
}
