// Stand-ins for navigation-compose's predictive back (NavHost's PredictiveBackHandler) under invented names:
// nav.EntryNavigator is the composable navigator; nav.BackProgressCollector (kind 0) follows a back
// gesture's events: while there is an entry to go back to, the gesture is in progress at the event's progress.
package nav

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.FlowCollector

typealias EntryNavigator = androidx.navigation.compose.ComposeNavigator

class BackProgressCollector(
    private val backStack: runtime.MutableValue<Any?>,
    private val inBackGesture: runtime.MutableValue<Any?>,
    private val progress: runtime.FloatValue,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((backStack.value as List<*>).size > 1) {
            inBackGesture.value = true
            progress.update((value as BackEventCompat).progress)
        }
    }
}
