package p2p.ui

import org.callavia.phoneos.exchange.model.P2POffer

/**
 * error holds the last load failure message and is cleared when a load starts.
 */
data class P2PUiState(
    val offers: List<P2POffer>,
    @JvmField val isBuyMode: Boolean,
    val selectedCoin: String,
    val selectedFiat: String,
    val isLoading: Boolean,
    val error: String?,
    val expandedOfferId: String?
)
