// Stand-ins for Jetpack Compose foundation's text context menu under the invented package menu: the
// menu's items as a scope collects them (label lambda, click lambda) and shows them (render = the
// scope's Content; menu.MenuBuilder is this scope under the name app.compose.internal.MultiCaseLambda
// uses, its items called entries there), the open menu (MenuItems, called MenuScopeRef there) that an
// item's click closes, and one menu item (MenuItems.item = ContextMenuItem: a button with its label).
package menu

open class MenuScope {
    /** One item: its label function and its click function. */
    class Item(val label: () -> Any?, val onClick: () -> Any?)

    val items: MutableList<Item> = ArrayList()
    val entries: MutableList<Item> get() = items

    fun render(state: MenuItems, composer: androidx.compose.runtime.Composer, flags: Int) {
        for (item in items) MenuItems.item(item.label().toString(), state, item.onClick, composer, 0)
    }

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

    companion object {
        @JvmStatic
        fun item(label: String, state: MenuItems, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, flags: Int) {
            composestub.Ui.node("button", null, { it.text = label; it.onClick = { onClick.invoke() } })
        }
    }
}

typealias MenuScopeRef = MenuItems
