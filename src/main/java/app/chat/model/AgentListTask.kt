package app.chat.model

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The agent list's two background jobs, picked by kind: 0 follows every agent of the registry's
 * list, 1 keeps every P2P message under its sender and in the view model's records. Both sort
 * the rows again after each change. The continuation argument is never read.
 */
class AgentListTask(
    val viewModel: AgentListViewModel,
    val completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> AgentRegistry.agentList.collect { list ->
                for (agent in list) AgentTracker.track(agent.address, agent.name)
                AgentListViewModel.sortAgents(viewModel)
            }
            else -> GunRelay.messageEvents.collect { message ->
                AgentTracker.record(message)
                viewModel.mutableRecords.value = viewModel.mutableRecords.value + message
                AgentListViewModel.sortAgents(viewModel)
            }
        }
    }
}
