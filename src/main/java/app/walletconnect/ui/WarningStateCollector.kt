/*
 * Starts one coroutine per stream in the given scope, so every collector stops when that scope is
 * cancelled. `collectLatest` cancels a state handler still running when a newer value arrives.
 */
package app.walletconnect.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** 启动对事件流及客户端各状态流的收集; 状态流只处理最新值。 */
internal fun WalletConnectViewModel.launchCollectors(scope: CoroutineScope) {
    scope.launch { events.collect(WalletEventCollector) }
    scope.launch { client.sessions.collectLatest { onSessionsChanged(it) } }
    scope.launch { client.proposals.collectLatest { onProposalsChanged(it) } }
    scope.launch { client.requests.collectLatest { onRequestsChanged(it) } }
    scope.launch { client.status.collectLatest { onStatusChanged(it) } }
}
