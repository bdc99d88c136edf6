package org.callavia.phoneos

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.chat.model.OpenIMManager
import app.exchange.ExchangeTestBed
import app.navigation.SocialRoute
import composestub.ComposeTree
import io.openim.android.sdk.OpenIMClient
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import start.Start
import stubserver.exchange.ExchangeServer
import stubserver.exchange.ExchangeState
import stubserver.im.ImServer

/** probe:// and probephone:// links that reach the running app (onNewIntent): a voucher link with a token opens its import; friend and group links go on to the link handler. */
@RunWith(Start.Runner::class)
class DeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()

    @Before
    fun setUp() {
        ImServer.get().reset()
    }

    @After
    fun tearDown() {
        OpenIMManager.current = null
        OpenIMClient.setInstance(OpenIMClient())
    }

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

    /** A cold start from the voucher link (onCreate) opens its import as the warm start does. */
    @Test
    fun aColdStartFromTheVoucherLinkOpensItsImport() {
        val main = Robolectric.buildActivity(MainActivity::class.java, link("probe://exchange/wallet/shkd?token=t1&from=web")).setup().get()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val import = started.single { it.component?.className == ShkdImportConfirmActivity::class.java.name }
        assertEquals("t1", import.getStringExtra("exchange_token"))
        assertEquals("web", import.getStringExtra("from"))
    }

    /**
     * A friend link's invite code binds the signed-in account to its inviter and its user shows in the main screen's friend
     * dialog, whose Add friend sends him the request; a group link joins the IM group, one of no group shows its error.
     */
    @Test
    fun friendAndGroupLinksReachTheExchangeAndTheImGroup() {
        // The wallet is bound to an exchange account, so the start signs it in; the Social tab logs that account into IM.
        val exchange = start.server<ExchangeServer>().state()
        val wallet = Credentials.create(ExchangeTestBed.ALICE_KEY)
        val nonce = exchange.newNonce(wallet.address)
        val signature = Sign.signPrefixedMessage(ExchangeState.bindChallenge(wallet.address, nonce).toByteArray(), wallet.ecKeyPair)
        val me = exchange.bind(wallet.address, nonce, Numeric.toHexString(signature.r + signature.s + signature.v), "13800000001", "mobile", "86", exchange.sendCode("13800000001"))
        runBlocking { (app as CallaViaApp).walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val im = OpenIMManager.get(app)
        await { (app as CallaViaApp).dataStore.session.isAuthenticated() }
        ComposeTree.remembered(controller.get(), NavController::class.java)!!.navigate(SocialRoute.INSTANCE.path)
        await { im.loggingIn }

        val group = ImServer.get().createGroup("pgold_1", "traders", emptyList())
        controller.newIntent(link("probephone://addfriend?uid=pgold_1&invite_code=INV1"))
        await { exchange.products.inviter[me.id] == 1L }
        val main = controller.get()
        await { "pgold_1" in ComposeTree.texts(main) }
        ComposeTree.click(main, "Add friend")
        await { im.userId in ImServer.get().requestsTo("pgold_1") }

        controller.newIntent(link("probephone://joinGroup?gid=${group.groupID}"))
        await { ImServer.get().group(group.groupID).members.containsKey(im.userId) }
        controller.newIntent(link("probephone://joinGroup?gid=404"))
        await { "group not found: 404" in ComposeTree.texts(main) }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
