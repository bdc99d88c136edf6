// Stand-ins for Jetpack Compose foundation's text context menu under the invented package menu: the
// menu's items as a scope collects them (label lambda, click lambda), and the open menu (MenuItems)
// that an item's click closes.
package menu

class MenuScope {
    /** One item: its label function and its click function. */
    class Item(val label: () -> Any?, val onClick: () -> Any?)

    val items: MutableList<Item> = ArrayList()

    companion object {
        @JvmStatic
        fun addItem(scope: MenuScope, label: () -> Any?, onClick: () -> Any?) {
            scope.items.add(Item(label, onClick))
        }
    }
}

class MenuItems {
    var open = true
        private set

    fun close() { open = false }
}
