package common

/** One record line: what happened, when, and the amount. */
data class RecordModel(val title: String, val time: String, val amount: String)
