package callbacks

import app.vallanor.EngineState

/**
 * Engine state changes of the Vallanor engine, chosen by kind. Kind 2 records a P2P message from the
 * sender [label] as the engine's last action.
 */
class StateUpdate(private val kind: Int, private val engine: Any?, private val label: String) : (EngineState) -> EngineState {
    override fun invoke(state: EngineState): EngineState = when (kind) {
        2 -> state.copy(lastAction = "P2P message from $label")
        else -> throw IllegalArgumentException("StateUpdate kind $kind")
    }
}
