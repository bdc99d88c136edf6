package app.wallet

/**
 * The fiat rate source, handed to the account, portfolio and swap view models by DI: the price API is asked
 * through [client] (CoroutineTask kind 2 lists its currencies), and [supportedCurrencies] is the list used when
 * it gives none.
 */
class FiatRateParser(httpClient: kn.d0_2) {
    val client: okhttp3.OkHttpClient = httpClient.real

    companion object {
        /** The quote currencies the app names: USD (the default), CNY (P2P) and EUR. */
        @JvmField
        val supportedCurrencies: List<String> = listOf("USD", "CNY", "EUR")
    }
}
