/*
 * Zero-argument function whose result depends on caseId: a filtered back stack, the source value
 * unchanged, or whether a Float source is positive.
 */
package app.navigation.ui

import app.core.BackStackEntry

class EntrySupplier(
    private val caseId: Int,
    private val source: z0.e2_2<Any?>
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (caseId) {
            // Builds a new list on each call, keeping back stack order and only entries whose
            // destination navigator name is "composable", the name ComposableNavigator is
            // registered under.
            0 -> {
                val navStack = source.value as List<BackStackEntry>
                val filterableCollection = ArrayList<BackStackEntry>()
                for (historyEntry in navStack) {
                    if (historyEntry.destination.navigatorName == "composable") {
                        filterableCollection.add(historyEntry)
                    }
                }
                return filterableCollection
            }
            1 -> {
                return source.value
            }
            2 -> {
                val bottomRight = q0.o0_2.a
                return source.value
            }
            3 -> {
                // Strict comparison: 0.0 and negative values give false, 0.5 gives true.
                val selectionBounds = source.value as Float
                return (selectionBounds > 0.0f)
            }
            else -> {
                val selectionBounds = source.value as Float
                return (selectionBounds > 0.0f)
            }
        }
    }
}
