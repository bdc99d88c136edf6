package wallet

/** The wallet card's figures (AccountSettingsContent mode 2): the multi-chain wallet's state, which PortfolioContent2 hands it. */
typealias WalletInfo = app.wallet4.MultiChainWalletUiState
