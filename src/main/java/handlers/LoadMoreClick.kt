package handlers

import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import list.ListViewModel

/**
 * The chat list's "load more" (AccountSettingsContent mode 1): the messages of [conversationId] before the oldest one shown
 * are put in front of [items]; [hasMore] turns false when none are left. [loading] is true while a page is fetched.
 */
class LoadMoreClick(
    private val conversationId: String,
    private val scope: CoroutineScope,
    @Suppress("unused") private val manager: ListViewModel,
    private val hasMore: z0.v0_2<Any?>,
    private val loading: z0.v0_2<Any?>,
    private val items: z0.v0_2<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = scope.launch { load(conversationId, hasMore, loading, items) }

    companion object {
        /** Fetches one page of older messages unless one is already on its way. */
        @Suppress("UNCHECKED_CAST")
        suspend fun load(conversationId: String, hasMore: z0.v0_2<Any?>, loading: z0.v0_2<Any?>, items: z0.v0_2<Any?>) {
            if (loading.value == true || hasMore.value != true) return
            loading.value = true
            try {
                val shown = items.value as List<Message>
                val older = ListViewModel.getHistoryMessages(conversationId, shown.firstOrNull())
                items.value = older + shown
                hasMore.value = older.isNotEmpty()
            } finally {
                loading.value = false
            }
        }
    }
}
