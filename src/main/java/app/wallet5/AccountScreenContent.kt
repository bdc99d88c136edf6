package app.wallet5

/** The account settings page's membership section (AccountScreenContent(state, 2)) is WalletScreenContent2's screen 2 under another name. */
typealias AccountScreenContent = WalletScreenContent2
