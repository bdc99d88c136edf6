// Stand-in for the Jetpack Compose runtime (Composition, Recomposer, slot table): runs a
// composable content, building a fresh Node tree each run; remembered values are kept between
// runs by their group path; any state write runs the live compositions again.
package composestub

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class Composition(var content: ((z0.n_2) -> Unit)?) {
    val composer = z0.n_2(this)
    var root = Node("root")
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val slots = HashMap<String, Any?>()
    private var visited = HashSet<String>()
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<Node>()
    private val locals = ArrayList<Map<Any, Any?>>()
    private val applied = ArrayList<() -> Unit>()
    /** The key of the slot last asked for (helpers.MathUtils keys a saveable value's saved state by it). */
    var lastSlot = ""; private set
    var composing = false; private set
    var dirty = false
    var disposed = false; private set
    /** The Application this composition was shown in (a composition of an earlier one is disposed). */
    var application: Any? = null
    /** Called after each run (ComposeView uses it to refresh its description). */
    var onRun: (() -> Unit)? = null

    init { Recomposer.live.add(this) }

    class Frame(val path: String) {
        val counters = HashMap<String, Int>()
        fun child(token: String): String { val n = counters.getOrDefault(token, 0); counters[token] = n + 1; return "$path/$token#$n" }
    }

    /** Runs the content again; a state write during the run makes it run once more (bounded). */
    fun compose() {
        if (disposed || composing) { dirty = true; return }
        var passes = 0
        do {
            dirty = false
            runOnce()
            passes++
        } while (dirty && passes < 20 && !disposed)
    }

    private fun runOnce() {
        val prev = current
        composing = true
        current = this
        val newRoot = Node("root")
        frames.clear(); frames.add(Frame(""))
        nodes.clear(); nodes.add(newRoot)
        locals.clear()
        visited = HashSet()
        try {
            content?.invoke(composer)
        } finally {
            composing = false
            current = prev
            root = newRoot
        }
        // forget the values that this run did not reach
        val gone = slots.keys.filter { it !in visited }
        for (k in gone) forget(slots.remove(k))
        val work = ArrayList(applied); applied.clear()
        for (w in work) w()
        onRun?.invoke()
    }

    private fun forget(v: Any?) {
        if (v is RememberObserver) v.onForgotten()
        if (v is RememberedPair) forget(v.value)
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        for (v in slots.values) forget(v)
        slots.clear()
        scope.cancel()
        Recomposer.live.remove(this)
    }

    /** Work to do once the current run has finished (effects). */
    fun afterRun(w: () -> Unit) { applied.add(w) }

    // ---- groups ----
    fun startGroup(token: String) { frames.add(Frame(top().child(token))) }
    fun endGroup() { if (frames.size > 1) frames.removeAt(frames.size - 1) }
    private fun top(): Frame { if (frames.isEmpty()) frames.add(Frame("")); return frames[frames.size - 1] }

    // ---- slots ----
    fun nextSlot(token: String = "s"): Any? {
        val key = top().child(token)
        lastSlot = key
        visited.add(key)
        return if (slots.containsKey(key)) slots[key] else Empty
    }
    fun updateSlot(value: Any?) {
        val old = slots.put(lastSlot, value)
        visited.add(lastSlot)
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) value.onRemembered()
        }
    }
    /** The values remembered in this composition, for a driver that looks an object up among them. */
    fun rememberedValues(): List<Any?> = slots.values.map { if (it is RememberedPair) it.value else it }
    /** A slot named by the source line that asks for it (source-level remember and effects). */
    fun callSlot(): Any? = nextSlot("@" + callSite())

    // ---- nodes ----
    fun currentNode(): Node = if (nodes.isEmpty()) root else nodes[nodes.size - 1]
    fun beginNode(kind: String, token: String = "n"): Node {
        val n = Node(kind)
        currentNode().add(n)
        nodes.add(n)
        startGroup(token)
        return n
    }
    fun endNode() { endGroup(); if (nodes.size > 1) nodes.removeAt(nodes.size - 1) }

    // ---- composition locals ----
    fun provide(values: Map<Any, Any?>) { locals.add(values) }
    fun unprovide() { if (locals.isNotEmpty()) locals.removeAt(locals.size - 1) }
    fun consume(local: Any): Any? {
        for (i in locals.indices.reversed()) if (locals[i].containsKey(local)) return locals[i][local]
        return if (local is CompositionLocal<*>) local.defaultValue() else null
    }
    fun localMap(): Map<Any, Any?> { val m = HashMap<Any, Any?>(); for (l in locals) m.putAll(l); return m }

    class RememberedPair(val keys: List<Any?>, val value: Any?)

    companion object {
        @JvmField val Empty: Any = z0.r0()
        @JvmStatic var current: Composition? = null

        /** The composer of the run in progress; outside a run, a detached one (values are not kept). */
        @JvmStatic fun composer(): z0.n_2 = current?.composer ?: Composition(null).also { Recomposer.live.remove(it) }.composer

        private val stubPrefixes = arrayOf("composestub.", "androidx.compose.", "z0.", "h1.", "java.", "kotlin.", "jdk.", "sun.")
        fun callSite(): String {
            for (e in Throwable().stackTrace) {
                val c = e.className
                if (stubPrefixes.none { c.startsWith(it) }) return c + ":" + e.lineNumber
            }
            return "?"
        }
    }
}

/** Runs the live compositions again after a state write. */
object Recomposer {
    val live = java.util.Collections.synchronizedSet(LinkedHashSet<Composition>())
    private val main by lazy { Handler(Looper.getMainLooper()) }
    @Volatile private var posted = false

    private val currentApplication: java.lang.reflect.Method? by lazy {
        try { Class.forName("android.app.ActivityThread").getMethod("currentApplication") } catch (e: Exception) { null }
    }
    /** Disposes the compositions shown in an Application that is no longer the current one. */
    private fun dropStale() {
        val app = try { currentApplication?.invoke(null) } catch (e: Exception) { null } ?: return
        for (c in live.toList()) if (c.application != null && c.application !== app) c.dispose()
    }

    fun stateChanged() {
        dropStale()
        val cur = Composition.current
        if (cur != null && cur.composing && Looper.myLooper() == Looper.getMainLooper()) { cur.dirty = true }
        for (c in live.toList()) if (c !== cur) c.dirty = true
        if (!posted) { posted = true; main.post { posted = false; flush() } }
    }

    /** Runs every composition that a state write has touched. */
    @JvmStatic fun flush() {
        dropStale()
        for (c in live.toList()) if (c.dirty && !c.composing && c.content != null) c.compose()
    }
}
