package app.agent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z0.v0_2

/**
 * The run button of a ProAI reply that proposes an action (AiResponseLambda kind 1 at step 3): hands
 * the action [title] with the [response] it came in to the [agent] on [scope]; the agent's answer goes
 * to [resultState] and the reply's panel closes ([panelState] cleared, as its close icon does).
 */
class RelayAction(
    private val response: String,
    private val title: String,
    private val scope: CoroutineScope,
    private val agent: AgentSession,
    private val resultState: v0_2<Any?>,
    private val panelState: v0_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            resultState.value = agent.ask("$title\n$response")
            panelState.value = null
        }
    }
}
