package announcement

import composestub.ComposeTree
import org.callavia.phoneos.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start
import stubserver.LocalHttpServer
import stubserver.exchange.ExchangeAppFiles
import stubserver.exchange.ExchangeServer

/** The main screen pops up a system announcement once; acknowledged, it is read and the next start shows it no more. */
@RunWith(Start.Runner::class)
class AnnouncementStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var servers: List<LocalHttpServer<*>>
    private lateinit var files: ExchangeAppFiles

    @Before
    fun setUp() {
        servers = Start.startServers(app)
        val exchange = servers[0] as ExchangeServer
        files = ExchangeAppFiles.of(exchange)
        Start.pastFirstStart(app)
    }

    @After
    fun tearDown() = servers.forEach { it.stop() }

    private fun shownOnStart(text: String) = Robolectric.buildActivity(MainActivity::class.java).setup().also { start ->
        repeat(250) { if (ComposeTree.texts(start.get()).contains(text)) return@also; Thread.sleep(20) }
        throw AssertionError("no \"$text\" in\n" + ComposeTree.print(start.get()))
    }

    @Test
    fun anAnnouncementPopsUpOnTheMainScreenOnceAndIsMarkedRead() {
        files.publish(7, "Maintenance tonight", "Trading pauses 02:00-03:00", null, 0, null)
        val first = shownOnStart("Trading pauses 02:00-03:00")
        ComposeTree.click(first.get(), "I got it")
        assertFalse(ComposeTree.texts(first.get()).contains("Maintenance tonight"))
        assertTrue(ReadStateStore(app).isRead(7))
        first.pause().stop().destroy()

        files.publish(8, "New listing", "PROBE/USDT opens at 10:00", null, 0, null)
        val second = shownOnStart("PROBE/USDT opens at 10:00")
        assertFalse(ComposeTree.texts(second.get()).contains("Maintenance tonight"))
    }
}
