// Stand-in for Compose's SaverScope (Jetpack Compose runtime-saveable) under the invented name
// state.Scope: where a Saver's save lambda runs (ui.ValueCombiner, the pager state's saver).
package state

interface Scope {
    fun canBeSaved(value: Any): Boolean = true
}
