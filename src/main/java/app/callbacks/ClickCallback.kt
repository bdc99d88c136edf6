package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation.NavRoute
import app.quant.QuantDashboardViewModel

/**
 * Row and tab clicks, by kind: 2 picks a quant pair ([first] the dashboard model, [second] the
 * pair) and closes the sheet [third]; 20 opens a bottom-bar tab ([first] the current route,
 * [second] the tab, [third] the NavController) unless it is already open.
 */
class ClickCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                (first as QuantDashboardViewModel).selectSymbol(second as String)
                (third as MutableState<Boolean>).value = false
            }
            else -> {
                val tab = second as NavRoute
                if (first != tab.path) (third as NavController).navigate(tab.path) { launchSingleTop = true }
            }
        }
    }
}
