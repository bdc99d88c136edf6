/*
 * Keeps an AccountDetailState in a MutableStateFlow exposed read-only as state, and starts
 * account, fiat-page and news loads. The non-suspend loaders check plain Boolean flags and the
 * current lists first, so a call can return without doing any work. The suspend methods write
 * straight into mutableState with update. Two overloads share the name refreshAccounts: the
 * Boolean one launches a coroutine, while the Long one suspends and loads one news item.
 */
package app.wallet5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.Announcement

class AccountViewModel2(
    val repository: ExchangeRepo,
    val preferences: AuthManager,
) : ViewModel() {
    var isLoggedOut = false
    val mutableState = MutableStateFlow(AccountDetailState())
    val state = mutableState.asStateFlow()

    fun refreshAccounts(force: Boolean) {
        // Without force, this returns when hasCachedItems is set and assets is non-empty. For
        // example, refreshAccounts(false) with 3 cached assets does nothing. With force true, the
        // check never returns.
        if (!force && hasCachedItems && mutableState.value.assets.isNotEmpty()) return
        viewModelScope.launch {
            AgentChat(this@AccountViewModel2, force)
        }
    }

    fun loadMore(fromNetwork: Boolean) {
        // A non-network call stops when hasMorePages is set and fiatAssets is non-empty.
        if (!fromNetwork && hasMorePages && mutableState.value.fiatAssets.isNotEmpty()) return
        // Checked for every call, so a fiat load in flight blocks even fromNetwork = true.
        if (mutableState.value.isLoadingFiat) return

        viewModelScope.launch {
            HomeDataLoader(2, null, this@AccountViewModel2).invoke()
        }
    }

    /** The next page of assets (LoadingToggleAction): one page more than [state] held, loaded with the load-more indicator. */
    suspend fun loadNextPage(state: AccountDetailState) {
        // The new size is taken from the argument, not from the current value. For example, an
        // assetsPageSize of 20 in [state] becomes 40.
        mutableState.update { it.copy(assetsPageSize = state.assetsPageSize + 20) }
        // coroutineScope returns only after every child started in it has finished.
        kotlinx.coroutines.coroutineScope { AssetRefresher(this@AccountViewModel2, true).run(this) }
    }

    /** Loads the news item [id] into newsDetails (loadingNewsId while it loads). */
    suspend fun refreshAccounts(id: Long) {
        // loadingNewsId is set before the fetch and cleared in both outcomes.
        mutableState.update { it.copy(loadingNewsId = id) }
        // getOrNull turns a failed Result into null, which leaves newsDetails unchanged.
        val m = repository.fetchNewsDetail(id).getOrNull()
        // Adding the pair replaces any earlier entry for the same id. A missing createTime becomes
        // 0L, and a title or content that is not a String becomes null.
        mutableState.update { s ->
            if (m == null) s.copy(loadingNewsId = null) else s.copy(
                loadingNewsId = null,
                newsDetails = s.newsDetails + (id to Announcement(
                    id = id,
                    title = m["title"] as? String,
                    content = m["content"] as? String,
                    createTime = (m["createTime"] as? Number)?.toLong() ?: 0L,
                    type = (m["type"] as? Number)?.toInt(),
                )),
            )
        }
    }

    /**
     * These flags are plain vars outside mutableState, so collectors of state never see their
     * changes.
     */
    var isRefreshing = false

    var isPaging = false

    /**
     * loadMore reads this flag to skip a non-network call.
     */
    var hasMorePages = false

    /**
     * refreshAccounts(force) reads this flag to skip an unforced reload.
     */
    var hasCachedItems = false
}
