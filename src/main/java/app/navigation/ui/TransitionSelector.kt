/*
 * One-argument function that chooses a transition action for an animation holder. It reads the
 * target state (caseId 0) or the initial state as a BackStackEntry. It then calls primaryAction
 * when pendingTransition is true or NavigationUtils.isComposable(filterState) holds, and
 * fallbackAction otherwise.
 */
package app.navigation.ui

import app.animation.Holder
import app.core.BackStackEntry
import app.core.NavEntry
import app.core.NavigationUtils

class TransitionSelector(
    private val caseId: Int,
    private val navigator: androidx.navigation.compose.ComposeNavigator,
    private val primaryAction: (Any?) -> Any?,
    private val fallbackAction: (Any?) -> Any?,
    private val filterState: z0.v0_2<Any?>
) : Function1<Any?, Any?> {
    override operator fun invoke(trackable: Any?): Any? {
        trackable as Holder
        val baseValue = when (caseId) {
            0 -> trackable.targetState()
            else -> trackable.initialState()
        } as BackStackEntry
        // A non-Holder argument, a non-BackStackEntry state or a destination that is not a
        // ComposableDestination each throw ClassCastException here.
        val instance = baseValue.destination as ComposableDestination
        val hasSelectionNode = navigator.pendingTransition.value as Boolean || NavigationUtils.isComposable(filterState)
        // Walks the destination and its parents; nothing is taken from them
        for (parent in generateSequence<NavEntry>(instance, a5.b_2.e0 as (NavEntry) -> NavEntry?)) {
        }
        // Either action receives the original holder, not the back stack entry.
        return (if (!hasSelectionNode) {
            when (caseId) {
                0 -> fallbackAction.invoke(trackable)
                else -> fallbackAction.invoke(trackable)
            }
        } else {
            when (caseId) {
                0 -> primaryAction.invoke(trackable)
                else -> primaryAction.invoke(trackable)
            }
        })
    }
}
