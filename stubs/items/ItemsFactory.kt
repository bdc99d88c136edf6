// Stand-in for a Compose foundation node that tracks its interactions as bit flags (hovered 1, focused 2,
// pressed 4) under the invented name items.ItemsFactory: SwitchingCollector kind 2 updates them.
package items

open class ItemsFactory {
    @JvmField val interactionState = InteractionFlags()
}

class InteractionFlags {
    var value: Int = 0
        private set

    fun update(mask: Int) {
        value = mask
    }
}
