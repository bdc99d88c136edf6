package app.wallet5

/** The exchange's chain table (chain id -> (symbol, display name)) as the deposit state and loader name it. */
object DefaultChains {
    val all: List<Pair<Int, Pair<String, String>>> get() = chains
}
