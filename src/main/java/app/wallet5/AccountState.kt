package app.wallet5

/**
 * The account settings page's account state is the account view model's AccountUiState: the page's header is
 * AccountScreens.showAccountDetails, whose first-commit restart lambda (ExportOptionsContent) hands it an AccountUiState,
 * and the header's StatePairAction 22 is StateAction 22 (it reads AccountUiState.walletAddress).
 */
typealias AccountState = AccountUiState
