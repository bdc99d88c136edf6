/*
 * Adapts stored navigation objects and callbacks into a two-argument function: each call hands all
 * of them, plus the scope object it receives, to NavigationUtils.render, so the render call can be
 * passed around as a value.
 */
package app.navigation.ui

import app.core.NavGraphState
import app.core.NavigationUtils

class ComposableGraphLambda(
    private val caseId: Int,
    private val navController: a5.o0_2,
    private val navGraphState: NavGraphState,
    private val saveableState: l1.r_2,
    private val stateHolder: l1.e_2,
    private val content: (Any?) -> Any?,
    private val onBack: (Any?) -> Any?,
    private val onForward: (Any?) -> Any?,
    private val onReplace: (Any?) -> Any?,
    private val flags: Int
) : Function2<z0.n_2, Int, Unit> {
    override operator fun invoke(statefulScreen: z0.n_2, changed: Int) {
        // The lowest bit is set before conversion, e.g. flags 6 becomes 7 and 7 stays 7.
        val updatedFlags = z0.b_2.t(flags or 1)
        NavigationUtils.render(
            navController,
            navGraphState,
            saveableState,
            stateHolder,
            content,
            onBack,
            onForward,
            onReplace,
            statefulScreen,
            updatedFlags
        )
    }
}
