package app.wallet5

data class DepositUiState(
    val depositAddress: String,
    val selectedCoin: String,
    val selectedChain: Int,
    val coins: List<DepositCoinInfo>,
    val selectedIcon: String?,
    val history: List<Any>,
    val isLoading: Boolean,
    val error: String?
) : PickerSelection {
    /** The deposit picker's selection (WalletListItemContent): the coin row by name, the chain row by id. */
    override val networkCode: String get() = selectedCoin
    override val tokenId: Int get() = selectedChain

    /** 当前币种支持的链列表 */
    val chains: List<DepositChainInfo>
        get() {
            val coinInfo = coins.find { it.coinName.equals(selectedCoin, ignoreCase = true) }
            // Coins are matched ignoring case, and the first match wins. An unknown coin falls
            // back to DefaultChains with minDeposit 0.0, so selectedChainFee is then 0.0.
            return coinInfo?.chains ?: DefaultChains.all.map { (id, nameAndToken) ->
                DepositChainInfo(id, nameAndToken.first, nameAndToken.second, 0.0)
            }
        }

    /** The selected network's display name, blank when the coin does not offer that chain. */
    val networkName: String
        get() = chains.find { it.chainId == selectedChain }?.fullName ?: ""

    /** 当前链的手续费 */
    val selectedChainFee: Double
        get() = chains.find { it.chainId == selectedChain }?.minDeposit ?: 0.0
}
