// Stand-in for a state source under the invented name sessions.SourceHolder: its state at the moment it
// is asked (SwitchingCollector kind 1 pairs the source with it on each emission).
package sessions

interface SourceHolder {
    fun currentState(): Any?
}
