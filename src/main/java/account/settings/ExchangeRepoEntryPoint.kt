package account.settings

import app.exchange.ExchangeRepo

/** Hilt entry point through which composables reach the app's ExchangeRepo. */
interface ExchangeRepoEntryPoint {
    fun exchangeRepo(): ExchangeRepo
}
