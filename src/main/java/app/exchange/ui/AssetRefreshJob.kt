/*
 * Loads one slice of portfolio data from the view model's repository and writes it into that view
 * model's shared state flow, with statusCode choosing the slice. run() suspends on a single
 * repository call. Only a successful result changes the state, through an atomic update that
 * copies the state with one field replaced, so fields set meanwhile by other jobs are kept.
 */
package app.exchange.ui

import kotlinx.coroutines.flow.update

class AssetRefreshJob(val self: PortfolioViewModel, val statusCode: Int) {
    suspend fun run() {
        // Codes 0 to 4 each choose their own fetch, and any other code, such as 5, falls through
        // to the first page of order history.
        when (statusCode) {
            0 -> {
                val result = self.repository.fetchAccountData()
                result.onSuccess { assets ->
                    val total = assets.sumOf { it.usdtValue }
                    self.state.update { it.copy(assets = assets, totalValue = total) }
                }
            }

            1 -> {
                val result = self.repository.fetchAccountInfo()
                result.onSuccess { list -> self.state.update { it.copy(futuresAccount = list) } }
            }

            2 -> {
                val result = self.repository.fetchAccountStatus()
                result.onSuccess { list -> self.state.update { it.copy(futuresBalances = list) } }
            }

            3 -> {
                val result = self.repository.fetchHistory()
                result.onSuccess { list -> self.state.update { it.copy(transactions = list) } }
            }

            4 -> {
                // Only page 1 of open orders is fetched, and the result replaces openOrders
                // instead of being appended to it.
                val result = self.repository.fetchPage(1)
                result.onSuccess { list -> self.state.update { it.copy(openOrders = list) } }
            }

            else -> {
                val result = self.repository.fetchOrderHistory(1)
                result.onSuccess { list -> self.state.update { it.copy(orderHistory = list) } }
            }
        }
    }
}
