package app.sale.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI confirmation cards as the chat shows them (SaleItemState.RenderSaleItem). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiCardsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private val card = AuthCard(
        "card-1", "Buy 0.5 ETH", listOf(CardField("Price", "3,000 USDT", true, "market")), "Fee 0.1%",
        System.currentTimeMillis() + 60_000, CardStatus.PENDING, null, "Confirm", "Cancel", "Say confirm",
    )

    @Test
    fun pendingAuthCardIsConfirmedOrCancelledAndASettledOneShowsItsStatus() {
        val actions = mutableListOf<String>()
        activity.setContent {
            SaleItemState.RenderSaleItem(card, null, { actions += "confirm" }, { actions += "cancel" }, { actions += "expire" })
        }
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Buy 0.5 ETH", "Price", "3,000 USDT", "market", "Say confirm")))
        ComposeTree.click(activity, "Confirm")
        ComposeTree.click(activity, "Cancel")
        assertEquals(listOf("confirm", "cancel"), actions)

        // The store's status overrides the card's own: a confirmed card has no buttons left.
        activity.setContent { SaleItemState.RenderSaleItem(card, CardStatus.CONFIRMED, {}, {}, {}) }
        val settled = ComposeTree.texts(activity)
        assertTrue(settled.toString(), settled.contains("已确认"))
        assertFalse(settled.contains("Confirm"))
    }

    @Test
    fun infoCardOptionIsChosenById() {
        var chosen: String? = null
        val info = InfoCard("card-2", "Choose a plan", emptyList(), "Two plans", null,
            listOf(CardOption("dca", "Weekly DCA", "100 USDT a week", true, null), CardOption("once", "Buy once", null, false, null)), null)
        activity.setContent { SaleItemState.RenderSaleItem(info, null, {}, {}, {}, onCollapse = { chosen = it }) }
        ComposeTree.click(activity, "Buy once")
        assertEquals("once", chosen)
    }
}
