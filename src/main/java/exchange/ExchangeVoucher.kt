package exchange

/** An SHKD voucher as the exchange reads it from its token: what confirming it credits. */
data class ExchangeVoucher(
    val token: String = "",
    val amount: Double = 0.0,
    val coin: String = "SHKD",
    val outOrderNo: String = "",
    val status: String = "",
    val exchangeOrderId: String? = null,
)
