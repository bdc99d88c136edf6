package app.navigation.ui

import app.dapp.DAppViewModel
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.db.entity.DAppHistoryEntity
import kotlin.coroutines.Continuation

/**
 * A merged launch block, picked by [kind]:
 * 4: (DAppViewModel, url, name): the opened dApp goes into the visit history (table dapp_history).
 */
class SuspendTaskRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> recordVisit(first as DAppViewModel, second as String, third as String)
            else -> throw IllegalArgumentException("SuspendTaskRunner kind $kind")
        }
    }

    private suspend fun recordVisit(viewModel: DAppViewModel, url: String, title: String) {
        viewModel.repository.dao.addHistory(DAppHistoryEntity(url = url, title = title))
    }
}
