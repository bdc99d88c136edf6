package app.vault

/**
 * Retrofit service of the wallet vault backend (built on the vault client in the DI graph).
 */
interface WalletApi
