/*
 * Fetches either by type or the user and invite info, depending on which constructor built the
 * loader. The primary constructor leaves pageSize null, so invoke runs loadInvite. The secondary
 * one stores a pageSize that invoke passes to loadByType as the type.
 */
package app.wallet5

import kotlinx.coroutines.flow.update

class InviteDataLoader(private val viewModel: AccountViewModel2, private val completion: Any?) {
    private var pageSize: Int? = null

    /** The asset page of [pageSize] rows. */
    constructor(pageSize: Int, completion: Any?, viewModel: AccountViewModel2) : this(viewModel, completion) {
        this.pageSize = pageSize
    }

    suspend fun invoke(): Any? = pageSize?.let { loadByType(it) } ?: loadInvite()

    suspend fun loadByType(type: Int): Result<Any> {
        return viewModel.repository.fetchByType(type)
    }

    /** 加载用户信息和邀请数据 */
    suspend fun loadInvite() {
        val state = viewModel.mutableState
        if (state.value.inviteInfo == null) {
            state.update { it.copy(isLoading = true) }
        }
        // A failed user fetch is ignored, and the invite fetch still runs. Only the invite result
        // lowers isLoading or sets the error.
        val userResult = viewModel.repository.validateUserInfo()
        if (userResult.isSuccess) {
            val user = userResult.getOrThrow()
            state.update { it.copy(userInfo = user) }
        }
        val inviteResult = viewModel.repository.fetchInviteInfo()
        if (inviteResult.isSuccess) {
            val data = inviteResult.getOrThrow()
            viewModel.isRefreshing = true
            state.update { it.copy(inviteInfo = data, isLoading = false) }
        }
        inviteResult.exceptionOrNull()?.let { e ->
            state.update { it.copy(error = "邀请数据加载失败: ${e.message}", isLoading = false) }
        }
    }
}
