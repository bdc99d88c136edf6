package app.wallet5

/** The deposit picker's controller (WalletListItemContent's rows hand their clicks to it). */
typealias PickerController = CoinViewModel

/** A coin row of the deposit picker: its icon and the name it is keyed by (DepositCoinInfo). */
interface NetworkOption {
    val icon: String?
    val code: String
}

/** A chain row of the deposit picker: its code, name and chain id (DepositChainInfo). */
interface TokenOption {
    val symbol: String
    val name: String
    val id: Int
}

/** What the deposit picker has selected: the coin by name, the chain by id (DepositUiState). */
interface PickerSelection {
    val networkCode: String
    val tokenId: Int
}
