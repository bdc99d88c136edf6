/*
 * Runs one home-screen load, chosen by the constructor's kind, through the repository of the given
 * AccountViewModel2. Kinds 0 and 1 return the repository result's value, or null on failure, and
 * leave state alone. The other kinds return nothing and write into viewModel.mutableState instead.
 * Each raises isLoading, fetches, then stores the data or an error message and lowers isLoading,
 * and on success it sets a flag on the view model.
 */
package app.wallet5

import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.Announcement

class HomeDataLoader(private val kind: Int, private val completion: Any?, private val viewModel: AccountViewModel2) {

    /** kind 0 gives the USD/CNH rate, 1 the asset stats (null on failure), 2 loads fiat assets, 3 announcements, other kinds the invite data. */
    suspend fun invoke(): Any? = when (kind) {
        0 -> loadUsdCnhRate().getOrNull()
        1 -> loadAssetStats().getOrNull()
        2 -> loadFiatAssets()
        3 -> loadAnnouncements()
        else -> loadInviteInfo()
    }

    private val assetRepo get() = viewModel.repository

    suspend fun loadUsdCnhRate() = viewModel.repository.fetchUsdCnhRate()

    suspend fun loadAssetStats() = viewModel.repository.getAssetStats()

    /** 加载法币资产 */
    suspend fun loadFiatAssets() {
        val state = viewModel.mutableState
        // Unlike the announcement and invite loads, this raises the spinner even when fiat assets
        // are already shown.
        state.update { it.copy(isLoading = true) }
        val fiatResult = assetRepo.getFiatAssets()
        // A failed fetch keeps the earlier fiat assets and sets an error.
        if (fiatResult.isSuccess) {
            // A success that carries null is stored as an empty list.
            val fiatList = fiatResult.getOrNull() ?: emptyList()
            viewModel.hasMorePages = true
            state.update { it.copy(fiatAssets = fiatList, isLoading = false) }
        }
        fiatResult.exceptionOrNull()?.let { _ ->
            state.update { it.copy(isLoading = false, error = "法币资产加载失败") }
        }
    }

    /** 加载公告（page=1, size=30） */
    suspend fun loadAnnouncements() {
        val state = viewModel.mutableState
        // The spinner is raised only on a first load, so a refresh keeps the current list visible
        // without it.
        if (state.value.announcements.isEmpty()) {
            state.update { it.copy(isLoading = true) }
        }
        val result = viewModel.repository.fetchPage2(page = 1, size = 30)
        if (result.isSuccess) {
            val rows = result.getOrThrow()
            viewModel.isLoggedOut = true
            val announcements = rows.mapNotNull { row ->
                val m = row as? Map<*, *> ?: return@mapNotNull null
                Announcement(
                    id = (m["id"] as? Number)?.toLong() ?: 0L,
                    title = m["title"] as? String,
                    content = m["content"] as? String,
                    createTime = (m["createTime"] as? Number)?.toLong() ?: 0L,
                    type = (m["type"] as? Number)?.toInt()
                )
            }
            state.update { it.copy(announcements = announcements, isLoading = false) }
        }
        result.exceptionOrNull()?.let { _ ->
            state.update { it.copy(isLoading = false, error = "公告加载失败") }
        }
    }

    /** 加载邀请奖励数据 */
    suspend fun loadInviteInfo() {
        val state = viewModel.mutableState
        if (state.value.inviteInfo == null) {
            state.update { it.copy(isLoading = true) }
        }
        val result = viewModel.repository.fetchInviteInfo()
        if (result.isSuccess) {
            val data = result.getOrThrow()
            viewModel.isPaging = true
            state.update { it.copy(inviteInfo = data, isLoading = false) }
        }
        result.exceptionOrNull()?.let { _ ->
            state.update { it.copy(isLoading = false, error = "奖励数据加载失败") }
        }
    }
}
