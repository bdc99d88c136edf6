package app.wallet

import app.voice.HttpClientFactory

/**
 * The fiat rate source, handed to the account, portfolio and swap view models by DI: the price API is asked
 * through [client] (CoroutineTask kind 2 lists its currencies), and [supportedCurrencies] is the list used when
 * it gives none.
 */
class FiatRateParser(httpClient: kn.d0_2) {
    val client: okhttp3.OkHttpClient = httpClient.real.newBuilder()
        .addInterceptor(HttpClientFactory.apiHostRedirect { apiBaseOverride })
        .build()

    companion object {
        /** Setting: when set (for example http://127.0.0.1:8080/), the price API's host api.example is this base. */
        @JvmField @Volatile var apiBaseOverride: String? = null

        /** The quote currencies the app names: USD (the default), CNY (P2P) and EUR. */
        @JvmField
        val supportedCurrencies: List<String> = listOf("USD", "CNY", "EUR")
    }
}
