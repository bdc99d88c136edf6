package app.wallet4

/** An entry of the wallet menu (WalletScreens.MenuRow): its [title]. */
data class WalletMenuItem(val title: String)
