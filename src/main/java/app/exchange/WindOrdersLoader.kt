package app.exchange

import org.callavia.phoneos.exchange.model.WindOrdersRequest

/**
 * Loads one page of wind orders, 20 per page.
 */
class WindOrdersLoader(private val session: ExchangeRepo) {

    /**
     * Page size is fixed at 20. The page number is passed unchecked.
     */
    suspend fun load(page: Int, symbol: String) =
        session.api.getWindOrders(
            WindOrdersRequest(page, 20, symbol),
        )
}
