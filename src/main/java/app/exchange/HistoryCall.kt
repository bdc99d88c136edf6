package app.exchange

// coinType 0 loads deposit records, any other value withdraw records.
internal suspend fun ExchangeRepo.historyCall(coinType: Int, pageNum: Int): Any {
    val uid = session.getUserId()
    val resp = when (coinType) {
        // Page size is fixed at 20 for both record kinds.
        0 -> api.getPageExchangeDepositOperatin(uid, pageNum, 20, "")
        else -> api.getPageExchangeWithdrewtOperatin(uid, pageNum, 20, null)
    }
    return resp
}
