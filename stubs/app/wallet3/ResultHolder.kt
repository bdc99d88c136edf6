// Stand-in for Compose animation's Transition under the invented name app.wallet3.ResultHolder: its current
// state (source.currentValue()) and its target state (state), as NavHost's transition-end effect reads them
// (app.navigation.ui.MultiStepSuspendTask 0).
package app.wallet3

import androidx.compose.runtime.State

class ResultHolder(@JvmField val source: Source, @JvmField val state: State<Any?>) {
    fun interface Source {
        fun currentValue(): Any?
    }
}
