/*
 * Wraps maybeLaunchSummary as a no-argument function. Each call forwards the summary id, scope,
 * manager and three state holders in constructor order.
 */
package app.network

import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope
import state.StateHolder
import wallet.maybeLaunchSummary

class LaunchSummaryAction(
    private val summaryId: String,
    private val scope: CoroutineScope,
    private val manager: OpenIMManager,
    private val firstState: StateHolder,
    private val secondState: StateHolder,
    private val thirdState: StateHolder,
) : () -> Unit {
    override fun invoke(): Unit {
        maybeLaunchSummary(summaryId, scope, manager, firstState, secondState, thirdState)
    }
}
