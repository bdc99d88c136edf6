package app.wallet

import app.swap.ContractCalls

/**
 * The wallet backend's swap service: quotes and executes swaps across chains. Its endpoint sits
 * beside the DEX quote route of the wallet backend ([FaucetClient.baseUrl] + "/dex"), and it
 * calls it with the backend's client.
 */
class SwapAggregator(
    @JvmField val contractCalls: ContractCalls,
    faucetClient: FaucetClient,
) {
    @JvmField
    val endpoint: String = faucetClient.baseUrl + "/dex"

    @JvmField
    val httpClient: kn.d0_2 = faucetClient.httpClient
}
