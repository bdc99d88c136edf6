// Stand-ins for navigation internals under invented names in app.core: the graph an entry is added under
// (DestinationGraph) and a fling's stop test (StopCondition: invoke(position) is true when it should stop).
package app.core

open class DestinationGraph

fun interface StopCondition {
    fun invoke(position: Float): Any?
}
