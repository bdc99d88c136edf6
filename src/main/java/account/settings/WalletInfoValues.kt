package account.settings

import wallet.WalletInfo

/** The wallet card's title: the view's label. */
val WalletInfo.name: String get() = viewLabel

/** The wallet card's first figure: the portfolio total. */
val WalletInfo.primaryValue: String get() = totalPortfolioDisplay

/** The wallet card's second figure: the wallet's address. */
val WalletInfo.secondaryValue: String get() = address
