package app.vault

/**
 * Holds the vault backend's configuration, read through [api].
 */
class VaultConfigHolder(val api: WalletApi)
