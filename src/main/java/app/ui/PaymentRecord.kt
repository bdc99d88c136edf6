package app.ui

/** One gas-sponsor record of the payment panel: what was paid for, the amount, how it was covered and when. */
data class PaymentRecord(val title: String, val amount: String, val status: String, val time: String)
