package app.panel

import androidx.compose.runtime.mutableStateOf

/** A panel's state: whether its screen is resumed (app.effects.StateObserver keeps it). */
class PanelState {
    val resumed = mutableStateOf(false)
}
