// Stand-ins for Jetpack Compose ui's focus invalidation under the invented package focus (KycAction 17, 18):
// FocusState, FocusEventNode (hears its state), FocusTarget (a focus target node: its state, invalidation and
// the modifier node it is; FocusInvalidator.kt holds what invalidates them) and NodeSet (R8's MutableScatterSet: elements
// and metadata laid out as b1.h_2's scatter set, groups of eight one-byte slots, a byte under 128 a filled slot).
package focus

import modifier.ChainNode

enum class FocusState { Active, ActiveParent, Captured, Inactive }

interface FocusEventNode {
    fun onStateChanged(state: FocusState)
}

open class FocusTarget(val node: ChainNode) {
    var isAttached = true
    var state = FocusState.Inactive

    /** Reads the target's state again: the stand-in's state is kept as set. */
    fun invalidateFocus() {}

    fun focusState(): FocusState = state
}

class NodeSet {
    private val items = ArrayList<Any?>()

    val elements: Array<Any?> get() = b1.h_2.ScatterSet(items).b

    val metadata: LongArray get() = b1.h_2.ScatterSet(items).a

    fun add(node: Any?) = if (node in items) false else items.add(node)
    operator fun contains(node: Any?) = node in items
    fun remove(node: Any?) = items.remove(node)
    fun clear() = items.clear()
}
