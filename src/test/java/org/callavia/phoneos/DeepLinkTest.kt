package org.callavia.phoneos

import android.content.Intent
import android.net.Uri
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start
import stubserver.LocalHttpServer

/** probe:// links that reach the running app (onNewIntent): only a voucher link with a token opens its import. */
@RunWith(Start.Runner::class)
class DeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var servers: List<LocalHttpServer<*>>

    @Before
    fun setUp() {
        servers = Start.startServers(app)
        Start.pastFirstStart(app)
    }

    @After
    fun tearDown() = servers.forEach { it.stop() }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, MainActivity::class.java)

    @Test
    fun aWarmStartHandsTheVoucherLinkOnAndOtherLinksOpenNothing() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        while (shadowOf(controller.get()).nextStartedActivity != null) continue
        controller.newIntent(link("probe://exchange/wallet/shkd?token=t2"))
        val import = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ShkdImportConfirmActivity::class.java.name, import.component!!.className)
        assertEquals("t2", import.getStringExtra("exchange_token"))
        assertEquals("", import.getStringExtra("from"))

        for (other in listOf("probe://addfriend?uid=pgold_1003", "probe://joinGroup?gid=7", "probe://exchange/wallet/shkd",
                "probe://exchange/wallet/other?token=t3", "probephone://exchange/wallet/shkd?token=t4")) {
            controller.newIntent(link(other))
            assertNull(other, shadowOf(controller.get()).nextStartedActivity)
        }
    }
}
