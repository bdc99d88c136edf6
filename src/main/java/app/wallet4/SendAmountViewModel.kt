package app.wallet4

import androidx.lifecycle.ViewModel

/**
 * The send screen's state (SendScreenContent): the [asset] being sent, its [symbol] and [balance], and the [network]
 * it goes over (its id is the asset's chain key, the address book's network).
 */
class SendAmountViewModel(val asset: SendAsset) : ViewModel() {
    val network = Network(asset.chainKey, asset.chain.displayName)
    val symbol: String get() = asset.symbol
    val balance: String get() = asset.balance

    /** A network by its [id] (chain key) and [name]. */
    class Network(val id: String, val name: String)
}
