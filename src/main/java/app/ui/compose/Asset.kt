package app.ui.compose

/** The asset a receive request asks for (ReceiveScreenContent's amount row): its [symbol]. */
data class Asset(val symbol: String)
