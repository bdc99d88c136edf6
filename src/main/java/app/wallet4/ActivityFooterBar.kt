package app.wallet4

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors

/** Where the activity sheet's confirmation stands: IDLE waits for the swipe, CONFIRMING submits, ANIMATING is done. */
enum class AppState { IDLE, CONFIRMING, ANIMATING }

/** The activity sheet's footer pinned in a bar (ActivityFooter kind 1): the footer itself (kind 0) on the card colour. */
@Composable
fun ActivityFooterBar(state: AppState, enabled: Boolean, isReadOnly: Boolean, onAction: () -> Unit, onDismiss: () -> Unit) {
    Surface(color = LocalExchangeColors.current.card, shadowElevation = 6.dp) {
        ActivityFooter(state, onAction, enabled, isReadOnly, onDismiss).invoke(currentComposer, 0)
    }
}
