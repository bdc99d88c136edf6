package app.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import announcement.ActionThunk
import com.probe.phone.R
import p2p.ui.ConditionalAction
import p2p.ui.OfferDetailContent
import p2p.ui.P2PViewModel

object NameUtils {
    /**
     * The P2P market: buy and sell tabs over the offers of the view model's coin and fiat, each
     * shown by OfferDetailContent; tapping an offer expands it with its actions, or collapses it
     * (ActionThunk 4); a failed load shows its message with a retry.
     */
    @Composable
    @JvmStatic
    fun P2PScreen(viewModel: P2PViewModel) {
        val uiState = viewModel.uiState.collectAsState()
        val state = uiState.value
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.p2p_title))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The buy and sell tabs: ConditionalAction 1 and 0 each switch the mode only towards their own side.
                for ((label, variant) in listOf(R.string.p2p_action_buy to 1, R.string.p2p_action_sell to 0)) {
                    val selected = state.isBuyMode == (variant == 1)
                    TextButton(onClick = { ConditionalAction(viewModel, uiState as runtime.MutableState<*>, variant).invoke() }) {
                        Text(stringResource(label), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            when {
                state.isLoading -> CircularProgressIndicator()
                state.error != null -> {
                    Text(state.error)
                    Button(onClick = { viewModel.loadOffers() }) { Text(stringResource(R.string.common_retry)) }
                }
                state.offers.isEmpty() -> Text(stringResource(R.string.spot_trading_screen_no_data))
                else -> LazyColumn {
                    items(state.offers) { offer ->
                        Box(modifier = Modifier.clickable { ActionThunk(4, viewModel, offer).invoke() }) {
                            OfferDetailContent(offer, offer.id == state.expandedOfferId, state.isBuyMode)
                        }
                    }
                }
            }
        }
    }
}
