package app.wallet4

/** The outcome of a wallet import: success, or false with a reason code ("wallet_limit_reached", "pk_invalid"). */
typealias PinVerifyCallback = (Boolean, String?) -> Unit
