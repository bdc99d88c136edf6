package app.chain

import consensus.WalletBalance

/** 浏览器页 UI 状态。 */
data class ExplorerUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val searchResult: TxDetail? = null,
    val rydbergData: RydbergPanelData? = null,
    val multiBalances: List<WalletBalance> = emptyList(),
    val isLoadingRydberg: Boolean = false,
    /** A message the explorer screen shows once in its snackbar. */
    val message: String? = null,
)
