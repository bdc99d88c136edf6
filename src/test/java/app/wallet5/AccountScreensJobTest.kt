/*
 * Renders AccountScreens pages with setContent on a Robolectric ComponentActivity and drives them
 * through ComposeTree, typing into labelled fields and clicking buttons by their text. Server
 * state is prepared directly through ExchangeTestBed's api and login calls. Each outcome is
 * checked both on screen and in the bed's balances. The bed's latest login decides which account
 * the repository acts for, so the order of logins in a setup matters.
 */
package app.wallet5

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.auth.RsaCryptoUtil
import app.exchange.ExchangeTestBed
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The exchange-account pages (AccountScreens) as the routes open them, against the local gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreensJobTest {
    /**
     * A fresh bed is made for every test, since JUnit creates a new instance per test, and
     * tearDown stops it.
     */
    private val bed = ExchangeTestBed()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() = bed.stop()

    /**
     * Uses a substring match, so a shown balance with more text around it still counts.
     */
    private fun shown(text: String): Boolean = ComposeTree.texts(activity).any { it.contains(text) }

    @Test
    fun c2cTransferFromItsPageReachesTheRecipient() {
        // Bob logs in first so that the real-name verification is his. Logging in as account 0
        // afterwards makes the deposit, the fund password and the screen act for the sender.
        val bob = runBlocking {
            val bob = bed.login(1)
            val certifyId = bed.api.submitRealVerify(mapOf("realName" to "Bob")).data!!
            bed.api.checkUserVerify(mapOf("certifyId" to certifyId))
            bed.login(0)
            bed.deposit("USDT", 300.0)
            // The fund password is sent RSA-encrypted, and the same plain value is typed on the
            // page below.
            bed.api.initAssetPassword(RsaCryptoUtil.encrypt("135790")!!)
            bob
        }
        val vm = AssetViewModel(bed.repo, bed.api, bed.auth)
        activity.setContent { AccountScreens.CoinScreen("USDT", {}, vm) }
        bed.await { shown("Available: 300") }

        ComposeTree.type(activity, "Recipient", bob.toString())
        ComposeTree.type(activity, "Amount", "120")
        ComposeTree.type(activity, "Fund password", "135790")
        ComposeTree.click(activity, "Confirm")
        // 300 − 120 = 180 stays with the sender.
        bed.await { shown("转帐成功") && shown("Available: 180") }
        assertEquals(180.0, runBlocking { bed.spot("USDT") }, 1e-9)
        // Switching the login to Bob lets bed.spot read his balance, which has received the 120.
        runBlocking { bed.login(1) }
        assertEquals(120.0, runBlocking { bed.spot("USDT") }, 1e-9)
    }

    @Test
    fun aNewsItemOpensFromTheListWithItsText() {
        runBlocking { bed.login(0) }
        val id = bed.server.state().publishNotice("Maintenance", "The exchange pauses at 02:00 UTC.", 1)
        var opened = -1L
        val vm = AccountViewModel2(bed.repo, bed.auth)
        activity.setContent { AccountScreens.ListScreen({}, { opened = it }, vm) }
        bed.await { shown("Maintenance") }
        ComposeTree.click(activity, "Maintenance")
        // The list passes the clicked item's id to its callback, and that id is what the detail
        // screen takes.
        assertEquals(id, opened)

        // The detail page of a fresh view model loads the item by its id.
        val detail = AccountViewModel2(bed.repo, bed.auth)
        activity.setContent { AccountScreens.DetailScreen(opened, {}, detail) }
        bed.await { shown("The exchange pauses at 02:00 UTC.") }
        assertTrue(detail.state.value.newsDetails.containsKey(id))
    }

    @Test
    fun internalTransferMovesTheCoinBetweenOwnAccounts() {
        runBlocking {
            bed.login(0)
            bed.deposit("USDT", 100.0)
        }
        val vm = AssetViewModel(bed.repo, bed.api, bed.auth)
        activity.setContent { AccountScreens.CoinDetailScreen("USDT", {}, vm) }
        bed.await { shown("Available: 100") }
        ComposeTree.type(activity, "Amount", "40")
        ComposeTree.click(activity, "Confirm transfer")
        // 100 − 40 = 60 remains in spot after the move.
        bed.await { shown("spot → futures") && shown("Available: 60") }
        assertEquals(60.0, runBlocking { bed.spot("USDT") }, 1e-9)
    }
}
