/*
 * Holds a balance record read by Gson, which accepts either the snake_case or the camelCase key
 * for the three annotated fields and writes the snake_case one; withRecent swaps in a new recent
 * list and keeps every other field.
 */
package app.chat2

import com.google.gson.annotations.SerializedName

data class AirdropBalanceData(
    @SerializedName(value = "available", alternate = ["balance"]) val balance: Double,
    @SerializedName(value = "total_earned", alternate = ["totalEarned"]) val totalEarned: Double,
    @SerializedName(value = "real_received", alternate = ["realReceived"]) val realReceived: Double,
    val pending: Double = 0.0,
    val recent: List<Any>,
) {
    fun withRecent(recent: List<Any>): AirdropBalanceData =
        copy(recent = recent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirdropBalanceData) return false
        // Doubles are compared with compareTo, so two NaN values count as equal while 0.0 and -0.0
        // do not; Double.hashCode below agrees with that, keeping equal values at equal hashes.
        return balance.compareTo(other.balance) == 0 &&
            totalEarned.compareTo(other.totalEarned) == 0 &&
            realReceived.compareTo(other.realReceived) == 0 &&
            pending.compareTo(other.pending) == 0 &&
            recent == other.recent
    }

    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + totalEarned.hashCode()
        result = 31 * result + realReceived.hashCode()
        result = 31 * result + pending.hashCode()
        result = 31 * result + recent.hashCode()
        return result
    }
}
