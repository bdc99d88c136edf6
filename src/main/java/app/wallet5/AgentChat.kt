package app.wallet5

import kotlinx.coroutines.coroutineScope

/** AccountViewModel2's account refresh: runs AssetRefresher in a scope that waits for its three requests. */
suspend fun AgentChat(viewModel: AccountViewModel2, force: Boolean) = coroutineScope {
    AssetRefresher(viewModel, force).run(this)
}
