package account

/** The account settings page's account state (app.wallet5.AccountState) under the security rows' name. */
typealias AccountState = app.wallet5.AccountState
