// Stand-in for androidx.compose.foundation.lazy (Jetpack Compose foundation): LazyColumn/LazyRow
// compose every item into a list node of the stand-in tree.
@file:JvmName("LazyDslKt")
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composestub.Composition
import composestub.Mods
import composestub.Ui

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): l1.o_2 = Mods.mark(this, "fillMaxWidth", fraction)
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): l1.o_2 = Mods.mark(this, "fillMaxHeight", fraction)
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): l1.o_2 = Mods.mark(this, "fillMaxSize", fraction)
    /**
     * No animation is added, unlike Compose, which animates items as they appear, disappear or
     * move.
     */
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): l1.o_2 = this as? l1.o_2 ?: Mods.chain(this, null)
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): l1.o_2 = this as? l1.o_2 ?: Mods.chain(this, null)
}
object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: LazyItemScope.(index: Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

class LazyListBuilder : lists.ListScope(), f0.g_2, app.ui.tasks.g_2, lazylist.LazyItems, app.ui.tasks.TaskScope, app.list.ListScope {
    val entries = ArrayList<Pair<Any?, () -> Unit>>()
    /**
     * contentType is ignored in this stub.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) { entries.add(key to { composestub.AllScopes.content() }) }
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries.add((key?.invoke(i)) to { composestub.AllScopes.itemContent(i) })
    }
    /** Composes every item, each in its own group (by key, else by position). */
    fun compose() {
        val c = Composition.composer().composition
        entries.forEachIndexed { i, (key, content) ->
            c.startGroup("item:" + (key ?: "#$i"))
            try { content() } finally { c.endGroup() }
        }
    }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null, noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) { itemContent(items[it]) }
inline fun <T> LazyListScope.items(items: Array<T>, noinline key: ((item: T) -> Any)? = null, noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) { itemContent(items[it]) }
inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
                                          crossinline itemContent: LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { i: Int -> contentType(i, items[i]) }) { itemContent(it, items[it]) }

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex; private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset; private set
    /**
     * isScrollInProgress and canScrollForward are always false, and canScrollBackward depends only
     * on the first visible index.
     */
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = false
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(totalItemsCount)
    internal var totalItemsCount = 0
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index; firstVisibleItemScrollOffset = scrollOffset }
    /**
     * This jumps straight to the item without animating.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}
class LazyListItemInfo(val index: Int, val key: Any, val offset: Int = 0, val size: Int = 0)
class LazyListLayoutInfo(val totalItemsCount: Int) {
    /**
     * Every item is reported as visible, with its index as its key and an offset and size of 0.
     * Compose reports only the items actually on screen, with their real keys.
     */
    val visibleItemsInfo: List<LazyListItemInfo> get() = (0 until totalItemsCount).map { LazyListItemInfo(it, it) }
}
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

fun lazyList(kind: String, modifier: Modifier, state: LazyListState?, content: LazyListScope.() -> Unit) {
    val b = LazyListBuilder().apply(content)
    // The item count reaches the state only when a state is passed.
    state?.totalItemsCount = b.entries.size
    Ui.node(kind, modifier, {}) { b.compose() }
}
/**
 * contentPadding, reverseLayout, the arrangement, the alignment and scrolling options are all
 * ignored, and LazyRow gives the same list node.
 */
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues? = null, reverseLayout: Boolean = false,
               verticalArrangement: Arrangement.Vertical? = null, horizontalAlignment: Alignment.Horizontal? = null, flingBehavior: Any? = null,
               userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) = lazyList("list", modifier, state, content)
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues? = null, reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal? = null, verticalAlignment: Alignment.Vertical? = null, flingBehavior: Any? = null,
            userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) = lazyList("list", modifier, state, content)
