package effects

import handlers.LoadMoreClick
import kotlinx.coroutines.CoroutineScope
import list.ListViewModel

/** The "load more" item's effect (AccountSettingsContent mode 1): once the item is shown, the next page is fetched. */
class LoadMoreEffect(
    @Suppress("unused") private val manager: ListViewModel,
    @Suppress("unused") private val scope: CoroutineScope,
    private val hasMore: z0.v0_2<Any?>,
    private val loading: z0.v0_2<Any?>,
    private val items: z0.v0_2<Any?>,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadMoreClick.load(conversationId, hasMore, loading, items)
}
