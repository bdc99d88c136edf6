/*
 * Loads the product config and publishes its products, then derives pay-coin figures from the
 * first product. This happens only when its pay coin and coin name are both non-blank and differ
 * ignoring case: the 24-hour rate comes from the matching base/quote pair, and the balance from
 * the user's available assets.
 */
package app.wind

import kotlinx.coroutines.flow.update

suspend fun WindViewModel.loadPayRate() {
    repository.fetchConfig()
        .onSuccess { c ->
            state.update { it.copy(products = c.products) }
            // Populate pay-coin projection from the first product config.
            val p = c.products.firstOrNull()
            val payCoinRaw = p?.payCoinName
            val coinName = p?.coinName
            // Equal names such as USDT and usdt skip both lookups, so payCoin, payRate and
            // payBalance keep their earlier values.
            if (!payCoinRaw.isNullOrBlank() && !coinName.isNullOrBlank()
                && !payCoinRaw.equals(coinName, ignoreCase = true)
            ) {
                // Rate of the pay coin against the product coin from the symbol configs.
                val rate24 = repository.fetchRates().getOrElse { e ->
                    state.update { it.copy(error = e.message) }
                    // Exits only this lambda, so the products update above still stands.
                    return@onSuccess
                }
                    .firstOrNull {
                        // No matching pair or an unparsable price gives a rate of 0.0.
                        it.baseCoin.equals(payCoinRaw, ignoreCase = true) &&
                        it.quoteCoin.equals(coinName,  ignoreCase = true)
                    }
                    ?.price24Hour?.toDoubleOrNull()
                    ?: 0.0
                // A failed asset fetch gives a balance of 0.0 and sets no error.
                val bal = repository.fetchUserAssets().getOrNull()
                    ?.firstOrNull { it.coinName.equals(payCoinRaw, ignoreCase = true) }
                    ?.available ?: 0.0
                state.update { it.copy(
                    payCoin    = p?.payDisplayName ?: payCoinRaw,
                    payRate    = rate24,
                    payBalance = bal
                ) }
            }
        }
        .onFailure { e -> state.update { it.copy(error = e.message) } }
}
