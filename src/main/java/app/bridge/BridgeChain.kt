package app.bridge

/** A chain of a bridge route as the route card shows it: its id, name and network (mainnet or testnet). */
data class BridgeChain(val id: String, val name: String, val network: Network) {
    /** A chain's network, by its label. */
    enum class Network(val label: String) { MAINNET("Mainnet"), TESTNET("Testnet") }
}
