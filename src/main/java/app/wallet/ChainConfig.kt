package app.wallet

/** The EVM network shape that the balance queries take (chainId, name, rpcUrls, nativeSymbol). */
typealias ChainConfig = EvmChain
