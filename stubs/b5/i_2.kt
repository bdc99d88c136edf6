// Stand-in for navigation-compose's ComposeNavigator under R8's name b5.i_2: the stand-in renderer runs no enter or
// exit transitions, so completing an entry's transition has nothing to finish.
package b5

open class i_2 {
    open fun onTransitionComplete(entry: Any?) {}
}
