package p2p.ui

import org.callavia.phoneos.exchange.model.P2POffer

/**
 * error holds the last load failure message and is cleared when a load starts; [submittingOfferId] is the offer
 * whose submission [isSubmitting] tells of (the offers list's cards read both).
 */
data class P2PUiState(
    val offers: List<P2POffer>,
    @JvmField val isBuyMode: Boolean,
    val selectedCoin: String,
    val selectedFiat: String,
    val isLoading: Boolean,
    val error: String?,
    val expandedOfferId: String?,
    val isSubmitting: Boolean = false,
    val submittingOfferId: String? = null,
) {
    /** The copy FlowUpdater makes of the seven filter fields, keeping the submission. */
    fun copy(offers: List<P2POffer>, isBuyMode: Boolean, selectedCoin: String, selectedFiat: String, isLoading: Boolean, error: String?, expandedOfferId: String?) =
        P2PUiState(offers, isBuyMode, selectedCoin, selectedFiat, isLoading, error, expandedOfferId, isSubmitting, submittingOfferId)
}
