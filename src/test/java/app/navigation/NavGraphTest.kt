/*
 * Checks MainActivity's navigation graph through the NavController that the Compose tree
 * remembers. The first test clicks every bottom tab, then opens a route with an argument and goes
 * back. The second test navigates to every registered route and collects each failure instead of
 * stopping at the first one.
 */
package app.navigation

import androidx.navigation.NavController
import com.probe.phone.R
import composestub.ComposeTree
import org.callavia.phoneos.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start

/** The main screen's navigation graph: each bottom tab opens its screen; a route takes its arguments and back returns. */
@RunWith(Start.Runner::class)
class NavGraphTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()

    @Test
    fun eachTabOpensItsScreenAndARouteWithArgumentsHidesTheBarUntilBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = ComposeTree.remembered(activity, NavController::class.java)!!
        val tabs = NavRoute.ALL as List<NavRoute>
        val screens = HashSet<List<String>>()
        // The tabs are clicked in reverse so the loop ends on tabs[0]. Back from the deposit page
        // returns to that tab, whose label the later asserts look for.
        for (tab in tabs.reversed()) {
            ComposeTree.click(activity, app.getString(tab.nameRes))
            assertEquals(tab.path, nav.currentDestination?.route)
            screens.add(ComposeTree.texts(activity))
        }
        // Screens with identical texts would collapse in the set, so an equal size means each tab
        // shows its own screen.
        assertEquals(tabs.size, screens.size)

        nav.navigate("deposit/USDT")
        val deposit = ComposeTree.texts(activity)
        assertEquals("USDT", nav.currentBackStackEntry?.arguments?.getString("coinName"))
        assertTrue(deposit.contains(app.getString(R.string.deposit_title)))
        // The first tab's label is missing while the deposit page shows, which means the bottom
        // bar is hidden.
        assertFalse(deposit.contains(app.getString(tabs[0].nameRes)))

        activity.onBackPressedDispatcher.onBackPressed()
        // Back must leave the deposit route, and the tab label must reappear.
        assertNotEquals("deposit/{coinName}", nav.currentDestination?.route)
        assertTrue(ComposeTree.texts(activity).contains(app.getString(tabs[0].nameRes)))
    }

    /** Every route registered in the graph opens its screen from the main screen, its arguments filled in. */
    @Test
    fun everyRegisteredRouteOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = ComposeTree.remembered(activity, NavController::class.java)!!
        // A detail page shares its list's view model: it opens from the list.
        val parents = mapOf("announcement_detail/{id}" to "announcement", "account_news_detail/{id}" to "account_news")
        // Fills each placeholder by its name, and any name not listed gets "x1". For example,
        // "deposit/{coinName}" becomes "deposit/USDT".
        val values = mapOf("coinName" to "USDT", "id" to "1", "symbol" to "BTC", "chainKey" to "ethereum", "convType" to "1")
        val routes = nav.graph.map { it.route!! }
        // The route count is fixed at 52, so adding or removing a route fails here until the
        // number is updated.
        assertEquals(52, routes.size)
        val start = ComposeTree.texts(activity)
        val startRoute = nav.currentDestination?.route
        val failed = ArrayList<String>()
        for (route in routes) {
            val path = route.replace(Regex("\\{(\\w+)\\}")) { values[it.groupValues[1]] ?: "x1" }
            try {
                // A detail route first opens its list. For example, "announcement" is opened
                // before "announcement_detail/1".
                parents[route]?.let { nav.navigate(it) }
                nav.navigate(path)
                // If the texts are unchanged from the start screen, the route rendered nothing of
                // its own. The start route itself is exempt.
                if (route != startRoute && ComposeTree.texts(activity) == start) failed.add("$route: the start screen stays")
            } catch (e: Throwable) {
                // Records the innermost cause of the chain, which usually names the real failure
                // behind navigation's wrapping exceptions.
                failed.add("$route: " + generateSequence(e) { it.cause }.last())
            }
            // Pops back to the start destination and keeps it, so every route is tried from the
            // main screen.
            nav.popBackStack(nav.graph.startDestinationId, false)
        }
        assertEquals(emptyList<String>(), failed)
    }
}
