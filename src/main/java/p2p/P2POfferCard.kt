package p2p

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import org.callavia.phoneos.exchange.model.P2POffer
import p2p.ui.OfferDetailContent

/** An offer's card (OfferDetailContent with [showActions] and [buyMode]); a tap runs [onClick] (GroupDetailsContent's other kind). */
@Composable
fun P2POfferCard(offer: P2POffer, showActions: Boolean, buyMode: Boolean, onClick: () -> Unit) {
    Card(onClick = onClick) { OfferDetailContent(offer, showActions, buyMode) }
}
