// Stand-ins for Jetpack Compose foundation's lazy layout prefetch under invented names in the package layout:
// the prefetch state (ItemState: the callback that composes items ahead), the item content factory
// (ItemFactory) and the prefetch scheduler (Scheduler); no member of the last two is called.
package layout

class ItemState {
    var callback: Any? = null
}

class ItemFactory

class Scheduler
