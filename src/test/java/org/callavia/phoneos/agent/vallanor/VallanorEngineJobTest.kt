package org.callavia.phoneos.agent.vallanor

import android.os.Looper
import app.chat.model.AgentRegistry
import app.chat.model.ConnectionState
import app.chat.model.GunRelay
import app.exchange.ExchangeTestBed
import app.wallet.Web3ClientFactory
import com.probe.phone.R
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.Start
import stubserver.chain.ChainNode
import stubserver.gun.GunRelayServer
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager

/** The agent engine as the Node tab starts and stops it: one heartbeat on the local chain, its presence on the mesh, the mesh's agents in the tab. */
@RunWith(Start.Runner::class)
class VallanorEngineJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule()
    private lateinit var node: ChainNode
    private lateinit var relay: GunRelayServer

    @Before
    fun setUp() {
        // The engine's chain (8004) and the mesh relay are local; its settings: a heartbeat at once, a day's gas for one.
        node = ChainNode(8004).start(0)
        Web3ClientFactory.rpcRedirects[VallanorEngine.RPC_URL] = node.url()
        relay = GunRelayServer().startAndWait()
        GunRelay.relayUrl = relay.url()
        app.getSharedPreferences("vallanor_config", 0).edit().putInt("heartbeat_interval_minutes", 0).putLong("max_gas_per_day_gwei", 1).commit()
        runBlocking { app.walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
        node.fund(app.walletManager.getEvmAddress(0)!!, BigInteger.TEN.pow(18))
    }

    @After
    fun tearDown() {
        node.stop()
        relay.stop(1000)
    }

    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out: " + VallanorEngine.globalState.value }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** The Node tab through the start's own command lines (the start runs the services the tab starts). */
    private fun nodeTab() = Start().apply { listOf("open MainActivity", "click " + app.getString(R.string.nav_node)).forEach { run(it) } }

    @Test
    fun theNodeTabStartsTheEngineWhichHeartbeatsOnceOnTheChainListsTheMeshsAgentsThenStops() {
        val address = app.walletManager.getEvmAddress(0)!!
        // Another phone's agent is on the mesh.
        val peer = "0x00000000000000000000000000000000000000b0"
        val peerSocket = OkHttpClient().newWebSocket(Request.Builder().url(relay.url()).build(), object : WebSocketListener() {})
        val soul = "aioai/agents/$peer/presence"
        val states = JSONObject().put("address", 1).put("name", 1).put("role", 1).put("reputation", 1)
        peerSocket.send(JSONObject().put("#", "p1").put("put", JSONObject().put(soul, JSONObject().put("_", JSONObject().put("#", soul).put(">", states))
            .put("address", peer).put("name", "Scout-b0").put("role", "trader").put("reputation", 1200))).toString())
        await { relay.node(soul) != null }
        val driver = nodeTab()
        driver.run("click " + app.getString(R.string.node_engine_start))

        await { node.nonce(address) == BigInteger.ONE && VallanorEngine.globalState.value.txCount == 1 }
        // The next cycle finds the day's gas spent; then back to 15 minutes, as 0 would spin (and log) on that refusal until Stop.
        await { ShadowLog.getLogsForTag("VallanorEngine").any { it.msg.contains("gas budget exhausted") } }
        app.getSharedPreferences("vallanor_config", 0).edit().putInt("heartbeat_interval_minutes", 15).commit()
        // Its presence went to the mesh under its own agent's name.
        await { relay.node("aioai/agents/${address.lowercase()}/presence") != null }
        assertEquals(AgentRegistry.selectedAgent.value!!.name, relay.node("aioai/agents/${address.lowercase()}/presence")!!.getString("name"))
        assertTrue(driver.texts().any { it.endsWith("  1") })

        // The heartbeat brought the mesh's agents into the tab's list: the peer's page opens from it.
        await { driver.texts().contains("Scout-b0") }
        driver.run("click Scout-b0")
        assertTrue(driver.texts().containsAll(listOf("Scout-b0", "TRADER", app.getString(R.string.agent_start_chat))))
        driver.run("back")
        peerSocket.close(1000, null)

        driver.run("click " + app.getString(R.string.node_engine_stop))
        assertEquals(ConnectionState.DISCONNECTED, GunRelay.connectionState.value)
        Thread.sleep(200)
        // One heartbeat: the day's gas budget allowed no second one.
        assertEquals(BigInteger.ONE, node.nonce(address))
    }

    /**
     * The engine's chain work: its agent registers (ERC-8004) on each registry chain where the account has gas, and its chain scan
     * sees a token someone sends it (the Transfer log the chain keeps).
     */
    @Test
    fun theEngineRegistersItsAgentWhereItHasGasAndItsChainScanSeesATokenSentToIt() {
        val address = app.walletManager.getEvmAddress(0)!!
        val chains = start.servers.filterIsInstance<ChainNode>().associateBy { it.chainId }
        // No heartbeat in this test (its first comes after 15 minutes); the chain is polled every 100 ms.
        app.getSharedPreferences("vallanor_config", 0).edit().putInt("heartbeat_interval_minutes", 15).putLong("chain_poll_interval_ms", 100).commit()
        val driver = nodeTab()
        listOf("chain fund rydberg $address 1", "chain fund base $address 1", "click " + app.getString(R.string.node_engine_start)).forEach { driver.run(it) }

        // One register(metadata) each on CallaVia's chain and Base; none where it has no gas.
        await { chains.getValue(8004).nonce(address) == BigInteger.ONE && chains.getValue(8453).nonce(address) == BigInteger.ONE }
        assertEquals(BigInteger.ZERO, chains.getValue(1).nonce(address))

        // Bob sends it 1 USDT on the engine's chain.
        val bob = Credentials.create(ExchangeTestBed.BOB_KEY)
        val usdt = node.deployToken("USDT", "Tether USD", 6)
        node.mint(usdt, bob.address, BigInteger.valueOf(5_000_000))
        node.fund(bob.address, BigInteger.TEN.pow(18))
        RawTransactionManager(Web3j.build(HttpService(node.url())), bob, 8004).sendTransaction(BigInteger.TEN.pow(10), BigInteger.valueOf(100_000), usdt,
            FunctionEncoder.encode(Function("transfer", listOf(Address(address), Uint256(1_000_000)), emptyList())), BigInteger.ZERO)
        await { driver.texts().any { it.contains("Token transfer received") } }
        assertEquals(1, VallanorEngine.globalState.value.pendingEvents)
        driver.run("click " + app.getString(R.string.node_engine_stop))
    }

    /**
     * The node service as the Node tab starts it, the node unreachable at first: the first connect fails, the service tries again
     * 10 s later (NodeForegroundService.reconnect) and, the node up by then, says it reconnected and the tab shows it connected; Stop ends it.
     */
    @Test
    fun theNodeTabConnectsTheNodeServiceOnceTheNodeComesUpThenStopsIt() {
        val refused = java.util.concurrent.CountDownLatch(1)
        val down = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { if ("web3_clientVersion" in String(it.requestBody.readAllBytes())) refused.countDown(); it.sendResponseHeaders(503, -1); it.close() }
            start()
        }
        Web3ClientFactory.rpcRedirects["https://rpc.node.example/chain/rydberg-rpc"] = "http://127.0.0.1:${down.address.port}"
        val driver = nodeTab()
        driver.run("click " + app.getString(R.string.node_service_start))
        await { refused.count == 0L }
        down.stop(0)
        val up = ChainNode(8004).start(down.address.port)
        try {
            await { driver.texts().contains("● 8004  #0") }
            val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.map { shadowOf(it).contentText }
            assertTrue(shown.toString(), "Reconnected to Rydberg Testnet" in shown)
            driver.run("click " + app.getString(R.string.node_service_stop))
            await { driver.texts().contains("○ 8004  #0") }
        } finally {
            up.stop()
        }
    }
}
