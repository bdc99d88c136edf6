package account.settings

/** Hilt entry point through which composables reach the app's FundPasswordVault. */
interface FundPasswordVaultEntryPoint {
    fun fundPasswordVault(): FundPasswordVault
}
