package app.wallet.binding

/**
 * The kind of account a wallet is bound to or unbound from: a mobile number or an email address.
 */
enum class AccountType {
    Mobile,
    Email,
}
