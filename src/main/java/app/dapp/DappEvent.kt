package app.dapp

/**
 * What the dApp browser's view model tells the page: a script to run in it, or a wallet change
 * that the page hears about through window.postMessage.
 */
sealed class DappEvent {
    data class EvaluateJs(val script: String) : DappEvent()
    data class BalanceUpdated(val balance: String) : DappEvent()
    data class AddressUpdated(val address: String) : DappEvent()
    data class ContractUpdated(val contract: String) : DappEvent()
}
