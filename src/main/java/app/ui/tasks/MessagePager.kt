package app.ui.tasks

/** A chat's message list state, as app.wallet4.ChatLauncher names it: the list's LazyListState, which ChatSyncCoroutine's collectMessages scrolls. */
typealias MessagePager = androidx.compose.foundation.lazy.LazyListState
