package app.agent

import app.wallet5.WithdrawViewModel
import kotlinx.coroutines.flow.update

/**
 * R8's merged suspend block: kind 27 reads the account's agent profile into the account page's
 * state (UserRefreshCoroutine starts it when the page refreshes). Any other kind throws.
 */
class AgentCoroutine(
    private val owner: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            27 -> {
                val vm = owner as WithdrawViewModel
                val agent = vm.transferHelper.getAgentInfo(false)
                vm.mutableState.update { it.copy(agentInfo = agent) }
            }
            else -> throw IllegalStateException("AgentCoroutine kind $kind")
        }
    }
}
