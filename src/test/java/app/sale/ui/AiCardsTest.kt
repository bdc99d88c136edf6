/*
 * Renders an InfoCard with two options through SaleItemState.RenderSaleItem on a Robolectric
 * ComponentActivity, then clicks one option by its title and checks that the onCollapse callback
 * receives that option's id. The other callbacks are empty lambdas.
 */
package app.sale.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI confirmation cards as the chat shows them (SaleItemState.RenderSaleItem; auth cards from the start: ProAITabJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiCardsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun infoCardOptionIsChosenById() {
        var chosen: String? = null
        val info = InfoCard("card-2", "Choose a plan", emptyList(), "Two plans", null,
            listOf(CardOption("dca", "Weekly DCA", "100 USDT a week", true, null), CardOption("once", "Buy once", null, false, null)), null)
        activity.setContent { SaleItemState.RenderSaleItem(info, null, {}, {}, {}, onCollapse = { chosen = it }) }
        // The click matches the title "Buy once", while the assertion expects the id "once", so a
        // callback passing the title would fail.
        ComposeTree.click(activity, "Buy once")
        assertEquals("once", chosen)
    }
}
