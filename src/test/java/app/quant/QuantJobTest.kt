package app.quant

import android.content.pm.PackageManager
import android.os.Build
import app.trade.TradeRouteBed
import com.probe.phone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import start.Start
import stubserver.exchange.ExchangeQuant

/** Quant bots on the quant_dashboard route (QuantScreen, QuantDashboardViewModel) against the quant store stand-in. */
@RunWith(Start.Runner::class)
class QuantJobTest {
    private val bed = TradeRouteBed()
    private val app = bed.app

    @After
    fun tearDown() = bed.stop()

    /** A verified user with 2,000 SHKD whose SLI/SHKD bot of [type] the quant store started with [investment]; the dashboard open. */
    private fun dashboardWithABot(type: String, investment: Double) {
        val user = bed.signIn()
        user.isVerify = "2"
        bed.deposit(user, "SHKD", 2000.0)
        ExchangeQuant.of(bed.servers[0] as stubserver.exchange.ExchangeServer).start(user, "SLI/SHKD", type, investment, "phone-${user.id}-$type-SLI/SHKD")
        bed.open("quant_dashboard")
    }

    /** On the dashboard, opens the form of [preset] for SLI/SHKD (it shows [available]), types [amount] unless null, accepts and starts. */
    private fun startOnTheForm(preset: String, available: String, amount: String?) {
        bed.awaitShows(preset)
        bed.click(preset)
        bed.click("SP/SHKD")
        bed.click("SLI/SHKD")
        bed.awaitShows(available)
        amount?.let { bed.type("0.00", it) }
        bed.press(bed.root().find { it.kind == "checkbox" }!!)
        bed.click(app.getString(R.string.quant_v2_start_btn))
    }

    @Test
    fun aPresetBotStartsFromTheBalanceAndStopsBack() {
        val user = bed.signIn()
        user.isVerify = "2"
        bed.deposit(user, "SHKD", 2000.0)
        bed.open("quant_dashboard")
        startOnTheForm("均衡网格", "2,000.00 SHKD", "1500")
        val bot = bed.await { ExchangeQuant.of(bed.servers[0] as stubserver.exchange.ExchangeServer).bots.firstOrNull() }
        assertEquals(500.0, bed.spot(user, "SHKD"), 1e-9)
        assertEquals("SLI/SHKD", bot.symbol)
        assertEquals("balanced", bot.strategyType)

        // The form closes onto the dashboard, which lists it under my bots; its page stops it, and the investment comes back.
        bed.awaitShows(app.getString(R.string.quant_v2_tab_mybots))
        bed.awaitShows("SLI/SHKD")
        bed.click("SLI/SHKD")
        // Stop once the page has read the bot's status, as a user sees it first.
        bed.await { if (bed.shows(app.getString(R.string.quant_v2_action_stop)) && bed.shows("running")) true else null }
        bed.click(app.getString(R.string.quant_v2_action_stop))
        bed.await { if (bot.status == "stopped") true else null }
        assertEquals(2000.0, bed.spot(user, "SHKD"), 1e-9)
        // The page reads its status again.
        bed.awaitShows("stopped")
        // The form opened again shows the balance with the investment back.
        bed.press(bed.root().find { it.label == "Filled.ArrowBack" }!!)
        bed.awaitShows(app.getString(R.string.quant_v2_active_max_format, 0, 3))
        bed.click("保守网格")
        bed.awaitShows("2,000.00 SHKD")
    }

    /** A bot started again while it runs is refused by the quant store; the form stays and says why. */
    @Test
    fun aBotStartedAgainIsRefusedOnTheForm() {
        dashboardWithABot("micro_grid", 100.0)
        startOnTheForm("微网格", "1,900.00 SHKD", null)
        bed.awaitShows("该策略已在运行")
        assertEquals(1, ExchangeQuant.of(bed.servers[0] as stubserver.exchange.ExchangeServer).bots.size)
    }

    /** A running bot (the store holds 1,500 SHKD of it) counts on the dashboard, its row shows its status; its page reads its status and investment. */
    @Test
    fun aRunningBotShowsItsStatusAndInvestment() {
        dashboardWithABot("balanced", 1500.0)
        bed.awaitShows(app.getString(R.string.quant_v2_active_max_format, 1, 3))
        bed.awaitShows("1,500.00 sHKD")
        bed.awaitShows("SLI/SHKD")
        // Its row under my bots shows its status beside the pair.
        assertEquals(listOf("SLI/SHKD", "running"), bed.root().find { it.kind == "row" && "SLI/SHKD" in it.texts() }!!.texts())
        bed.click("SLI/SHKD")
        bed.awaitShows("running")
        assertTrue(bed.shows("1,500.00"))
        assertFalse(bed.shows(app.getString(R.string.quant_v2_action_resume)))
    }

    /** A bot started from the form holds its investment: the form opened again for another bot shows the balance left. */
    @Test
    fun theFormShowsTheBalanceLeftAfterABotStarts() {
        dashboardWithABot("micro_grid", 100.0)
        startOnTheForm("均衡网格", "1,900.00 SHKD", "1500")
        bed.awaitShows(app.getString(R.string.quant_v2_tab_mybots))
        bed.click("保守网格")
        bed.awaitShows("400.00 SHKD")
    }

    /** A new user verifies their identity from the dashboard's prompt; the dashboard opened again is a new one (its own view model) with the strategies, no restart. */
    @Test
    fun aNewUserVerifiedFromThePromptHasTheDashboard() {
        val user = bed.signIn()
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        bed.open("quant_dashboard")
        bed.awaitShows(app.getString(R.string.quant_v2_kyc_title))
        bed.click(app.getString(R.string.quant_v2_kyc_go))
        bed.awaitShows(app.getString(R.string.kyc_form_title))
        bed.type(app.getString(R.string.kyc_label_real_name), "Alice Zhang")
        bed.type(app.getString(R.string.kyc_label_id_card), "11010519491231002X")
        bed.click(app.getString(R.string.kyc_privacy_agree))
        bed.click(app.getString(R.string.kyc_cta_next))
        bed.awaitShows(app.getString(R.string.kyc_passed_title))
        assertEquals("2", user.isVerify)
        bed.open("quant_dashboard")
        bed.awaitShows("均衡网格")
    }
}
