/*
 * Tests GunRelay against a GunRelayServer started fresh for each test; its settings (relayUrl,
 * connectedAddress, subscribedTopics) are set on GunRelay itself rather than on an instance. setUp
 * points relayUrl at the new server before any test connects, and tearDown closes GunRelay's
 * socket before stopping the server. One test writes a presence node under the lowercased owner
 * path, then reads the agents prefix back and checks the values and the per-field timestamp. The
 * other stops the server while connected and waits for DISCONNECTED.
 */
package app.chat.model

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.gun.GunRelayServer

/** The agents' presence on the P2P mesh, as the engine's heartbeat writes and reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GunRelayTest {
    private lateinit var relay: GunRelayServer

    @Before
    fun start() {
        relay = GunRelayServer().startAndWait()
        // Set before either test connects, so GunRelay reaches this test's server.
        GunRelay.relayUrl = relay.url()
    }

    @After
    fun stop() {
        // The ?. skips the close when no socket was opened; 1000 is the WebSocket normal-closure
        // code.
        GunRelay.webSocket?.close(1000, "Normal closure")
        relay.stop(1000)
    }

    @Test
    fun presenceIsPutAndReadBackWithThePeers() = runBlocking {
        val owner = "0xAbC0000000000000000000000000000000000001"
        GunRelay.connectedAddress = owner
        // Added before connect, so the connection state checked below reports exactly this one
        // topic.
        GunRelay.subscribedTopics.add("probe-community")
        GunRelay.connect()
        // first suspends until CONNECTED is emitted; withTimeout fails the test after 10 s.
        withTimeout(10_000) { GunRelay.connectionState.first { it == ConnectionState.CONNECTED } }
        assertTrue(GunRelay.isConnected.get())
        assertEquals(setOf("probe-community"), GunRelay.connectionStateFlow.value?.topics)

        // The same value is the put's state timestamp and, as a Long, lastSeen, so the read-back
        // can compare it with zero tolerance.
        val now = System.currentTimeMillis().toDouble()
        GunRelay.sendPut(
            "aioai/agents/${owner.lowercase()}/presence",
            mapOf("address" to owner, "name" to "Probe-abc000", "online" to true, "lastSeen" to now.toLong()),
            now
        )
        // Reads the whole aioai/agents/ prefix; the answer's put object holds each node under its
        // full path.
        val answer = withTimeout(10_000) { GunRelay.sendGet("aioai/agents/").await() }

        val node = answer.getJSONObject("put").getJSONObject("aioai/agents/${owner.lowercase()}/presence")
        assertEquals("Probe-abc000", node.getString("name"))
        assertTrue(node.getBoolean("online"))
        // The "_" then ">" objects hold each field's state timestamp; name's must equal now
        // exactly.
        assertEquals(now, node.getJSONObject("_").getJSONObject(">").getDouble("name"), 0.0)
        assertTrue(GunRelay.pendingRequests.isEmpty())
    }

    /** The relay going away ends the connection: the mesh says DISCONNECTED (so it connects again) rather than keep a dead socket. */
    @Test
    fun aRelayThatGoesAwayLeavesTheMeshDisconnected() = runBlocking {
        GunRelay.connect()
        withTimeout(10_000) { GunRelay.connectionState.first { it == ConnectionState.CONNECTED } }
        // The server goes away while the client is connected.
        relay.stop(1000)
        withTimeout(10_000) { GunRelay.connectionState.first { it == ConnectionState.DISCONNECTED } }
        assertFalse(GunRelay.isConnected.get())
    }
}
