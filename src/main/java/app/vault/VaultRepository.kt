package app.vault

/**
 * Entry point to the wallet vault backend: its API, its configuration and its session.
 */
class VaultRepository(
    val api: WalletApi,
    val config: VaultConfigHolder,
    val store: VaultStore
)
