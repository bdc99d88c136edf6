// Stand-in for the layout composables of androidx.compose.foundation.layout (Jetpack Compose
// foundation): Column, Row, Box, Spacer as nodes of the stand-in tree, with their scopes.
@file:JvmName("LayoutKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composestub.Mods
import composestub.Ui

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): l1.o_2 = Mods.with(this, LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): l1.o_2 = Mods.mark(this, "align", alignment)
}
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): l1.o_2 = Mods.with(this, LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): l1.o_2 = Mods.mark(this, "align", alignment)
    fun Modifier.alignByBaseline(): l1.o_2 = Mods.mark(this, "alignByBaseline")
}
interface BoxScope {
    fun Modifier.align(alignment: Alignment): l1.o_2 = Mods.mark(this, "align", alignment)
    fun Modifier.matchParentSize(): l1.o_2 = Mods.mark(this, "matchParentSize")
}
interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Float
    val maxHeight: Float
    val minWidth: Float
    val minHeight: Float
}
// Also the invented names layout.ColumnScope and d0.ColumnScope, which lowered content (Earn dialog, account settings page) casts its scope to.
object ColumnScopeInstance : layout.ColumnScope, d0.ColumnScope
object RowScopeInstance : RowScope, layout.ButtonScope
object BoxScopeInstance : BoxScope

inline fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
                  horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: ColumnScope.() -> Unit) {
    // Arrangement and alignment are ignored and only the modifier reaches the node, whereas
    // Compose's Column uses them to position its children.
    Ui.node("column", modifier) { ColumnScopeInstance.content() }
}
inline fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
               verticalAlignment: Alignment.Vertical = Alignment.Top, content: RowScope.() -> Unit) {
    Ui.node("row", modifier) { RowScopeInstance.content() }
}
inline fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
               content: BoxScope.() -> Unit) {
    Ui.node("box", modifier) { BoxScopeInstance.content() }
}
fun Box(modifier: Modifier) { Ui.node("box", modifier) }
inline fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart,
                              propagateMinConstraints: Boolean = false, content: BoxWithConstraintsScope.() -> Unit) {
    // The constraints are fixed at 360 by 640 with zero minimums, whereas Compose takes them from
    // the constraints the box is measured with.
    val scope = object : BoxWithConstraintsScope { override val maxWidth = 360f; override val maxHeight = 640f; override val minWidth = 0f; override val minHeight = 0f }
    Ui.node("box", modifier) { scope.content() }
}
fun Spacer(modifier: Modifier) { Ui.node("spacer", modifier) }
inline fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
                   verticalArrangement: Arrangement.Vertical = Arrangement.Top, maxItemsInEachRow: Int = Int.MAX_VALUE, content: RowScope.() -> Unit) {
    // FlowRow becomes a plain row node here; maxItemsInEachRow and both arrangements are ignored,
    // whereas Compose wraps items onto new lines.
    Ui.node("row", modifier) { RowScopeInstance.content() }
}
