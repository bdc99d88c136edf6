// Stand-ins for Jetpack Compose foundation's text selection under the invented package selection: a
// selectable text, the layout info a selection reads (its text layout), SelectionLayouts.appendSelectable
// (adds a selectable's range to a selection layout), the selection manager (the selected selectable,
// copy, select all), and the context menu's item click (kind 0 copy, 1 select all; both close the menu).
package selection

class Selectable(val id: Long, val text: String)

class SelectableInfo(val textLayout: annotated.TextLayoutResult)

object SelectionLayouts {
    @JvmStatic
    fun appendSelectable(builder: common.SelectionLayoutBuilder, selectable: Selectable, info: SelectableInfo, start: Int, end: Int) {
        builder.entries.add(common.SelectionLayoutBuilder.Entry(selectable, info, start, end))
    }
}

class SelectionManager(private val clipboard: androidx.compose.ui.platform.ClipboardManager? = null) {
    private var selected: Selectable? = null
    private var range: IntRange? = null

    fun notifySelected(selectable: Selectable) {
        selected = selectable
        range = 0 until selectable.text.length
    }

    fun select(selectable: Selectable, start: Int, end: Int) {
        selected = selectable
        range = start until end
    }

    fun hasSelection(): Boolean = range?.isEmpty() == false

    fun isAllSelected(): Boolean {
        val s = selected ?: return false
        val r = range ?: return false
        return r.first == 0 && r.last == s.text.length - 1
    }

    fun selectedText(): String {
        val s = selected ?: return ""
        val r = range ?: return ""
        return s.text.substring(r.first, r.last + 1)
    }

    fun copy() {
        if (hasSelection()) clipboard?.setText(androidx.compose.ui.text.AnnotatedString(selectedText()))
    }

    fun selectAll() {
        val s = selected ?: return
        range = 0 until s.text.length
    }
}

class SelectionMenuLambda(private val items: menu.MenuItems, private val manager: SelectionManager, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) manager.copy() else manager.selectAll()
        items.close()
        return Unit
    }
}
