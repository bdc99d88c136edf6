package app.wallet5

/** The membership section's state is the account settings page's account state (AccountSettingsScreen hands it accountState). */
typealias MembershipState = AccountState
