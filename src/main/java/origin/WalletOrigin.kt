package origin

/** Where a wallet's address came from: app.wallet.AddressSource under a second name. */
typealias WalletOrigin = app.wallet.AddressSource
