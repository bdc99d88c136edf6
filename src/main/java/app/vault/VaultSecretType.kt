package app.vault

/**
 * The kind of wallet secret handed to the vault after an import.
 */
enum class VaultSecretType {
    MNEMONIC,
    PRIVATE_KEY
}
