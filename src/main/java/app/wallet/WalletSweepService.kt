package app.wallet

/**
 * Sweeps an account's legacy Bitcoin and TRON addresses into its standard ones, while the
 * standardization mode is on.
 */
class WalletSweepService(
    @JvmField val walletManager: WalletManager,
    @JvmField val bitcoinSigner: BitcoinTransactionSigner,
    @JvmField val tronSigner: TronTransactionSigner,
    @JvmField val standardizationSettings: StandardizationSettings,
)
