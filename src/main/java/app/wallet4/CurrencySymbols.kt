package app.wallet4

import app.chains.Chains

/** The native currency symbol of the chain under [chainKey] ("eth" → ETH); an unknown key gives the key in capitals. */
fun currencySymbol(chainKey: String): String =
    Chains.findByKey(chainKey)?.nativeCurrency?.symbol ?: chainKey.uppercase()
