package app.wallet.binding

/** An entry that a binding list hands to its click callback (no member of it is read). */
class BindWalletItem
