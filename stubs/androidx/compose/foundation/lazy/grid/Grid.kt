// Stand-in for androidx.compose.foundation.lazy.grid (Jetpack Compose foundation): LazyVerticalGrid
// composes every item into a list node of the stand-in tree; its scope is g0.h_2 (R8's name).
@file:JvmName("LazyGridDslKt")
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import composestub.Composition
import composestub.Ui

interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Float) : GridCells
}
interface LazyGridItemScope
object LazyGridItemScopeInstance : LazyGridItemScope
class GridItemSpan(val currentLineSpan: Int)
interface LazyGridItemSpanScope { val maxLineSpan: Int }
interface LazyGridScope {
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
              contentType: (index: Int) -> Any? = { null }, itemContent: LazyGridItemScope.(index: Int) -> Unit)
}
open class LazyGridBuilder : LazyGridScope {
    val entries = ArrayList<Pair<Any?, () -> Unit>>()
    /**
     * span and contentType are ignored, so every item takes one cell.
     */
    override fun item(key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?, content: LazyGridItemScope.() -> Unit) {
        entries.add(key to { LazyGridItemScopeInstance.content() })
    }
    override fun items(count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?,
                       itemContent: LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries.add(key?.invoke(i) to { LazyGridItemScopeInstance.itemContent(i) })
    }
}
inline fun <T> LazyGridScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null, noinline span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null,
                                   noinline contentType: (item: T) -> Any? = { null }, crossinline itemContent: LazyGridItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, null, { i: Int -> contentType(items[i]) }) { itemContent(items[it]) }
inline fun <T> LazyGridScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline itemContent: LazyGridItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, null) { itemContent(it, items[it]) }

/**
 * columns, state, padding and the arrangements are ignored, and all items go into one list node
 * rather than a grid, whereas Compose composes only the visible cells.
 */
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, state: Any? = null, contentPadding: PaddingValues? = null,
                     reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical? = null,
                     horizontalArrangement: Arrangement.Horizontal? = null, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
                     content: LazyGridScope.() -> Unit) {
    val b = g0.h_2().apply(content)
    Ui.node("list", modifier, {}) {
        val c = Composition.composer().composition
        // Each item gets its own group, keyed by its key or else by its position.
        b.entries.forEachIndexed { i, (key, item) -> c.startGroup("item:" + (key ?: "#$i")); try { item() } finally { c.endGroup() } }
    }
}
