package p2p.ui

import app.trade.TradeRouteBed
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.Start

/** P2P offers on the p2p_trading route (NameUtils.P2PScreen, P2PViewModel, OfferDetailContent) from the local exchange. */
@RunWith(Start.Runner::class)
class P2PJobTest {
    private val bed = TradeRouteBed()

    @After
    fun tearDown() = bed.stop()

    @Test
    fun theVendorsOffersOfOzInCnyShowAnOfferOpensItsAmountFormAndTheSellTabTurnsItToSelling() {
        val offer = bed.state.products.offers.first { it.coin == "OZ" && it.fiat == "CNY" }
        bed.open("p2p_trading")
        bed.awaitShows("¥" + String.format("%.2f", offer.price))
        assertTrue(bed.shows(offer.vendor))
        assertTrue(bed.shows("Limit: ${offer.tradeMin.toInt()} – ${offer.tradeMax.toInt()} CNY"))
        // Tapping the offer opens its amount form; a quick amount fills the field.
        assertFalse(bed.shows("¥1K"))
        bed.click(offer.vendor)
        bed.click("¥1K")
        bed.await { if (bed.root().find { it.kind == "field" }?.value == "1000") true else null }
        // The Sell tab turns the open offer's action to selling.
        bed.click("Sell")
        bed.await { if (bed.start.texts().count { it == "Sell" } == 2) true else null }
    }
}
