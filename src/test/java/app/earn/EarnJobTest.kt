package app.earn

import android.app.Activity
import androidx.navigation.NavController
import composestub.ComposeTree
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import start.Start
import stubserver.LocalHttpServer
import stubserver.exchange.ExchangeServer
import stubserver.exchange.ExchangeState
import kotlinx.coroutines.runBlocking
import app.exchange.ExchangeRepo
import app.exchange.ExchangeTestBed

/** Earn from the start (MainActivity's routes) against the local gateway. */
@RunWith(Start.Runner::class)
class EarnJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    private lateinit var servers: List<LocalHttpServer<*>>
    private val server get() = servers[0] as ExchangeServer
    private val repo get() = (app.componentHolder.componentManager() as app.di3.AppComponent).exchangeRepositoryProvider.get() as ExchangeRepo

    @Before
    fun setUp() {
        servers = Start.startServers(app)
        Start.pastFirstStart(app)
        runBlocking { app.walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
    }

    @After
    fun tearDown() = servers.forEach { it.stop() }

    private fun bind(key: String, account: String): ExchangeState.User {
        val state = server.state()
        val credentials = Credentials.create(key)
        val nonce = state.newNonce(credentials.address)
        val signature = Sign.signPrefixedMessage(ExchangeState.bindChallenge(credentials.address, nonce).toByteArray(), credentials.ecKeyPair)
        val user = state.bind(credentials.address, nonce, Numeric.toHexString(signature.r + signature.s + signature.v), account, "mobile", "86", state.sendCode(account))
        user.fundPassword = "135790"
        return user
    }

    private fun open(route: String): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await(activity) { repo.session.isAuthenticated() }
        ComposeTree.remembered(activity, NavController::class.java)!!.navigate(route)
        return activity
    }

    private fun await(activity: Activity, done: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(ComposeTree.texts(activity))) {
            check(System.currentTimeMillis() < end) { "timed out on\n" + ComposeTree.print(activity) }
            Thread.sleep(20)
        }
    }

    /** Earn from the start: the earn route's deposit dialog puts USDT into savings, its redeem dialog brings it back. */
    @Test
    fun anEarnDepositIsHeldThenRedeemed() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 500.0
        val earn = open("earn")
        await(earn) { it.contains("Holding: 0.0 USDT") }
        ComposeTree.click(earn, "Deposit")
        await(earn) { it.contains("Available: 500.000000 USDT") }
        ComposeTree.type(earn, "Amount", "200")
        ComposeTree.click(earn, "Confirm")
        await(earn) { texts -> texts.contains("申购成功") && texts.any { it.startsWith("Holding: 200.0") } }
        assertEquals(300.0, alice.spot["USDT"]!![0], 1e-6)

        ComposeTree.click(earn, "Redeem")
        ComposeTree.type(earn, "Amount", "200")
        ComposeTree.click(earn, "Confirm")
        await(earn) { it.contains("赎回成功") }
        assertEquals(500.0, alice.spot["USDT"]!![0], 1e-3)
    }
}
