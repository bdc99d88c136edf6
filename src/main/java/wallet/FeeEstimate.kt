package wallet

/** Recommended Bitcoin fee rates in sat/vB, as CoroutineTask kind 1 reads them. */
data class FeeEstimate(val fastest: Long, val halfHour: Long, val economy: Long)
