// Stand-in for Jetpack Compose's MeasurePolicy values (column, row, box): the stand-in renderer
// only names the layout node's kind after them.
package composestub

class Policy(val kind: String) : androidx.compose.ui.layout.MeasurePolicy, d0.ColumnMeasurePolicy, h2.LayoutPolicy {
    companion object {
        @JvmField val COLUMN = Policy("column")
        @JvmField val ROW = Policy("row")
        @JvmField val BOX = Policy("box")
    }
}
