// Stand-in for the inputs lambda of Compose material3's internal anchoredDrag (Jetpack Compose
// material3) under the invented name inputs.StateInputs: what restartable reads from the state
// before it runs the drag (kind tells which drag's); here the state itself.
package inputs

import state.TrackedState

class StateInputs(private val state: TrackedState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state
}
