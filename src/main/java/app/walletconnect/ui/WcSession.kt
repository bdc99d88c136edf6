package app.walletconnect.ui

// === 数据模型 ===

data class WcSession(
    val topic: String,
    val name: String,
    val url: String,
    val iconUrl: String?,
)
