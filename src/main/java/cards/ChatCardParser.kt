package cards

import app.sale.ui.AuthCard
import app.sale.ui.EduCard
import app.sale.ui.InfoCard
import app.sale.ui.RiskCard
import app.sale.ui.SaleItemState
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The AI cards a chat message carries (custom data of type "ai_card"): the card of each subtype,
 * read from the payload's fields under the card's own names (cardId, title, fields, ...).
 */
object ChatCardParser {
    private val gson = Gson()

    private fun <T : SaleItemState> card(json: JSONObject, type: Class<T>): T = gson.fromJson(json.toString(), type)

    /** A choice among options: the info card with its actions. */
    @JvmStatic fun selectCard(json: JSONObject): SaleItemState = card(json, InfoCard::class.java)
    @JvmStatic fun riskCard(json: JSONObject): SaleItemState = card(json, RiskCard::class.java)
    @JvmStatic fun infoCard(json: JSONObject): SaleItemState = card(json, InfoCard::class.java)
    @JvmStatic fun authCard(json: JSONObject): SaleItemState = card(json, AuthCard::class.java)
    @JvmStatic fun eduCard(json: JSONObject): SaleItemState = card(json, EduCard::class.java)
}
