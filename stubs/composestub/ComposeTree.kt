// Stand-in test/driver helper for Jetpack Compose screens (the role of compose-ui-test): finds the
// composition shown by an Activity or View, prints its tree, clicks a node by its text or label,
// types into a field by its label or place, flips a switch or checkbox, dismisses the top dialog.
// A screen's plain Views are in the tree too (as UI Automator sees them): a TextView's text, a clickable
// View by its text and its id's name.
package composestub

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView

object ComposeTree {
    /** The compositions shown under [view] (ComposeViews in its hierarchy), outermost first. */
    @JvmStatic fun compositions(view: View?): List<Composition> {
        val out = ArrayList<Composition>()
        fun walk(v: View?) {
            if (v is ComposeView) v.composition?.let { out.add(it) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
    @JvmStatic fun compositions(activity: Activity): List<Composition> = compositions(activity.window.decorView)

    /** Lets posted work (effects, recompositions) run, then runs any composition a state write touched. */
    @JvmStatic fun settle() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                val shadows = Class.forName("org.robolectric.Shadows")
                val shadow = shadows.getMethod("shadowOf", Looper::class.java).invoke(null, Looper.getMainLooper())
                shadow.javaClass.getMethod("idle").invoke(shadow)
            } catch (e: ClassNotFoundException) { }
        }
        Recomposer.flush()
    }

    @JvmStatic fun root(activity: Activity): Node { settle(); return merged(shown(activity.findViewById(android.R.id.content) ?: activity.window.decorView)) }
    @JvmStatic fun root(view: View): Node { settle(); return merged(shown(view)) }
    private fun merged(list: List<Node>): Node = if (list.size == 1) list[0] else Node("root").also { r -> list.forEach { r.children.add(it) } }

    /** The compositions' trees under [view] and its shown plain Views: a TextView's text, a clickable View (its text, its id's name as label). */
    private fun shown(view: View?): List<Node> {
        val out = ArrayList<Node>()
        fun walk(v: View) {
            if (v is ComposeView) v.composition?.let { out.add(it.root) }
            else if (v.visibility != View.VISIBLE) return
            else if ((v is TextView && !v.text.isNullOrEmpty()) || v.hasOnClickListeners()) out.add(Node(if (v.hasOnClickListeners()) "button" else "text").also { n ->
                n.text = (v as? TextView)?.text?.toString()
                if (v.id != View.NO_ID) n.label = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
                if (v.hasOnClickListeners()) n.onClick = { v.performClick() }
            })
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    /** The first value of [type] remembered by the Activity's compositions (the NavController a driver navigates). */
    @JvmStatic fun <T> remembered(activity: Activity, type: Class<T>): T? {
        settle()
        for (c in compositions(activity)) for (v in c.rememberedValues()) if (type.isInstance(v)) return type.cast(v)
        return null
    }

    @JvmStatic fun print(activity: Activity): String = root(activity).toString()
    @JvmStatic fun print(view: View): String = root(view).toString()
    @JvmStatic fun texts(activity: Activity): List<String> = root(activity).texts()

    private fun matches(n: Node, text: String): Boolean =
        n.text == text || n.label == text || Mods.tagOf(n.modifier) == text || Mods.descriptionOf(n.modifier) == text
    private fun all(root: Node, pred: (Node) -> Boolean): List<Node> = ArrayList<Node>().also { l -> root.walk { if (pred(it)) l.add(it) } }
    private fun findNodes(root: Node, text: String, pred: (Node) -> Boolean): List<Node> {
        // nodes in the topmost overlay (dialog, sheet, menu) first
        val overlays = ArrayList<Node>(); root.walk { if (it.onDismiss != null) overlays.add(it) }
        for (o in overlays.reversed()) all(o) { matches(it, text) && pred(it) }.let { if (it.isNotEmpty()) return it }
        return all(root) { matches(it, text) && pred(it) }
            .ifEmpty { all(root) { (it.text?.contains(text) == true || it.label?.contains(text) == true) && pred(it) } }
    }
    private fun findNode(root: Node, text: String, pred: (Node) -> Boolean): Node? = findNodes(root, text, pred).firstOrNull()

    /** Clicks the node whose text, label, test tag or description is [text] (or contains it); the [nth] (from 1) of several. */
    @JvmStatic fun click(activity: Activity, text: String) = click(root(activity), text)
    @JvmStatic fun click(activity: Activity, text: String, nth: Int) = click(root(activity), text, nth)
    @JvmStatic fun click(view: View, text: String) = click(root(view), text)
    @JvmStatic @JvmOverloads fun click(root: Node, text: String, nth: Int = 1) {
        val n = findNodes(root, text) { it.clickHandler() != null }.distinctBy { it.clickHandler() }.getOrNull(nth - 1)
            ?: throw AssertionError("no clickable node \"$text\" ($nth) in\n$root")
        n.clickHandler()!!.invoke()
        settle()
    }

    /** Types [value] into the field whose label (or placeholder, tag, description) is [label], or the N-th field for "#N". */
    @JvmStatic fun type(activity: Activity, label: String, value: String) = type(root(activity), label, value)
    @JvmStatic fun type(view: View, label: String, value: String) = type(root(view), label, value)
    @JvmStatic fun type(root: Node, label: String, value: String) {
        val field = { it: Node -> it.kind == "field" && it.onValueChange != null }
        val n = (if (label.matches(Regex("#\\d+"))) all(root, field).getOrNull(label.drop(1).toInt() - 1) else findNode(root, label, field))
            ?: throw AssertionError("no field \"$label\" in\n$root")
        n.onValueChange!!.invoke(value)
        settle()
    }

    /** Flips the switch or checkbox nearest the node [label] names (the first after it in its row, else in a larger part), or the N-th of them for "#N". */
    @JvmStatic fun toggle(activity: Activity, label: String) {
        val root = root(activity)
        val toggle = { it: Node -> (it.kind == "switch" || it.kind == "checkbox") && it.clickHandler() != null }
        val n = if (label.matches(Regex("#\\d+"))) all(root, toggle).getOrNull(label.drop(1).toInt() - 1)
            else findNode(root, label) { true }?.let { at -> generateSequence(at) { it.parent }.firstNotNullOfOrNull { part ->
                all(part) { true }.let { nodes -> nodes.drop(nodes.indexOf(at)).firstOrNull(toggle) ?: nodes.firstOrNull(toggle) } } }
        (n ?: throw AssertionError("no switch or checkbox \"$label\" in\n$root")).clickHandler()!!.invoke()
        settle()
    }

    /** Dismisses the topmost dialog, sheet or menu; false when none is shown. */
    @JvmStatic fun dismiss(activity: Activity): Boolean {
        val overlays = ArrayList<Node>(); root(activity).walk { if (it.onDismiss != null) overlays.add(it) }
        val top = overlays.lastOrNull() ?: return false
        top.onDismiss!!.invoke(); settle(); return true
    }
}
