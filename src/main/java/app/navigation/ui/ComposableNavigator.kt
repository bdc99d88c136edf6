/*
 * Navigator registered under the name "composable" that creates ComposableDestination entries and
 * tracks which back stack entries are mid-transition in progressEntries. d adds each pushed entry,
 * plus the entry it covers, to that set; e forwards to b().e; onTransitionComplete removes an
 * entry once the caller reports its transition done. pendingTransition records which of d and e
 * ran last and is read by TransitionSelector to choose an action.
 */
package app.navigation.ui

import androidx.lifecycle.Lifecycle
import app.core.BackStackEntry
import app.core.NavEntry
import io.Logger2

@a5.b1_2("composable")
public class ComposableNavigator : a5.d1_2() {
    /**
     * Starts false; d sets it to false after its loop and e sets it to true.
     */
    public val pendingTransition: z0.d1_2<Any?> = z0.b_2.m(false)

    override fun a(): NavEntry {
        val entry = ComposableDestination(this, ComposableDefaults.content)
        return entry
    }

    override fun d(
        value: List<BackStackEntry>,
        holder: a5.r0?
    ) {
        for (entry in value) {
            val navigatorState = b()
            val backStack = navigatorState.e
            val progressEntries = navigatorState.c
            // Skip entries that are already both in transition and on the back stack
            if ((progressEntries.value as Iterable<BackStackEntry>).any { it === entry } &&
                (backStack.value as Iterable<BackStackEntry>).any { it === entry }
            ) {
                continue
            }
            // The top entry is read before the push and is also marked in progress; e.g. pushing B
            // onto [A] adds both A and B, and set addition ignores an entry already present.
            val reversed = (backStack.value as List<BackStackEntry>).lastOrNull()
            if (reversed != null) {
                progressEntries.value = (progressEntries.value as Set<BackStackEntry>) + reversed
            }
            progressEntries.value = (progressEntries.value as Set<BackStackEntry>) + entry
            navigatorState.f(entry)
        }
        pendingTransition.value = false
    }

    override fun e(popUpTo: BackStackEntry, popUpToThisEntry: Boolean) {
        b().e(popUpTo, popUpToThisEntry)
        pendingTransition.value = true
    }

    public fun onTransitionComplete(entry: BackStackEntry) {
        val navigatorState = b()
        val progressEntries = navigatorState.c
        // The entry is removed from the progress set even when it is no longer on the back stack.
        progressEntries.value = (progressEntries.value as Set<BackStackEntry>) - entry
        // Only an entry found in navigatorState.h.g is raised to STARTED; any other is logged and
        // left as it is.
        if (navigatorState.h.g.contains(entry)) {
            entry.maxLifecycle = Lifecycle.State.STARTED
            entry.updateState()
            return
        }
        Logger2.error("Cannot transition entry that is not in the back stack")
    }
}
