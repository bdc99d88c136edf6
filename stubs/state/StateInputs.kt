// Stand-in for the inputs lambda of Compose material3's internal anchoredDrag to a target (Jetpack
// Compose material3) under the invented name state.StateInputs: what restartable reads from the
// state before it runs the drag (kind tells which drag's); here the state itself.
package state

import app.holder.StateHolder

class StateInputs(private val holder: StateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder
}
