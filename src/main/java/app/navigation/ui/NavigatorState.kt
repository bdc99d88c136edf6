package app.navigation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * A DisposableEffect's result over a screen's navigation state, picked by [kind]:
 * 13: (tab, selected id) of the quant screen (StrategyActionHandler 3): when the screen leaves, its
 *     navigation goes back to the start, the overview tab with nothing selected.
 */
class NavigatorState(private val kind: Int, private val first: MutableState<Any?>, private val second: MutableState<Any?>) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> { first.value = "overview"; second.value = null }
            else -> throw IllegalArgumentException("NavigatorState kind $kind")
        }
    }
}
