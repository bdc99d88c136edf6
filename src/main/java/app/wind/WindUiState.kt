/*
 * Immutable snapshot of the wind screen. The WindViewModel extensions change it only through copy
 * inside state.update, so each change keeps the fields it does not name.
 */
package app.wind

import org.callavia.phoneos.exchange.model.WindEarnings
import org.callavia.phoneos.exchange.model.WindProduct

data class WindUiState(
    @JvmField val products: List<WindProduct>,
    val activeOrders: List<WindProduct>,
    val earnings: WindEarnings?,
    val loadedAtMs: Long,
    @JvmField val isLoading: Boolean,
    val isWithdrawing: Boolean,
    val error: String?,
    val toast: String?,
    val selected: WindProduct?,
    val showPurchase: Boolean,
    val showOrders: Boolean,
    // Pay-coin projection (initialized in loadData)
    val payCoin: String?,
    val payRate: Double,
    val payBalance: Double,
)
