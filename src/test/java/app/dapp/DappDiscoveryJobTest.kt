package app.dapp

import androidx.navigation.NavController
import app.di3.AppComponent
import app.provider.AppHelpers
import composestub.ComposeTree
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import org.callavia.phoneos.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start
import stubserver.LocalHttpServer

/** The trade tab's dApp discovery: the catalogue's entries, a star that keeps a favourite, and an entry that opens its page and is kept in the history. */
@RunWith(Start.Runner::class)
class DappDiscoveryJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    private lateinit var servers: List<LocalHttpServer<*>>

    @Before
    fun setUp() {
        servers = Start.startServers(app)
        Start.pastFirstStart(app)
    }

    @After
    fun tearDown() = servers.forEach { it.stop() }

    private val dao get() = ((app.componentManager() as AppComponent).appDatabaseProvider.get() as AppDatabase).dappDao()

    private fun waitUntil(check: () -> Boolean) {
        repeat(100) { if (check()) return; ComposeTree.settle(); Thread.sleep(20) }
        assertTrue(check())
    }

    @Test
    fun theTradeTabListsTheCatalogueKeepsAStarredFavouriteAndOpensAnEntryIntoTheHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = ComposeTree.remembered(activity, NavController::class.java)!!
        nav.navigate("trade")
        val first = AppHelpers.buildDexCatalog().dexFeatured.first()
        assertTrue(ComposeTree.texts(activity).contains(first.name))

        ComposeTree.click(activity, "Outlined.StarBorder")
        waitUntil { runBlocking { dao.observeFavorites().first() }.map { it.url } == listOf(first.url) }
        waitUntil { ComposeTree.print(activity).contains("Filled.Star") }
        ComposeTree.click(activity, "Filled.Star")
        waitUntil { runBlocking { dao.isFavorite(first.url) } == 0 }

        ComposeTree.click(activity, first.name)
        assertEquals("dapp_webview/{url}/{title}", nav.currentDestination?.route)
        assertTrue(ComposeTree.texts(activity).containsAll(listOf(first.name, first.url)))
        waitUntil { runBlocking { dao.observeHistory().first() }.map { it.url } == listOf(first.url) }
    }
}
