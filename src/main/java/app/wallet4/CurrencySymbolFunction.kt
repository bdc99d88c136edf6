package app.wallet4

/**
 * Wraps currencySymbol as a reusable function object, shared through CURRENCY_SYMBOL.
 */
class CurrencySymbolFunction : (String) -> String {
        override fun invoke(chainKey: String): String = currencySymbol(chainKey)

        companion object { val CURRENCY_SYMBOL = CurrencySymbolFunction() }
    }
