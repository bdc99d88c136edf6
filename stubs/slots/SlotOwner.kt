// Stand-in for Jetpack Compose ui's SubcomposeLayoutState under the invented name slots.SlotOwner (the owner of
// a lazy layout's item slots): state() is its subcompositions' state (the root node, the child count at the last
// pass, the slots in a scatter map's layout); slots.Slot is one slot, marked dirty to be composed again.
package slots

import nodes.UiNode

class Slot {
    @JvmField var dirty = false
}

class SlotOwner {
    class SlotMap {
        @JvmField var values: Array<Any?> = arrayOfNulls(7)
        @JvmField var metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f80L, -1L)
    }

    class State(@JvmField val node: UiNode) {
        @JvmField var lastCount = 0
        @JvmField val slots = SlotMap()
    }

    private val state = State(UiNode())

    fun state(): State = state
}
