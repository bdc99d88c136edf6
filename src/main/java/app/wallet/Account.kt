package app.wallet

/** A wallet account, by its index in the wallet (WalletManager's account index): the account a sweep moves coins from. */
data class Account(val index: Int)
