// Stand-in for Compose's PagerState (Jetpack Compose foundation pager) under the invented name
// ui.ItemHolder: the three values its saver (ui.ValueCombiner) keeps — first() the current page,
// second() the current page's offset fraction, third() the page count.
package ui

abstract class ItemHolder {
    abstract fun first(): Int
    abstract fun second(): Float
    abstract fun third(): Int
}
