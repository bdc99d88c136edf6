package app.home

/** The wallet home's state, which its sheets read. */
typealias HomeState = app.wallet4.MultiChainWalletUiState
