package app.wallet

/** One EVM network's shape under the name its declaration (EvmChain.kt) first had: the balance queries and WalletSetupContinuation name it ChainConfig. */
typealias EvmChain = ChainConfig
