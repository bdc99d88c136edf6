package app.wallet4

/** What the send sheet shows (WalletScreens.showSendSheet): the asset, the recipient, the typed amount and the balance. */
data class SendSheetData(
    val symbol: String,
    val address: String,
    val amount: String,
    val balance: String,
)
